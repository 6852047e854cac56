package com.tencent.mobileqq.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Stand-in for the host's gift-tips chat message that the engine hands the room's observers: the
 * group it came in, its sequence, the raw message and the names the host resolved, the gift and
 * who sent it to whom, and the long-message parts it belongs to. A gift without a single receiver
 * (receiver uin 0) is one to everyone. The raw message is the gift as the host sends it, a JSON
 * object (UTF-8) that parse reads into the fields.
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

    /**
     * Reads the raw message into the gift's fields: "senderUin", "receiverUin", "giftId", "msg"
     * and "title" (the grey tip's title). Fields the message lacks keep their values; a message
     * that is not JSON leaves them all.
     */
    public void parse() {
        if (msgData == null) {
            return;
        }
        try {
            JSONObject o = new JSONObject(new String(msgData, Charset.forName("UTF-8")));
            senderUin = o.optLong("senderUin", senderUin);
            receiverUin = o.optLong("receiverUin", receiverUin);
            giftId = o.optInt("giftId", giftId);
            msg = o.optString("msg", msg);
            grayTipsEntity.optTitle = o.optString("title", grayTipsEntity.optTitle);
        } catch (JSONException e) {
            // not a gift message: nothing to read
        }
    }

    public boolean isToAll() {
        return receiverUin == 0L;
    }

    /** The grey tip line the message shows; its title is the gift text. */
    public static class GrayTipsEntity {
        public String optTitle;
    }
}
