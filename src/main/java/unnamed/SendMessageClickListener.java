/*
 * Sends the input box text to the current group as the current account. It then adds the text to
 * the message list under the sender's display name and clears the box.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * SendMessageClickListener - 发送消息按钮点击监听器
 *
 * 功能: 处理发送消息按钮的点击事件，发送输入框中的文本并清空输入框
 */
public class SendMessageClickListener implements View.OnClickListener {
    final EditText inputText;
    final DorviToCtrlLayerUI ctrlLayer;

    public SendMessageClickListener(DorviToCtrlLayerUI ui, EditText text) {
        ctrlLayer = ui;
        inputText = text;
    }

    @Override
    public void onClick(View v) {
        String groupUin = String.valueOf(ctrlLayer.currentGroupId);
        String senderUin = ctrlLayer.app.getCurrentAccountUin();
        // Empty text is not filtered out, so it is sent and added to the list as is.
        String text = inputText.getText().toString();
        ctrlLayer.app.sendMessage(text, senderUin, groupUin);
        ctrlLayer.msgUI.addMessage(senderUin, ctrlLayer.app.getDisplayName(1000, senderUin, groupUin), text, false);
        inputText.setText("");
    }
}
