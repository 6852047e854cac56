package com.dorvito.com.tencent.av.utils;

/**
 * Phone numbers of members who joined by phone.
 */
public class PstnUtils {

    /**
     * Keeps the digits and a leading '+' and drops spaces, dashes and brackets, so
     * "+86 138-0013-8000" gives "+8613800138000". Null gives null.
     */
    public static String formatPhoneNumber(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            // A '+' is kept only before any digit, so "1+2" gives "12" and " +1 (5)" gives "+15".
            if ((c >= '0' && c <= '9') || (c == '+' && sb.length() == 0)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
