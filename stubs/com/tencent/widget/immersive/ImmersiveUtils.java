package com.tencent.widget.immersive;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the host's immersive status bar helper: whether the system can draw under a
 * coloured status bar (1 from Android 4.4 on, else 0) and the status bar's height.
 */
public class ImmersiveUtils {
    public static int isSupporImmersive() {
        return Build.VERSION.SDK_INT >= 19 ? 1 : 0;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
