package com.tencent.mobileqq.data;

/**
 * Stand-in for the host's gift-tips chat message that the engine hands the room's observers: the
 * group it came in, its sequence, the raw message and the names the host resolved, the gift and
 * who sent it to whom, and the long-message parts it belongs to. A gift without a single receiver
 * (receiver uin 0) is one to everyone.
 */
public class MessageForDeliverGiftTips {
    public String frienduin;
    public long shmsgseq;
    public byte[] msgData;
    public String senderName;
    public String rcvName;
    public long senderUin;
    public long receiverUin;
    public long vipBubbleID;
    public int giftId;
    public String msg;
    public GrayTipsEntity grayTipsEntity = new GrayTipsEntity();
    public int longMsgCount;
    public int longMsgId;
    public int longMsgIndex;
    public long msgUid;

    public boolean isToAll() {
        return receiverUin == 0L;
    }

    /** The grey tip line the message shows; its title is the gift text. */
    public static class GrayTipsEntity {
        public String optTitle;
    }
}
