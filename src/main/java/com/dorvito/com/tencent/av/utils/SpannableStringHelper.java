package com.dorvito.com.tencent.av.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.tencent.mobileqq.text.QQText;

import unnamed.CallbackClickSpan;
import unnamed.ColorSpanClickSpan;

public class SpannableStringHelper {

	public static SpannableString build(SpannableStringHelper$AbsSpan... spans) {
		//collect all the text and styles
		String allText = "";
		// Styles are all created before any span is set, so each AbsSpan's createStyle runs once,
		// in input order; with no spans the result is an empty string.
		CharacterStyle[] allStyles = new CharacterStyle[spans.length];
		for(int i=0; i<spans.length; i++) {
			allText += spans[i].text;
			allStyles[i] = spans[i].createStyle();
		}
		SpannableString ss = new SpannableString(allText);
		int start = 0, end = 0;
		String pretext = "";
		// Offsets come from the running length of the text joined so far, so each style covers
		// exactly its own piece, for example pieces "ab" and "cde" get 0..2 and 2..5.
		for(int i=0; i<spans.length; i++) {
			start = pretext.length();
			pretext += spans[i].text;
			end = pretext.length();
			ss.setSpan(allStyles[i], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// A click span is added only for a ColorSpan whose callback is set; other spans and
			// callback-less colors stay untouched by taps.
			if(spans[i] instanceof SpannableStringHelper$ColorSpan && ((SpannableStringHelper$ColorSpan)spans[i]).callback != null) {
				ss.setSpan(new ColorSpanClickSpan((SpannableStringHelper$ColorSpan) spans[i]), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
		}
		return ss;
	}

	public static SpannableString createColoredText(String text, int color, QQText main, final SpannableStringHelper$ColorSpan$Callback callback) {
		//create colored span text
		QQText converttext = main.convertText(text, true, new int[0]);
		SpannableString spanstr = new SpannableString(converttext); 
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color); 

		// The range uses the length of the raw text, not of the converted QQText, so it only
		// matches when convertText keeps the length.
		spanstr.setSpan(colorSpan, 0, text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanstr.setSpan(new CallbackClickSpan(callback, color), 0, text.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return spanstr;
	}
}
