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
        Activity activity = DorviToCtrlLayerUI.getActivity(ctrlLayer);
        if (activity == null || activity.isFinishing()) return;
        // Shows the control only when the action is 107, neither flag is set, ctrlView is
        // selected, viewMode is 0 and the layer is not hidden.
        if (ctrlLayer.videoManager.getVideoInfo().checkChatAbilityAction == 107
                && !ctrlLayer.videoManager.getVideoInfo().upgradeInviteType
                && !ctrlLayer.videoManager.getVideoInfo().vChatActivityType) {
            if (ctrlLayer.ctrlView.isSelected()
                    && ctrlLayer.viewMode == 0
                    && !ctrlLayer.isHidden) {
                DorviToCtrlLayerUI.showControl(ctrlLayer, ctrlLayer.ctrlView);
            }
        }
    }
}
