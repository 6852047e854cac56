package com.dorvito.com.tencent.av.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.mobileqq.activity.aio.SessionInfo;

import mqq.app.BaseActivity;

/**
 * Shows the video room's gift panel at the bottom of the control layer, sliding up from below.
 * The panel is put into the container the first time it is shown; the session names the group
 * the gifts are sent in.
 */
public class TroopGiftPanelDialog {
    static final long SLIDE_DURATION_MS = 300L;
    final GroupVideoAppInterface app;
    final BaseActivity activity;
    final SessionInfo sessionInfo;
    final TroopGiftPanelForVideo panel;
    final ViewGroup container;
    boolean shown;
    boolean animating;

    public TroopGiftPanelDialog(GroupVideoAppInterface app, BaseActivity activity, SessionInfo sessionInfo, TroopGiftPanelForVideo panel, ViewGroup container) {
        this.app = app;
        this.activity = activity;
        this.sessionInfo = sessionInfo;
        this.panel = panel;
        this.container = container;
    }

    /** Shows the panel, sliding it up when animate is set. Showing it again does nothing. */
    public void show(boolean animate) {
        // The shown flag keeps a second call from adding or sliding the panel again.
        if (this.shown) {
            return;
        }
        this.shown = true;
        // The panel is added only once, because adding a view that already has a parent throws.
        if (this.panel.getParent() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The params are RelativeLayout params, so the container must be a RelativeLayout for
            // the bottom rule to hold.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.container.addView(this.panel, params);
        }
        this.panel.show();
        if (animate) {
            this.animating = true;
            // Starts one full panel height below its place (Y from 1 to 0 of its own height) and
            // ends at rest.
            Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(SLIDE_DURATION_MS);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // dismiss also clears this flag, so a slide cut short does not leave it set.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.panel.startAnimation(slide);
        }
    }

    /** Records whether the panel is shown, as the panel reports it. */
    public void setShown(boolean shown) {
        // Lets the panel's own hiding keep this flag in step; otherwise show would return early.
        this.shown = shown;
    }

    public boolean isShowing() {
        return this.shown;
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public void dismiss() {
        if (!this.shown) {
            return;
        }
        // The slide is stopped before the panel is hidden.
        this.panel.clearAnimation();
        this.animating = false;
        this.panel.hide();
        this.shown = false;
    }
}
