package com.tencent.biz.troopgift;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mqq.app.AppRuntime;
import mqq.app.BaseActivity;

/**
 * Stand-in for the host's gift panel: a view naming the gift's recipient. It keeps whether it is
 * shown and who receives the gift, tells its listener when it is shown or hidden, and counts the
 * gift-list requests (there is no gift server here to answer them). Tapping the recipient asks
 * for another one (selectRecipient).
 */
public class TroopGiftPanel extends LinearLayout {
    protected final AppRuntime app;
    protected final BaseActivity activity;
    private final OnShowOrHideListerner listener;
    public final TextView recipientView;
    private boolean showing;
    public String selectedUin;
    public String selectedName;
    public int giftDataRequests;

    public TroopGiftPanel(AppRuntime app, BaseActivity activity, OnShowOrHideListerner listener) {
        super(activity);
        this.app = app;
        this.activity = activity;
        this.listener = listener;
        recipientView = new TextView(activity);
        recipientView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRecipient();
            }
        });
        addView(recipientView);
        setVisibility(View.GONE);
    }

    public void show() {
        if (!showing) {
            showing = true;
            setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    public void hide() {
        if (showing) {
            showing = false;
            setVisibility(View.GONE);
            if (listener != null) {
                listener.hideGiftPanel();
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** A null uin leaves the recipient to be chosen in the panel. */
    public void setSelectedFriend(String uin, String name) {
        selectedUin = uin;
        selectedName = name;
        recipientView.setText(name == null ? "" : name);
    }

    /** Picks another recipient; the host's own member picker is not part of the stand-in. */
    protected void selectRecipient() {
    }

    public void requestGiftData(OnGetGiveGiftCallback callback) {
        giftDataRequests++;
    }

    public interface OnShowOrHideListerner {
        void onShow();

        void hideGiftPanel();
    }

    /** Told of the gift list a request brings back. */
    public interface OnGetGiveGiftCallback {
    }
}
