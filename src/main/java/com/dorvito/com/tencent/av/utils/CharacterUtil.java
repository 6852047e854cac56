package com.dorvito.com.tencent.av.utils;

/**
 * Length and cutting of display names by characters (code points), so an emoji or other
 * character outside the basic plane counts once and is never split in half.
 */
public class CharacterUtil {

    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        // Counts code points, so a surrogate pair counts once: "a😀" has length() 3 but gives 2.
        return text.codePointCount(0, text.length());
    }

    /**
     * The characters from start (inclusive) to end (exclusive), counted as getLength counts them;
     * end is clamped to the length.
     */
    public static String subString(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        int length = getLength(text);
        if (end > length) {
            end = length;
        }
        // Also the case for an empty text, or when start lies at or past the clamped end.
        if (start >= end) {
            return "";
        }
        int from = text.offsetByCodePoints(0, start);
        // Walks on from `from` by the count, so the text is not scanned from the start twice.
        int to = text.offsetByCodePoints(from, end - start);
        return text.substring(from, to);
    }
}
