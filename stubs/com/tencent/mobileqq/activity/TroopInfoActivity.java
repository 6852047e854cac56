package com.tencent.mobileqq.activity;

import android.os.Bundle;

/**
 * Stand-in for the host's group info screen: builds the extras that open a group's info page.
 */
public class TroopInfoActivity {
    public static Bundle getTroopInfoBundle(String troopUin, int from) {
        Bundle bundle = new Bundle();
        bundle.putString("troopUin", troopUin);
        bundle.putInt("from", from);
        return bundle;
    }
}
