/*
 * Builds styled text for TextViews and handles taps on links in that text. build joins the text of
 * a row of AbsSpan pieces and lays each piece's style over exactly its own character range. It
 * also adds a clickable span for colored pieces that carry a callback. createColoredText converts
 * one string through QQText, then colors the whole string and makes it clickable.
 * AsyncImageSpanCallbackProcessor holds a finished SpannableString until apply sets it on its
 * view, and LinkMovementMethodWithoutScroll maps a touch on a TextView to the clickable span under
 * the finger.
 */
package com.dorvito.com.tencent.av.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.lang.ref.WeakReference;

import com.tencent.mobileqq.text.QQText;

import unnamed.CallbackClickableSpan;
import unnamed.ColorClickableSpan;

public class SpannableStringHelper {

	public static SpannableString build(AbsSpan... spans) {
		//collect all the text and styles
		String allText = "";
		// Styles are created once per piece, in piece order, so index i of allStyles belongs to
		// spans[i] in the second loop.
		CharacterStyle[] allStyles = new CharacterStyle[spans.length];
		for(int i=0; i<spans.length; i++) {
			// String concatenation keeps only the characters of each piece; any spans already on a
			// CharSequence are not carried into the result.
			allText += spans[i].text;
			allStyles[i] = spans[i].createStyle();
		}
		SpannableString ss = new SpannableString(allText);
		int start = 0, end = 0;
		String pretext = "";
		// Each piece covers [start, end) directly after the previous one; for pieces "ab" and
		// "cde" the ranges are 0-2 and 2-5.
		for(int i=0; i<spans.length; i++) {
			start = pretext.length();
			pretext += spans[i].text;
			end = pretext.length();
			ss.setSpan(allStyles[i], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Only ColorSpan pieces created with a non-null callback become clickable, and the
			// click span covers the same range as the color.
			if(spans[i] instanceof ColorSpan && ((ColorSpan)spans[i]).callback != null) {
				ss.setSpan(new ColorClickableSpan((ColorSpan) spans[i]), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
		}
		return ss;
	}

	public static SpannableString createColoredText(String text, int color, QQText main, final ColorSpan.Callback callback) {
		//create colored span text
		QQText converttext = main.convertText(text, true, new int[0]);
		SpannableString spanstr = new SpannableString(converttext); 
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color); 

		// Both spans run from 0 to the length of the text argument passed in.
		spanstr.setSpan(colorSpan, 0, text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanstr.setSpan(new CallbackClickableSpan(callback, color), 0, text.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return spanstr;
	}

	public static abstract class AbsSpan {
		/**
		 * Each subclass supplies the style laid over its own text; build calls createStyle once
		 * per piece.
		 */
		abstract CharacterStyle createStyle();

		CharSequence text;
	}

	public static class BitmapSpan extends AbsSpan {
		Bitmap bitmap;
		@Override
		CharacterStyle createStyle() {
			return new ImageSpan(bitmap);
		}
	}

	public static class ColorSpan extends AbsSpan {
	    public Callback callback;
	    public int color;

	    public ColorSpan(CharSequence text, int color) {
	        this.text = text;
	        this.color = color;
	    }

	    public ColorSpan(CharSequence text, int color, Callback call) {
	        this(text, color);
	        callback = call;
	    }

	    @Override
	    CharacterStyle createStyle() {
	        return new ForegroundColorSpan(color);
	    }

	    public interface Callback {
	        void onClick();
	    }
	}

	public static class DrawableSpan extends AbsSpan {

	    Drawable drawable;

	    public DrawableSpan(Drawable drawable) {
	        // A single space gives the image one character to cover in the built string.
	        this.text = " ";
	        this.drawable = drawable;
	    }

	    @Override
	    CharacterStyle createStyle() {
	        return new ImageSpan(drawable);
	    }
	}

	public static class AsyncImageSpanCallbackProcessor {
		/**
		 * The weak reference lets the TextView be collected while the work is pending; apply then
		 * does nothing.
		 */
		private WeakReference <TextView> viewRef;
		private SpannableString spannable;

		public AsyncImageSpanCallbackProcessor(TextView view, SpannableString spannable) {
			viewRef = new WeakReference <TextView> (view);
			this.spannable = spannable;
		}

		public void apply() {
			TextView v = viewRef.get();
			if(v != null)
				v.setText(spannable);
		}
	}

	public static class LinkMovementMethodWithoutScroll implements View.OnTouchListener {
	    @Override
	    public boolean onTouch(View widget, MotionEvent event) {
	        // The listener must be attached to a TextView, or this cast throws.
	        TextView textView = (TextView) widget;
	        CharSequence text = textView.getText();
	        if (text instanceof Spanned) {

	            Spanned sp = (Spanned) text;

	            int action = event.getAction();

	            // Moves and cancels fall through and return false.
	            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
	                int x = (int) event.getX();
	                int y = (int) event.getY();

	                // Touch coordinates become layout coordinates by removing padding and adding
	                // scroll; a touch at x=50 with 10 px left padding and no scroll lands at
	                // layout x=40.
	                x -= textView.getTotalPaddingLeft();
	                y -= textView.getTotalPaddingTop();

	                x += textView.getScrollX();
	                y += textView.getScrollY();

	                Layout layout = textView.getLayout();

	                int line = layout.getLineForVertical(y);
	                int off = layout.getOffsetForHorizontal(line, x);

	                // A zero-length query at off returns the spans covering that character; only
	                // the first one found is used.
	                ClickableSpan[] link = sp.getSpans(off, off, ClickableSpan.class);

	                // A down over a link returns true, which consumes it so the rest of the
	                // gesture comes to this view and the TextView's own handling is skipped; the
	                // click fires only on up.
	                if (link.length != 0) {
	                    if (action == MotionEvent.ACTION_UP) {
	                        link[0].onClick(textView);
	                    }

	                    return true;
	                }
	            }

	        }

	        // Touches outside links, text without spans and all other actions are left to the
	        // view's own handling.
	        return false;
	    }
	}
}
