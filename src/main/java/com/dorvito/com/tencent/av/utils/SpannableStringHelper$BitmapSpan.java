package com.dorvito.com.tencent.av.utils;

import android.graphics.Bitmap;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;

public class SpannableStringHelper$BitmapSpan extends SpannableStringHelper$AbsSpan {
	Bitmap bitmap;
	@Override
	CharacterStyle createStyle() {
		// The bitmap must be set before build runs, since the style is created from the field at
		// that time.
		return new ImageSpan(bitmap);
	}
}
