package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.utils.DorviToUiUtils;
import com.tencent.av.service.RecvMsg;

/**
 * RecvMsgProfileSpanCallbackC - 接收消息 Profile Span 回调
 *
 * 功能: 处理聊天消息中用户昵称的点击事件
 */
public class RecvMsgProfileSpanCallbackC implements SpannableStringHelper.ColorSpan.Callback {
    final RecvMsg recvMsg;
    final DorviToCtrlLayerUI ctrlLayer;

    public RecvMsgProfileSpanCallbackC(DorviToCtrlLayerUI ui, RecvMsg msg) {
        ctrlLayer = ui;
        recvMsg = msg;
    }

    /**
     * Opens the sender's member card in the message's group, using whatever context activityRef
     * holds at click time.
     */
    @Override
    public void onClick() {
        DorviToUiUtils.openMemberCard(ctrlLayer.app,
                (Context) ctrlLayer.activityRef.get(),
                recvMsg.getGroupId(),
                recvMsg.getSenderUin(), 3, "1");
    }
}
