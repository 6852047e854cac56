/*
 * Animates a view's horizontal padding from maxPadding down to zero over 600 ms, the reverse of
 * CollapseAnimationRunnable. It reposts itself every 16 ms on the app handler while the value
 * stays above zero and logs each frame's elapsed time and padding. Left padding mirrors right
 * padding as its negative.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.qphone.base.util.QLog;

/**
 * ExpandAnimationRunnable - 展开动画运行体
 *
 * 功能: 执行控制面板展开动画效果
 */
public class ExpandAnimationRunnable implements Runnable {
    final int maxPadding;
    final long startTime;
    final View targetView;
    final DorviToCtrlLayerUI ctrlLayer;

    public ExpandAnimationRunnable(DorviToCtrlLayerUI ui, long startTime,
                                    int maxPadding, View view) {
        ctrlLayer = ui;
        this.startTime = startTime;
        this.maxPadding = maxPadding;
        targetView = view;
    }

    @Override
    public void run() {
        float paddingRight;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 600) {
            interval = 600;
        }
        // Elapsed time is capped at 600 ms, so the fraction never passes 1. With maxPadding 200,
        // an interpolated value of 0.25 gives 200 × 0.75 = 150.
        paddingRight = maxPadding *
                (1.0f - ctrlLayer.decelerateInterpolator.getInterpolation(interval / 600f));
        QLog.d("explandAni", QLog.CLR, "val:" + interval + " newPaddingRight:" + paddingRight);
        if (paddingRight > 0.0f) {
            ctrlLayer.app.getHandler().postDelayed(this, 16);
        } else {
            // A zero or negative result is clamped to zero, and this frame is the last because
            // nothing is posted.
            paddingRight = 0.0f;
        }
        QLog.d("explandAni", QLog.CLR, "newfixPaddingRight:" + paddingRight);
        this.targetView.setPadding((int) (-paddingRight), 0, (int) paddingRight, 0);
        this.targetView.invalidate();
    }
}
