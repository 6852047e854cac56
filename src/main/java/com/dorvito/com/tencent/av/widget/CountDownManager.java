package com.dorvito.com.tencent.av.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

import unnamed.AnimStepLauncher;

/**
 * A "3, 2, 1" countdown in a window over the screen (windowmanager_count_down). Each number is
 * written by a PathView and bounces once (AnimStepLauncher, AnimStepAdvancer); after the last one
 * rays spread out (endView, AnimStartRunnable), then the window goes and the listener hears the
 * end.
 */
public class CountDownManager implements SpreadView.IFinishAnim {

    /** Hears the end of the countdown. */
    public interface OnCountDownListener {
        void onCountDownFinished();
    }

    final WindowManager windowManager;
    final View rootView;
    final PathView firstStep;
    public final PathView secondStep;
    public final PathView thirdStep;
    public final SpreadView endView;
    OnCountDownListener listener;
    boolean shown;

    public CountDownManager(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The view is inflated without a parent because it goes into its own window, and start
        // supplies its layout params.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.windowmanager_count_down, null);
        this.firstStep = (PathView) this.rootView.findViewById(R.id.pathview1);
        this.secondStep = (PathView) this.rootView.findViewById(R.id.pathview2);
        this.thirdStep = (PathView) this.rootView.findViewById(R.id.pathview3);
        this.endView = (SpreadView) this.rootView.findViewById(R.id.spreadView);
        this.firstStep.setSvg(R.raw.qav_count_down_3);
        this.secondStep.setSvg(R.raw.qav_count_down_2);
        this.thirdStep.setSvg(R.raw.qav_count_down_1);
        // The rays stay hidden until the last number has been written.
        this.endView.setVisibility(View.INVISIBLE);
        // When the rays have spread, endView calls onAnimationEnd here.
        this.endView.setFinishAnim(this);
    }

    /** Shows the window and counts down. */
    public void start(OnCountDownListener listener) {
        this.listener = listener;
        // The window covers the whole screen but takes no focus or touches, so input still reaches
        // the screen below. TRANSLUCENT lets the screen show through.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        this.windowManager.addView(this.rootView, lp);
        // The shown flag lets onAnimationEnd remove the window only once.
        this.shown = true;
        startStep(0, this.firstStep);
    }

    /** Shows only the number of step (0, 1, 2) and writes it. */
    public void startStep(int step, PathView pathView) {
        if (QLog.isColorLevel()) {
            QLog.d("CountDownManager", QLog.CLR, "startStep " + step);
        }
        // Exactly one number is visible; the other two are GONE so they take no space.
        this.firstStep.setVisibility(pathView == this.firstStep ? View.VISIBLE : View.GONE);
        this.secondStep.setVisibility(pathView == this.secondStep ? View.VISIBLE : View.GONE);
        this.thirdStep.setVisibility(pathView == this.thirdStep ? View.VISIBLE : View.GONE);
        // Each number takes 500 ms. AnimStepLauncher gets step and the view so it can carry on the
        // sequence.
        pathView.getPathAnimator()
                .duration(500)
                .listenerEnd(new AnimStepLauncher(this, pathView, step))
                .start();
    }

    /** The rays have spread: the countdown is over. */
    @Override
    public void onAnimationEnd() {
        if (this.shown) {
            this.shown = false;
            this.windowManager.removeView(this.rootView);
        }
        // The listener is told even when the window was not shown.
        if (this.listener != null) {
            this.listener.onCountDownFinished();
        }
    }
}
