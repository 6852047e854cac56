package com.dorvito.com.tencent.av.utils;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpannableStringHelper$LinkMovementMethodWithoutScoll implements View.OnTouchListener {
    @Override
    public boolean onTouch(View widget, MotionEvent event) {
        TextView buffer = (TextView) widget;
        CharSequence text = buffer.getText();
        if (text instanceof Spanned) {

            Spanned sp = (Spanned) text;

            int action = event.getAction();

            // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and cancels fall through and
            // return false.
            if (action == 1 || action == 0) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates are moved into text layout space by removing padding and
                // adding scroll, so the offset matches the glyph under the finger.
                x -= buffer.getTotalPaddingLeft();
                y -= buffer.getTotalPaddingTop();

                x += buffer.getScrollX();
                y += buffer.getScrollY();

                Layout layout = buffer.getLayout();

                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = sp.getSpans(off, off, ClickableSpan.class);

                // Down on a link is consumed so the up event arrives here too; only the up fires
                // onClick, and only the first span at that offset.
                if (link.length != 0) {
                    if (action == 1) {
                        link[0].onClick(buffer);
                    }

                    return true;
                }
            }

        }

        return false;
    }
}
