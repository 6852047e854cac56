package unnamed;

import android.app.Activity;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * AutoShowRunnable - 自动显示控制面板运行体
 *
 * 功能: 满足条件时自动显示控制面板
 */
public class AutoShowRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;

    public AutoShowRunnable(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void run() {
        // Skips when the activity is gone or finishing, so nothing is shown on a closing screen.
        Activity activity = DorviToCtrlLayerUI.accessActivity(ctrlLayer);
        if (activity == null || activity.isFinishing()) return;
        // Shows the mic tips only when the mic mode is 107, the mic is neither push-to-talk nor
        // forbidden, the mic button is selected, the screen is in portrait and the toolbars are
        // not hidden.
        if (ctrlLayer.videoController.getSessionInfo().micMode == 107
                && !ctrlLayer.videoController.getSessionInfo().micDisabled
                && !ctrlLayer.videoController.getSessionInfo().micForbidden) {
            if (ctrlLayer.audioButton.isSelected()
                    && ctrlLayer.rotation == 0
                    && !ctrlLayer.toolbarHidden) {
                DorviToCtrlLayerUI.accessShowPopupMenu(ctrlLayer, ctrlLayer.audioButton);
            }
        }
    }
}
