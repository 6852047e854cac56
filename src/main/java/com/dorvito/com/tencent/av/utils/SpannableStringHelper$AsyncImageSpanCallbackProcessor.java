package com.dorvito.com.tencent.av.utils;

import android.text.SpannableString;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class SpannableStringHelper$AsyncImageSpanCallbackProcessor {
	/**
	 * Held weakly so a pending apply does not keep a discarded TextView alive; apply does nothing
	 * once it has been collected.
	 */
	private WeakReference <TextView> viewRef;
	private SpannableString spannable;

	public SpannableStringHelper$AsyncImageSpanCallbackProcessor(TextView view, SpannableString spannable) {
		viewRef = new WeakReference <TextView> (view);
		this.spannable = spannable;
	}

	public void apply() {
		TextView v = viewRef.get();
		if(v != null)
			v.setText(spannable);
	}
}
