package com.dorvito.com.tencent.av.utils;

public interface SpannableStringHelper$ColorSpan$Callback {
    /**
     * Run when a ColorSpan that carries this callback is tapped.
     */
    void onTextClick();
}
