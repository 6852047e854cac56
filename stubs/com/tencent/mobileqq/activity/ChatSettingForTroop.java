package com.tencent.mobileqq.activity;

import android.app.Activity;

/**
 * Stand-in for the host's group settings screen; the plug-in only starts it by class.
 */
public class ChatSettingForTroop extends Activity {
}
