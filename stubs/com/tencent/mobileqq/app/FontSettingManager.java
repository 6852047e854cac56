package com.tencent.mobileqq.app;

import android.content.res.Resources;

/**
 * Stand-in for the host's font setting: the chat font size, which follows the system font scale
 * from the host's base size of 16.
 */
public class FontSettingManager {
    private static final float BASE_SIZE = 16.0F;

    public static float getFontSize() {
        return BASE_SIZE * Resources.getSystem().getConfiguration().fontScale;
    }
}
