package com.tencent.mobileqq.utils;

/**
 * Stand-in for the host's string helper: cuts a text to at most maxLength characters from start,
 * adding the suffix when something was cut.
 */
public class StringUtil {
    public static String truncate(String text, int start, int maxLength, String suffix) {
        if (text == null) {
            return null;
        }
        String rest = text.substring(Math.min(start, text.length()));
        if (rest.length() <= maxLength) {
            return rest;
        }
        return rest.substring(0, maxLength) + (suffix == null ? "" : suffix);
    }
}
