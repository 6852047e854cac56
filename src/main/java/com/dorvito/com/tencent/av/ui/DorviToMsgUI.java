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
    Queue pendingMessages;//消息队列
    public GroupVideoAppInterface appInterface;
    public VideoController videoController;
    public WeakReference activityRef;
    Context context;
    MsgItemListener itemPool = new MsgItemListener(this);

    public DorviToMsgUI(Context paramContext) {
        super(paramContext);
        this.activityRef = null;
        // A FIFO queue with no size limit.
        this.pendingMessages = new LinkedList();
        init(paramContext);
    }

    public DorviToMsgUI(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.activityRef = null;
        this.pendingMessages = new LinkedList();
        init(paramContext);
    }

    void init(Context paramContext) {
        this.context = paramContext;
        LayoutInflater.from(paramContext).inflate(R.layout.qav_dorvito_msg, this);
        super.setOrientation(LinearLayout.VERTICAL);
        itemPool.addItems(this);
    }

    //放入消息队列
    public void enqueueMessage(RecvMsg paramRecvMsg) {
        // Null messages are ignored. A message is queued only if showCount or playCount is at most
        // 0, and its flower flag is cleared first.
        if ((paramRecvMsg != null) && ((paramRecvMsg.showCount <= 0) || (paramRecvMsg.playCount <= 0))) {
            paramRecvMsg.setFlower(0);
            this.pendingMessages.offer(paramRecvMsg);
            showNextMessage();
        }
    }

    public void setRuntime(GroupVideoAppInterface paramGroupVideoAppInterface, VideoController paramVideoController, GroupVideoActivity paramGroupVideoActivity) {
        this.appInterface = paramGroupVideoAppInterface;
        this.videoController = paramVideoController;
        itemPool.bindItems(this.appInterface, this.videoController);
        this.activityRef = new WeakReference(paramGroupVideoActivity);
        // Messages queued before the runtime was bound get shown from here.
        showNextMessage();
    }

    public void addMessage(String uin, String userName, String msg, boolean flower) {
        RecvMsg localRecvMsg = new RecvMsg();
        localRecvMsg.setSenderName(userName);
        localRecvMsg.setSenderUin(uin);
        localRecvMsg.setText(msg);
        // The room's group, so a tap on the name opens the sender's card in this group.
        localRecvMsg.setGroupId(this.videoController.getSessionInfo().troopUin);
        localRecvMsg.setFlower(flower ? 1 : 0);
        this.pendingMessages.offer(localRecvMsg);
        showNextMessage();
    }

    //添加带附加信息的消息
    public void addMessageWithExtra(String uin, String userName, String msg, String extra, boolean flower) {
        RecvMsg localRecvMsg = new RecvMsg();
        localRecvMsg.setSenderName(userName);
        localRecvMsg.setSenderUin(uin);
        localRecvMsg.setText(msg);
        localRecvMsg.setFlower(flower ? 1 : 0);
        localRecvMsg.setExtra(extra);

        this.pendingMessages.offer(localRecvMsg);
        showNextMessage();
    }

    public void showNextMessage() {
        // While currentMsg is set, the queue is not read and the same message goes to showMessage
        // again. The next message is taken only after currentMsg is set back to null.
        if (this.currentMsg == null) {
            this.currentMsg = ((RecvMsg) this.pendingMessages.poll());
            if (this.currentMsg == null) {
                // An empty queue leaves currentMsg null, so nothing is shown.
                return;
            }
        }
        this.itemPool.showMessage(this.currentMsg);
    }

}
