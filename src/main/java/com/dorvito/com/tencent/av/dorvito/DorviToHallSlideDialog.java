/*
 * Shows a full-height side panel at the top right of an Activity that loads and lists recommended
 * group video rooms. Each show resets the panel to its loading state, registers a GAudio observer
 * and asks the hall handler for the recommendation list. Static accessors expose the views and the
 * adapter to code outside the class. Dismissing stops the loading animation, unregisters the
 * observer and tells the listener why the panel closed. The context and app interface are held
 * weakly, so every use checks for null first.
 */
package com.dorvito.com.tencent.av.dorvito;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.widget.BounceScrollView;

import java.lang.ref.WeakReference;

import unnamed.HallSlideAudioObserver;

public class DorviToHallSlideDialog extends Dialog implements DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, View.OnTouchListener {
    /**
     * These values are passed to CustomDialogListener.onDialogDismissed; only a finger lift on a
     * see-more view yields CLOSE_REASON_TAP.
     */
    public static final int CLOSE_REASON_DISMISS = 0;
    public static final int CLOSE_REASON_TAP = 1;
    public static interface CustomDialogListener {
        public void onDialogDismissed(DialogInterface di, int closeReason);
    }

    /**
     * Weak references keep the dialog from holding the Activity and the app interface alive;
     * getActivity and getGroupVideoAppInterface return null once either has been collected.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<GroupVideoAppInterface> appInterfaceRef;
    /**
     * Starts as CLOSE_REASON_DISMISS and is overwritten on every dismissWithReason call, so a
     * reused dialog does not report an old reason.
     */
    private int closeReason;
    private CustomDialogListener listener;
    private BounceScrollView scrollLayout;
    private ImageView loadingImage;
    private View loadingFailView;
    private TextView loadingFailSeeMoreText;
    private View recommendLoadingLayout;
    private ScrollListView recommendList;
    private View seeMoreLayout;
    private ImageView seeMoreImage;
    private TextView seeMoreText;
    private VideoItemAdapter adapter;
    /**
     * One instance per dialog, so the observer added in onShow is the same one removed in
     * onDismiss.
     */
    private final GAudioUIObserver audioObserver = new HallSlideAudioObserver(this);


    /**
     * The view getters return null until onCreate has run, and getAdapter also stays null if no
     * Activity was present then.
     */
    public static GroupVideoAppInterface getDialogAppInterface(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.getGroupVideoAppInterface();
    }

    public static View getRecommendLoadingLayout(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.recommendLoadingLayout;
    }

    public static ImageView getLoadingImage(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.loadingImage;
    }

    public static ScrollListView getRecommendList(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.recommendList;
    }

    public static VideoItemAdapter getAdapter(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.adapter;
    }

    public static View getSeeMoreLayout(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.seeMoreLayout;
    }

    public static View getLoadingFailView(DorviToHallSlideDialog dorviToHallSlideDialog) {
        return dorviToHallSlideDialog.loadingFailView;
    }

    /**
     * The window is sized here, before onCreate, and only while the context is still an Activity;
     * otherwise the theme's default layout is kept.
     */
    public DorviToHallSlideDialog(Context context, GroupVideoAppInterface app, CustomDialogListener listener) {
        super(context, R.style.qavGAudioPublicHallDialog);
        contextRef = new WeakReference(context);
        appInterfaceRef = new WeakReference(app);
        closeReason = CLOSE_REASON_DISMISS;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        Activity activity = getActivity();
        if (!(window == null || activity == null)) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp == null) {
                lp = new WindowManager.LayoutParams();
            }
            // The panel sits at the top right.
            lp.gravity = Gravity.TOP | Gravity.RIGHT;
            // The width comes from a dimension resource, so it scales with screen density.
            lp.width = activity.getResources().getDimensionPixelSize(R.dimen.qav_gaudio_public_hall_dialog_width);
            // The panel spans the full screen height.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * The views must be looked up here because onShow and onDismiss use them without null checks.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qav_gaudio_public_hall_dialog);
        setOnShowListener(this);
        setOnDismissListener(this);
        this.scrollLayout = (BounceScrollView) findViewById(R.id.scroll_layout);
        this.loadingImage = (ImageView) findViewById(R.id.loading_image);
        this.loadingFailView = findViewById(R.id.loading_fail);

        this.loadingFailSeeMoreText = (TextView) findViewById(R.id.loading_fail_see_more_text);

        this.recommendLoadingLayout = findViewById(R.id.dorvito_recommend_loading_layout);
        this.recommendList = (ScrollListView) findViewById(R.id.dorvito_recommend_list);
        this.seeMoreLayout = findViewById(R.id.see_more_layout);
        this.seeMoreImage = (ImageView) findViewById(R.id.see_more_image);
        this.seeMoreText = (TextView) findViewById(R.id.see_more_text);
        // Both see-more views share one onTouch handler, which closes the panel when the finger
        // lifts.
        this.seeMoreLayout.setOnTouchListener(this);
        this.loadingFailSeeMoreText.setOnTouchListener(this);
        Activity activity = getActivity();
        // Without an Activity no adapter is created and the list is left without one.
        if (activity != null) {
            String source;
            GroupVideoAppInterface app = getDialogAppInterface(this);
            if (app != null) {
                source = app.getSource();
            } else {
                // An empty source is used once the app interface is gone; the adapter only
                // forwards it to click reports.
                source = "";
            }
            this.adapter = new VideoItemAdapter(activity, this, source);
            this.recommendList.setAdapter(this.adapter);
        }
    }

    /**
     * Returns the context only if it is an Activity still reachable through the weak reference. An
     * Application context yields null, which turns off window sizing, adapter creation, touch
     * handling and dismissing.
     */
    private Activity getActivity() {
        if (this.contextRef == null) {
            return null;
        }
        Context context = this.contextRef.get();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    private GroupVideoAppInterface getGroupVideoAppInterface() {
        if (this.appInterfaceRef == null) {
            return null;
        }
        return this.appInterfaceRef.get();
    }

    /**
     * Every show starts again from the loading state, hiding the list, the failure view and the
     * see-more row even if an earlier show had loaded results.
     */
    public void onShow(DialogInterface dialog) {
        this.recommendList.setVisibility(View.GONE);
        this.recommendLoadingLayout.setVisibility(View.VISIBLE);
        this.loadingImage.setVisibility(View.VISIBLE);
        this.loadingFailView.setVisibility(View.GONE);
        this.seeMoreLayout.setVisibility(View.GONE);
        Drawable drawable = this.loadingImage.getDrawable();
        // The isRunning check keeps a second show from restarting an animation that is already
        // playing.
        if ((drawable instanceof Animatable) && !((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).start();
        }
        GroupVideoAppInterface app = getGroupVideoAppInterface();
        if (app != null) {
            // The observer is registered before the request so a reply is not missed; onDismiss
            // removes it again.
            app.addGAudioObserver(this.audioObserver);
            app.getVideoHallHandler().requestRecommendList(0, 9);
        }
    }

    /**
     * Runs after every dismissal, whatever caused it; the listener is told last, after cleanup.
     */
    public void onDismiss(DialogInterface dialog) {
        Drawable drawable = this.loadingImage.getDrawable();
        if ((drawable instanceof Animatable) && ((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).stop();
        }
        GroupVideoAppInterface app = getGroupVideoAppInterface();
        if (app != null) {
            app.removeGAudioObserver(this.audioObserver);
        }
        if (this.listener != null) {
            this.listener.onDialogDismissed(this, this.closeReason);
        }
    }

    /**
     * Plain dismiss() calls go through dismissWithReason. This covers cancel() after a touch
     * outside and the adapter closing the panel after a room is opened, and they all report
     * CLOSE_REASON_DISMISS.
     */
    public void dismiss() {
        dismissWithReason(CLOSE_REASON_DISMISS);
    }

    /**
     * Dismisses only while an Activity is present, also while it finishes, so onDismiss still
     * unregisters the observer and tells the listener. The reason is stored before
     * super.dismiss() because onDismiss reads it. Exceptions from dismissing are caught and
     * printed.
     */
    public void dismissWithReason(int closeReason) {
        Activity activity = getActivity();
        if (activity != null) {
            this.closeReason = closeReason;
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always returns true, so every touch on these views is consumed and no click listener fires.
     * ACTION_DOWN shows the pressed look. ACTION_UP restores the look and closes with
     * CLOSE_REASON_TAP. ACTION_CANCEL is not handled, so the pressed look
     * can remain.
     */
    public boolean onTouch(View view, MotionEvent event) {
        Activity activity = getActivity();
        // A null view, event or Activity skips all handling, but the touch is still consumed.
        if (!(view == null || event == null || activity == null)) {
            switch (view.getId()) {
                case R.id.see_more_layout:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            this.seeMoreImage.setImageResource(R.drawable.qav_dorvito_hall_see_more_pressed);
                            this.seeMoreText.setTextColor(Color.WHITE);
                            break;
                        case MotionEvent.ACTION_UP:
                            this.seeMoreImage.setImageResource(R.drawable.qav_dorvito_hall_see_more_normal);
                            // The released colour is read from resources, while the pressed colour
                            // is plain white.
                            this.seeMoreText.setTextColor(activity.getResources().getColor(R.color.qav_dorvito_font_white_7f));
                            dismissWithReason(CLOSE_REASON_TAP);
                            break;
                    }
                    break;
                case R.id.loading_fail_see_more_text:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            this.loadingFailSeeMoreText.setBackgroundResource(R.drawable.qav_dorvito_loading_fail_see_more_pressed);
                            this.loadingFailSeeMoreText.setTextColor(activity.getResources().getColor(R.color.qav_dorvito_font_black_7f));
                            break;
                        case MotionEvent.ACTION_UP:
                            this.loadingFailSeeMoreText.setBackgroundResource(R.drawable.qav_dorvito_loading_fail_see_more);
                            this.loadingFailSeeMoreText.setTextColor(activity.getResources().getColor(R.color.qav_dorvito_font_white_7f));
                            dismissWithReason(CLOSE_REASON_TAP);
                            break;
                    }
                    break;
            }
        }
        return true;
    }
}
