package com.tencent.mobileqq.utils;

import android.util.Log;

/**
 * Stand-in for the host's hex helper: logs the bytes in hex under the tag given and returns the
 * hex text.
 */
public class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String a(String tag, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        String hex = sb.toString();
        Log.d(tag, hex);
        return hex;
    }
}
