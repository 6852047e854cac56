package com.dorvito.com.tencent.av.utils;

import android.graphics.drawable.Drawable;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;

public class SpannableStringHelper$DrawableSpan extends SpannableStringHelper$AbsSpan {

    Drawable drawable;

    public SpannableStringHelper$DrawableSpan(Drawable drawable) {
        // An image span needs at least one character to replace, so a single space stands in the
        // text for the drawable.
        this.text = " ";
        this.drawable = drawable;
    }

    @Override
    CharacterStyle createStyle() {
        return new ImageSpan(drawable);
    }
}
