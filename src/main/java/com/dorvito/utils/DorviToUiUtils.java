package com.dorvito.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.qphone.base.util.QLog;

/**
 * Screens of the host that the room opens.
 */
public class DorviToUiUtils {

    /**
     * Opens the card of a member of the group through the host's link handling (the card page's
     * address is a placeholder, as the hall's is). source tells where the tap came from (1 title bar, 2 rank sheet,
     * 3 message column); flag is passed on as given. Without a context the application's is
     * used.
     */
    public static void openMemberCard(GroupVideoAppInterface app, Context context, String troopUin, String memberUin, int source, String flag) {
        // Without a context, the application's is used.
        if (context == null && app != null) {
            context = app.getApplication();
        }
        if (context == null || memberUin == null) {
            return;
        }
        // Uri.encode escapes "&" and "=" in the values. A null troopUin or flag is sent as empty.
        Uri uri = Uri.parse("http://card.example/member?troopUin=" + Uri.encode(troopUin != null ? troopUin : "")
                + "&uin=" + Uri.encode(memberUin)
                + "&source=" + source
                + "&flag=" + Uri.encode(flag != null ? flag : ""));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY", false);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (QLog.isColorLevel()) {
            QLog.d("DorviToUiUtils", QLog.CLR, "openMemberCard troop=" + troopUin + " uin=" + memberUin + " source=" + source);
        }
        context.startActivity(intent);
    }
}
