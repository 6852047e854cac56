package com.dorvito.com.tencent.av.utils;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;

/**
 * Gift giving in the room: names of givers and receivers, and the listener that hears the result
 * of a gift sent or a balance asked for (GiftSendCallback, GiftBalanceCallback).
 */
public class GiftPresentUtil {

    /**
     * Only one of onBalance, onError or onErrorWithCode is expected per result.
     */
    public interface OnPresentGiftListener {
        /** The account's balance after the gift, or as asked for. */
        void onBalance(long balance);

        /**
         * An error with no server code to go by.
         */
        void onError(String message);

        /** An error the listener may want to tell apart by its server code. */
        void onErrorWithCode(String message, int code);
    }

    /**
     * The name a member goes by in the group: in a group conversation (uinType 1) the member's
     * group card, otherwise the account's own name. Null when the name is not known.
     */
    public static String getMemberName(GroupVideoAppInterface app, int uinType, long groupId, String uin) {
        if (app == null || uin == null) {
            return null;
        }
        // For uinType 1 and groupId 12345 this asks for name type 1000 in group "12345".
        int nameType = uinType == 1 ? 1000 : -1;
        // The group id is passed as text even when the type is not a group.
        return app.getDisplayName(nameType, uin, String.valueOf(groupId));
    }
}
