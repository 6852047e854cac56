package com.tencent.mobileqq.text;

import android.text.SpannableString;

/**
 * Stand-in for the host app's chat text (which swaps emoticon codes for images): here the text as
 * it is, as a spannable CharSequence. The emoticon type and size are kept but draw nothing.
 */
public class QQText extends SpannableString {
    public final int emoType;
    public final int emoSize;

    public QQText(CharSequence text, int emoType, int emoSize) {
        super(text);
        this.emoType = emoType;
        this.emoSize = emoSize;
    }

    /** This text with the given text put in front of it (a name before a message). */
    public QQText convertText(String text, boolean withEmoticon, int[] emoIndexes) {
        return new QQText(text + this, emoType, emoSize);
    }
}
