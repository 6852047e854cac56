/*
 * Pools the message item views of a message panel and feeds received messages into them one at a
 * time. addItems harvests the panel's initial children into the pool, bindItems points every
 * pooled item at a new app interface and controller, and showMessage takes an idle item for each
 * message. Items go back to the idle queue when their animation ends, and both animation callbacks
 * ask the panel to show its next message.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.ui.DorviToMessageItem;
import com.dorvito.com.tencent.av.ui.DorviToMsgUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.av.service.RecvMsg;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Pools message views. idleItems holds idle items, and allItems holds every item ever taken
 * over, for rebinding.
 */
public class MsgItemListener implements DorviToMessageItem.OnMsgItemListener
{
    final DorviToMsgUI ui;
    Queue idleItems;
    ArrayList allItems;

    public MsgItemListener(DorviToMsgUI ui)
    {
        this.ui = ui;
        idleItems = new LinkedList();
        allItems = new ArrayList();
    }

    /**
     * Items come from the panel's own children, which are all removed afterwards, so the pool
     * starts full and the panel empty.
     */
    public void addItems(LinearLayout layout)
    {
        for (int i = 0; i < ui.getChildCount(); i++)
        {
            DorviToMessageItem item = (DorviToMessageItem) ui.getChildAt(i);
            item.setAppRuntime(ui.appInterface, ui.videoController);
            allItems.add(item);
            idleItems.offer(item);
        }

        ui.removeAllViews();
    }

    public void bindItems(GroupVideoAppInterface appInterface, VideoController controller)
    {
        for (int i = 0; i < allItems.size(); i++)
        {
            ((DorviToMessageItem) allItems.get(i)).setAppRuntime(appInterface, controller);
        }
    }

    public void showMessage(RecvMsg msg)
    {
        if (msg != null)
        {
            // Binding needs an item whose app runtime was set by addItems or bindItems.
            DorviToMessageItem item = (DorviToMessageItem) idleItems.poll();
            if (item != null)
            {
                if ((item.appInterface != null) && (item.videoController != null))
                {
                    item.bindMessage((GroupVideoActivity)ui.activityRef.get(), ui, msg);
                    item.msgItemListener = this;
                    ui.currentMsg = null;
                    ui.showNextMessage();
                }
            }
            else if (ui.getChildCount() > 0)
            {
                // With no idle item the message is not shown by this call; a started animation on
                // the first child is cleared instead.
                DorviToMessageItem firstItem = (DorviToMessageItem) ui.getChildAt(0);

                if (firstItem != null)
                {
                    Animation animation = firstItem.getAnimation();
                    if (animation != null && animation.hasStarted())
                    {
                        firstItem.clearAnimation();
                    }
                }
            }
        }
    }

    @Override
    public void onItemAnimationEnd(DorviToMessageItem item, Animation animation)
    {
        item.clearAnimation();
        ui.removeView(item);
        // The contains check keeps one item from sitting in the queue twice.
        if (!idleItems.contains(item))
        {
            idleItems.offer(item);
        }

        this.ui.showNextMessage();
    }

    @Override
    public void onItemAnimationStart(DorviToMessageItem item, Animation animation)
    {
        // An item whose animation starts while detached from the panel has the animation cleared
        // at once.
        if (item.getParent() == null)
        {
            item.clearAnimation();
        }
        this.ui.showNextMessage();
    }
}
