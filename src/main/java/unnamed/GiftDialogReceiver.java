package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * GiftDialogReceiver - 礼物面板广播接收器
 *
 * 功能: 接收礼物面板打开广播，触发显示礼物对话框
 */
public class GiftDialogReceiver extends BroadcastReceiver {
    final DorviToCtrlLayerUI ctrlLayer;

    public GiftDialogReceiver(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores null intents. Opening the gift dialog shows the gift panel; new gift information
        // rebuilds the gift animation map. Any other broadcast does nothing.
        if (intent == null) {
            return;
        }
        if ("com.tencent.dorvito.OPEN_GIFT_DIALOG".equals(intent.getAction())) {
            ctrlLayer.showGiftPanel();
        } else if ("com.tencent.dorvito.GIFT_INFO_RECEIVED".equals(intent.getAction())) {
            ctrlLayer.loadGiftAnimationMap();
        }
    }
}
