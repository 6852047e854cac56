package com.dorvito.utils;

/**
 * Text helpers for the group video screens.
 */
public class GroupVideoStringUtil {

    /**
     * The characters of text from start, at most maxLength of them; when it had to be cut, suffix
     * is appended. ellipsize("abcdefgh", 0, 6, "...") gives "abcdef...". Null gives "".
     */
    public static String ellipsize(String text, int start, int maxLength, String suffix) {
        if (text == null) {
            return "";
        }
        // A start at or past the end gives "" rather than throwing.
        if (start >= text.length()) {
            return "";
        }
        String rest = text.substring(start);
        // Length is counted in code points, so a surrogate pair such as an emoji counts as one
        // character and is never split.
        if (rest.codePointCount(0, rest.length()) <= maxLength) {
            return rest;
        }
        int end = rest.offsetByCodePoints(0, maxLength);
        return rest.substring(0, end) + (suffix != null ? suffix : "");
    }
}
