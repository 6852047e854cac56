package com.dorvito.com.tencent.av.utils;

import android.content.Context;

import com.tencent.qphone.base.util.QLog;

import java.lang.reflect.Method;

/**
 * Facts about the phone itself.
 */
public class PhoneStatusTools {

    /**
     * The system property key (android.os.SystemProperties), or "" when it is not set or cannot
     * be read; never null.
     */
    public static String getSystemProperty(Context context, String key) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            // Static method, so the target is null; the "" default comes back for an unset key.
            String value = (String) get.invoke(null, key, "");
            return value != null ? value : "";
        } catch (Exception e) {
            // Failure is logged only at colour level and still gives "".
            if (QLog.isColorLevel()) {
                QLog.e("PhoneStatusTools", QLog.CLR, "getSystemProperty " + key + " failed: " + e);
            }
            return "";
        }
    }
}
