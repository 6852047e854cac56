/*
 * A clickable text span that forwards taps to a callback and draws its text in a fixed color
 * without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvito.com.tencent.av.utils.SpannableStringHelper;

public final class CallbackClickableSpan extends ClickableSpan {
    final SpannableStringHelper.ColorSpan.Callback callback;
    final int color;

    public CallbackClickableSpan(SpannableStringHelper.ColorSpan.Callback callback, int color) {
        this.callback = callback;
        this.color = color;
    }

    public void onClick(View widget) {
        this.callback.onClick();
    }

    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(this.color);
        // Removes the underline that the default ClickableSpan drawing turns on.
        ds.setUnderlineText(false);
    }
}
