/*
 * Ignores the lvl argument, so each call logs whatever level is set; only the isColorLevel and
 * isDevelopLevel checks filter.
 */
package com.tencent.qphone.base.util;

import android.util.Log;

/**
 * Stand-in for the host app's logger: writes to android.util.Log. Level CLR (2) logs what
 * isColorLevel guards; DEV (4) also what isDevelopLevel guards.
 */
public class QLog {
    public static final int CLR = 2;
    public static final int DEV = 4;
    public static int level = CLR;

    public static boolean isColorLevel() {
        return level >= CLR;
    }

    public static boolean isDevelopLevel() {
        return level >= DEV;
    }

    public static void d(String tag, int lvl, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, int lvl, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void i(String tag, int lvl, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, int lvl, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void e(String tag, int lvl, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, int lvl, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
