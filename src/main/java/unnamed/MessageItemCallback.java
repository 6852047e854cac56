/*
 * Opens the sender's member card when a colored span in a message item is clicked, using the group
 * and sender of the item's recvMsg, the fixed value 3 and the item's msgType as text.
 */
package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.ui.DorviToMessageItem;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.utils.DorviToUiUtils;

public class MessageItemCallback implements SpannableStringHelper.ColorSpan.Callback
{
    final DorviToMessageItem item;

    public MessageItemCallback(DorviToMessageItem messageItem)
    {
        item = messageItem;
    }

    @Override
    public void onClick()
    {
        DorviToUiUtils.openMemberCard(item.appInterface, (Context) item.activityRef.get(), item.recvMsg.getGroupId(), item.recvMsg.getSenderUin(), 3, "" + item.msgType);
    }
}
