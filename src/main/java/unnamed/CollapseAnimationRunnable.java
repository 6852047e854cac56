/*
 * Animates a view's horizontal padding from zero up to maxPadding over 600 ms, reposting itself
 * every 16 ms on the app handler until the eased value reaches maxPadding. Left padding is always
 * the negative of right padding, so the content shifts sideways instead of shrinking.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * CollapseAnimationRunnable - 折叠动画运行体
 *
 * 功能: 执行控制面板折叠动画效果
 */
public class CollapseAnimationRunnable implements Runnable {
    final long startTime;
    final int maxPadding;
    final View targetView;
    final DorviToCtrlLayerUI ctrlLayer;

    public CollapseAnimationRunnable(DorviToCtrlLayerUI ui, long startTime,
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
        // Elapsed time is capped at 600 ms, so the fraction stays within 0 to 1. With maxPadding
        // 200 and 300 ms elapsed, padding is 200 times the interpolator's value at 0.5.
        paddingRight = maxPadding *
                ctrlLayer.decelerateInterpolator.getInterpolation(interval / 600f);
        if (paddingRight < maxPadding && paddingRight >= 0.0f) {
            ctrlLayer.app.getHandler().postDelayed(this, 16);
        } else {
            // Any result outside the range snaps to exactly maxPadding, and no repost is made,
            // which ends the loop.
            paddingRight = maxPadding;
        }
        this.targetView.setPadding((int) (-paddingRight), 0, (int) paddingRight, 0);
        this.targetView.invalidate();
    }
}
