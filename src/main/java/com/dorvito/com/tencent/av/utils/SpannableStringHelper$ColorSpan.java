package com.dorvito.com.tencent.av.utils;

import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

public class SpannableStringHelper$ColorSpan extends SpannableStringHelper$AbsSpan {
    public SpannableStringHelper$ColorSpan$Callback callback;
    public int color;

    public SpannableStringHelper$ColorSpan(CharSequence text, int color) {
        this.text = text;
        this.color = color;
    }

    /**
     * Only this constructor makes the span clickable in build; the two-argument form leaves
     * callback null.
     */
    public SpannableStringHelper$ColorSpan(CharSequence text, int color, SpannableStringHelper$ColorSpan$Callback call) {
        this(text, color);
        callback = call;
    }

    @Override
    CharacterStyle createStyle() {
        return new ForegroundColorSpan(color);
    }

}
