package com.tencent.mobileqq.data;

/**
 * Stand-in for the host's gift-tips chat message that the engine hands the room's observers: the
 * group it came in, its sequence, the raw message and the names the host resolved.
 */
public class MessageForDeliverGiftTips {
    public String frienduin;
    public long shmsgseq;
    public byte[] msgData;
    public String senderName;
    public String rcvName;
}
