package com.tencent.mobileqq.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the host's toast: a plain Android toast. The icon type (1 error, 2 success) is
 * kept but not drawn.
 */
public class QQToast {
    private final Toast toast;
    public final int iconType;

    private QQToast(Toast toast, int iconType) {
        this.toast = toast;
        this.iconType = iconType;
    }

    public static QQToast makeText(Context context, int iconType, CharSequence text, int duration) {
        return new QQToast(Toast.makeText(context, text, duration), iconType);
    }

    public static QQToast makeText(Context context, CharSequence text, int duration) {
        return makeText(context, 0, text, duration);
    }

    public static QQToast makeText(Context context, int textRes, int duration) {
        return makeText(context, 0, context.getString(textRes), duration);
    }

    public void show() {
        toast.show();
    }
}
