package com.dorvito.com.tencent.av.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short message toast that can be shown at the top of the screen, below the title bar, where
 * some phones would otherwise put it at their own place.
 */
public class QQToastFixedForMx {
    final Toast toast;

    QQToastFixedForMx(Toast toast) {
        this.toast = toast;
    }

    /** duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static QQToastFixedForMx makeText(Context context, CharSequence text, int duration) {
        return new QQToastFixedForMx(Toast.makeText(context, text, duration));
    }

    /** Shows the toast centred at the top, yOffset pixels down. */
    public void showAtTop(int yOffset) {
        // The gravity has to be set before show to take effect. The x offset of 0 keeps the toast
        // centred.
        this.toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        this.toast.show();
    }
}
