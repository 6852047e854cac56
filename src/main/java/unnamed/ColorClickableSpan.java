/*
 * A clickable text span that reads both the callback and the color from a ColorSpan at click and
 * draw time, instead of keeping its own copies.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvito.com.tencent.av.utils.SpannableStringHelper;

public final class ColorClickableSpan extends ClickableSpan {
    final SpannableStringHelper.ColorSpan span;

    public ColorClickableSpan(SpannableStringHelper.ColorSpan span) {
        this.span = span;
    }

    public void onClick(View widget) {
        this.span.callback.onClick();
    }

    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(this.span.color);
        ds.setUnderlineText(false);
    }
}
