package com.tencent.mobileqq.activity;

import android.app.Activity;

/**
 * Stand-in for the host's main activity, through which a chat window is opened; the plug-in only
 * starts it by class.
 */
public class SplashActivity extends Activity {
}
