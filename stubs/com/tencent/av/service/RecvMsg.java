package com.tencent.av.service;

import android.text.SpannableString;

/**
 * Stand-in for the host's chat message parcel that the AV service hands the plug-in. The service
 * and the plug-in share one process here, so it is passed as it is, without parcelling. It holds
 * what the sender, the host and the plug-in put in it.
 */
public class RecvMsg {
    /** How often the message was shown and played already; only fresh messages are queued. */
    public int showCount;
    public int playCount;
    public boolean isGift;
    public boolean isEntry;
    /** 3 is a gift message. */
    public int type;
    public boolean clickable;
    public String receiverUin;
    public String receiverName;
    /** What refreshes the shown text once a span's image has loaded. */
    public Object callback;
    public int longMsgCount;
    public int longMsgId;
    public int longMsgIndex;
    public long msgUid;

    private String text;
    private SpannableString spanText;
    private String senderUin;
    private String senderName;
    private String selfUin;
    /** The group the message came in. */
    private String groupId;
    private int flower;
    private String extra;
    private int bubbleId;
    private String giftIconUrl;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setSpanText(SpannableString spanText) {
        this.spanText = spanText;
    }

    public SpannableString getSpanText() {
        return spanText;
    }

    public void setSenderUin(String senderUin) {
        this.senderUin = senderUin;
    }

    public String getSenderUin() {
        return senderUin;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSelfUin(String selfUin) {
        this.selfUin = selfUin;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }
}
