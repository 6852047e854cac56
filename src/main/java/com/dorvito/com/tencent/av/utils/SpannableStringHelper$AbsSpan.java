package com.dorvito.com.tencent.av.utils;

import android.text.style.CharacterStyle;

public abstract class SpannableStringHelper$AbsSpan {
	/**
	 * Each call must return a new style object, because build attaches it once at this span's text
	 * range.
	 */
	abstract CharacterStyle createStyle();

	CharSequence text;
}
