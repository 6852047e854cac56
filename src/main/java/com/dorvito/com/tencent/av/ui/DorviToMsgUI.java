/*
 * A vertical column of message rows fed from a first-in, first-out queue of RecvMsg. Each way in
 * (enqueueMessage, addMessage, addMessageWithExtra) puts the message on the queue and calls
 * showNextMessage. showNextMessage takes the head into currentMsg only when no message is current,
 * then passes currentMsg to itemPool to display. setRuntime passes the runtime to itemPool and
 * tries again to show queued messages; addMessage reads videoController, so setRuntime must run
 * before it.
 */
package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.av.service.RecvMsg;
import com.tencent.mobileqq.dorvito.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import unnamed.MsgItemListener;

//消息UI
public class DorviToMsgUI extends LinearLayout {

    public RecvMsg currentMsg;
    public int messageCount;
    /** The screen rotation the control layer last applied. */
    public int rotation;
    /**
     * A LinkedList, so messages come out in arrival order.
     */
    Queue pendingMessages;//消息队列
    public GroupVideoAppInterface appInterface;
    public VideoController videoController;
    public WeakReference activityRef;
    Context context;
    /**
     * Created at field initialisation, so it already exists when init hands this column to it.
     */
    MsgItemListener itemPool = new MsgItemListener(this);

    public DorviToMsgUI(Context context) {
        super(context);
        this.activityRef = null;
        this.pendingMessages = new LinkedList();
        init(context);
    }

    public DorviToMsgUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activityRef = null;
        this.pendingMessages = new LinkedList();
        init(context);
    }

    void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.qav_dorvito_msg, this);
        // Rows stack top to bottom.
        super.setOrientation(LinearLayout.VERTICAL);
        itemPool.addItems(this);
    }

    //放入消息队列
    public void enqueueMessage(RecvMsg msg) {
        // Accepted only if non-null and either count is at most 0: showCount 2 with playCount 0 is
        // queued, while 1 and 1 is dropped.
        if ((msg != null) && ((msg.showCount <= 0) || (msg.playCount <= 0))) {
            msg.setFlower(0);
            this.pendingMessages.offer(msg);
            showNextMessage();
        }
    }

    public void setRuntime(GroupVideoAppInterface appInterface, VideoController videoController, GroupVideoActivity activity) {
        this.appInterface = appInterface;
        this.videoController = videoController;
        // The runtime is passed on before showing, so rows can read the session.
        itemPool.bindItems(this.appInterface, this.videoController);
        this.activityRef = new WeakReference(activity);
        // Shows messages that were queued before the runtime arrived.
        showNextMessage();
    }

    public void addMessage(String uin, String userName, String msg, boolean flower) {
        RecvMsg message = new RecvMsg();
        message.setSenderName(userName);
        message.setSenderUin(uin);
        message.setText(msg);
        // The room's group, so a tap on the name opens the sender's card in this group.
        message.setGroupId(this.videoController.getSessionInfo().troopUin);
        // The boolean is stored as 1 or 0.
        message.setFlower(flower ? 1 : 0);
        this.pendingMessages.offer(message);
        showNextMessage();
    }

    //添加带附加信息的消息
    public void addMessageWithExtra(String uin, String userName, String msg, String extra, boolean flower) {
        RecvMsg message = new RecvMsg();
        message.setSenderName(userName);
        message.setSenderUin(uin);
        message.setText(msg);
        message.setFlower(flower ? 1 : 0);
        // Unlike addMessage, no group id is set here.
        message.setExtra(extra);

        this.pendingMessages.offer(message);
        showNextMessage();
    }

    public void showNextMessage() {
        // While a message is current, the queue is not advanced and the current message is passed
        // to the pool again.
        if (this.currentMsg == null) {
            this.currentMsg = ((RecvMsg) this.pendingMessages.poll());
            // An empty queue leaves nothing to show.
            if (this.currentMsg == null) {
                return;
            }
        }
        this.itemPool.showMessage(this.currentMsg);
    }

}
