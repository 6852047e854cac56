package com.tencent.av.utils;

import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;

import mqq.app.AppRuntime;

/**
 * Stand-in for the host's group member helper: a member's role in a group, from the owner and
 * admins the runtime knows for that group. Without them (or without a uin) the role is that of a
 * plain member (or none).
 */
public class TroopMemberUtil {
    public static final int ROLE_OWNER = 0;
    public static final int ROLE_ADMIN = 1;
    public static final int ROLE_MEMBER = 2;
    public static final int ROLE_NONE = 3;

    public static int getMemberType(AppRuntime app, String uin, String troopUin) {
        if (TextUtils.isEmpty(uin) || TextUtils.isEmpty(troopUin)) {
            return ROLE_NONE;
        }
        if (app instanceof GroupVideoAppInterface) {
            GroupVideoAppInterface appInterface = (GroupVideoAppInterface) app;
            if (uin.equals(appInterface.getTroopOwner(troopUin))) {
                return ROLE_OWNER;
            }
            String[] admins = appInterface.getTroopAdmins(troopUin);
            if (admins != null) {
                for (String admin : admins) {
                    if (uin.equals(admin)) {
                        return ROLE_ADMIN;
                    }
                }
            }
        }
        return ROLE_MEMBER;
    }
}
