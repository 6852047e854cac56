/*
 * Checks that a text built from two coloured spans runs the click callback only when a tap lands
 * on the first span. The view is measured and laid out by hand so its Layout can turn character
 * offsets into x positions for the taps.
 */
package com.dorvito.com.tencent.av.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpannableStringHelperTest {

    private int clicks;

    private void tap(TextView view, float x) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up comes 50 ms later at the same point, so
        // together they form a single tap at y 5.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void tappingTheColouredNameRunsItsCallbackOnly() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView view = new TextView(activity);
        view.setText(SpannableStringHelper.build(
                new SpannableStringHelper.ColorSpan("Alice", 0xffff0000, () -> clicks++),
                new SpannableStringHelper.ColorSpan(" says hello to everyone in the room", 0xffffffff)));
        view.setOnTouchListener(new SpannableStringHelper.LinkMovementMethodWithoutScroll());
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 2000, view.getMeasuredHeight());

        // Offset 2 falls inside "Alice" (offsets 0 to 4), so the callback runs once.
        tap(view, view.getLayout().getPrimaryHorizontal(2));
        assertEquals(1, clicks);

        // Offset 20 lies in the second span, which starts at 5 and has no callback, so the count
        // stays at 1.
        tap(view, view.getLayout().getPrimaryHorizontal(20));
        assertEquals(1, clicks);
    }
}
