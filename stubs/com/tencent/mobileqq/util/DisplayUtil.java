package com.tencent.mobileqq.util;

import android.content.Context;

/**
 * Stand-in for the host app's display helper: dp to pixels at the context's density.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
