package com.dorvito.com.tencent.av.opengl.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * Stand-in for the renderer's GL helper: the major OpenGL ES version the device reports (0 when
 * it reports none).
 */
public class Utils {
    public static int getGLVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        return info == null ? 0 : info.reqGlEsVersion >> 16;
    }
}
