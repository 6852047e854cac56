package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.biz.troopgift.TroopGiftPanel;

/**
 * GiftPanelVisibilityListener - 礼物面板可见性监听器
 *
 * 功能: 实现 OnShowOrHideListerner，响应礼物面板的显示/隐藏事件
 */
public class GiftPanelVisibilityListener implements TroopGiftPanel.OnShowOrHideListerner {
    final DorviToCtrlLayerUI ctrlLayer;

    public GiftPanelVisibilityListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onShow() {
        // Shows the panel through the static accessor on DorviToCtrlLayerUI.
        DorviToCtrlLayerUI.accessGiftPanelDialog(ctrlLayer).show(false);
    }

    /**
     * Only marks the panel as not shown. No hide method is called on it.
     */
    public void hideGiftPanel() {
        DorviToCtrlLayerUI.accessGiftPanelDialog(ctrlLayer).setShown(false);
    }
}
