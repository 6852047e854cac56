/*
 * Relays the start and end of a message item's animation to the item's own listener, and on end
 * drops the item's received message.
 */
package unnamed;

import android.view.animation.Animation;

import com.dorvito.com.tencent.av.ui.DorviToMessageItem;

public class MessageAnimationListener implements Animation.AnimationListener
{
    final DorviToMessageItem item;

    public MessageAnimationListener(DorviToMessageItem messageItem)
    {
        item = messageItem;
    }

    public void onAnimationEnd(Animation anim)
    {
        if (item.msgItemListener != null)
        {
            item.msgItemListener.onItemAnimationEnd(item, anim);
        }
        // Cleared after the listener has run, so onItemAnimationEnd still sees the message;
        // cleared even when no listener is set.
        item.recvMsg = null;
    }

    public void onAnimationRepeat(Animation anim)
    {
    }

    public void onAnimationStart(Animation anim)
    {
        if (item.msgItemListener != null)
        {
            item.msgItemListener.onItemAnimationStart(item, anim);
        }
    }
}
