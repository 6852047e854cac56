package com.tencent.mobileqq.data;

/**
 * Stand-in for the host's group gift message: a gift tips message with its title and subtitle,
 * whose icon address is made from the gift id.
 */
public class MessageForTroopGift extends MessageForDeliverGiftTips {
    private static final String GIFT_ICON_URL = "http://img.example/pc/misc/giftID=";

    public String title;
    public String subtitle;

    public String makeGiftIconUrl() {
        return GIFT_ICON_URL + giftId;
    }
}
