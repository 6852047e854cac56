/*
 * Shows a group member's nickname in a TextView. When the name is not yet known, the view is
 * parked until it arrives. loadNickname sets the text at once if a display name exists; otherwise
 * it stores weak references to the app and view in a static map keyed by the uin string.
 * applyNickname later takes that entry out and sets the text only if the view's tag still names
 * the same uin. Each uin holds one pending entry.
 */
package com.dorvito.com.tencent.av.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class NicknameLoader {
    public static HashMap<String, NicknameValue> getNicknameCache() {
        return sNicknameCache;
    }

    private static HashMap<String, NicknameValue> sNicknameCache = new HashMap();

    public static void applyNickname(String uinStr, String nickname) {
        // Removing the entry means each pending request is applied at most once. An unknown uin
        // does nothing.
        NicknameValue nicknameWrapper = getNicknameCache().remove(uinStr);
        if (nicknameWrapper != null) {
            GroupVideoAppInterface app = nicknameWrapper.app.get();
            TextView view = nicknameWrapper.view.get();
            if (app != null && view != null) {
                // A view that was reused for another member carries that member's tag and is left
                // alone.
                if (view.getTag().equals(uinStr)) {
                    view.setText(nickname);
                }
            }
        }
    }

    public static void loadNickname(GroupVideoAppInterface app, TextView view, String uinStr) {
        String nickname = app.getDisplayName(1000, uinStr, app.getVideoController().getSessionInfo().troopUin);
        // A name equal to the uin is treated as no name, so the view waits for a real one.
        if (!TextUtils.isEmpty(nickname) && !uinStr.equals(nickname)) {
            view.setText(nickname);
            // The tag follows the row's member, so a late name for the row's earlier member is
            // not applied.
            view.setTag(uinStr);
        } else {
            // Nickname not known yet: remember the view until applyNickname delivers it.
            NicknameValue nicknameWrapper = new NicknameValue();
            nicknameWrapper.app = new WeakReference(app);
            nicknameWrapper.view = new WeakReference(view);
            // put replaces any earlier entry for this uin, so only the latest view gets the name.
            getNicknameCache().put(uinStr, nicknameWrapper);
            view.setTag(uinStr);
        }
    }

    public static class NicknameValue {
        public WeakReference<GroupVideoAppInterface> app;
        public WeakReference<TextView> view;

        public NicknameValue() {
        }
    }
}
