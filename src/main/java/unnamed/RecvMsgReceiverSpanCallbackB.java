package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.utils.DorviToUiUtils;
import com.tencent.av.service.RecvMsg;

/**
 * RecvMsgReceiverSpanCallbackB - 接收消息 Receiver Span 回调
 *
 * 功能: 处理聊天消息中接收者昵称的点击事件
 */
public class RecvMsgReceiverSpanCallbackB implements SpannableStringHelper.ColorSpan.Callback {
    final RecvMsg recvMsg;
    final DorviToCtrlLayerUI ctrlLayer;

    /**
     * The message object itself is kept; its group id and receiverUin are read only when the span
     * is clicked.
     */
    public RecvMsgReceiverSpanCallbackB(DorviToCtrlLayerUI ui, RecvMsg msg) {
        ctrlLayer = ui;
        recvMsg = msg;
    }

    /**
     * Opens the card for the uin held in receiverUin, not the sender's, within the message's group
     * and with the context held at click time.
     */
    @Override
    public void onClick() {
        DorviToUiUtils.openMemberCard(ctrlLayer.app,
                (Context) ctrlLayer.activityRef.get(),
                recvMsg.getGroupId(),
                recvMsg.receiverUin, 3, "1");
    }
}
