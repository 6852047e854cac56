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
        // Ignores null intents and every action other than the open-gift-dialog one, so any other
        // broadcast does nothing.
        if (intent != null && "com.tencent.tim.dorvito.OPEN_GIFT_DIALOG".equals(intent.getAction())) {
            ctrlLayer.showGiftDialog();
        }
    }
}
