package com.tencent.mobileqq.activity.selectmember;

import android.app.Activity;

/**
 * Stand-in for the host's member picker; the plug-in only starts it by class, for a result.
 */
public class SelectMemberActivity extends Activity {
}
