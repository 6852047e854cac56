package com.dorvito.com.tencent.av.smallscreen;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.tencent.mobileqq.dorvito.R;

/**
 * The small floating window that keeps a call on screen while the user is elsewhere.
 */
public class SmallScreenUtils {
    /** Corners the small window sits in. */
    public static final int POSITION_LEFT_TOP = 0;
    public static final int POSITION_RIGHT_TOP = 1;
    public static final int POSITION_LEFT_BOTTOM = 2;
    public static final int POSITION_RIGHT_BOTTOM = 3;

    /**
     * The animation that shrinks the call screen into the small window's corner; any other
     * position gets the plain finish animation.
     */
    public static int getFinishAnim(int position) {
        // Positions 0 to 3 map to corners. Any other value falls to the default.
        switch (position) {
            case POSITION_LEFT_TOP:
                return R.anim.qav_smallscreen_finish_left_top;
            case POSITION_RIGHT_TOP:
                return R.anim.qav_smallscreen_finish_right_top;
            case POSITION_LEFT_BOTTOM:
                return R.anim.qav_smallscreen_finish_left_bottom;
            case POSITION_RIGHT_BOTTOM:
                return R.anim.qav_smallscreen_finish_right_bottom;
            default:
                return R.anim.qav_gaudio_finish_anim;
        }
    }

    /**
     * Whether a window may float over other apps: always before Android 6, afterwards only with
     * the user's permission.
     */
    public static boolean canShowSmallScreen(Context context) {
        // Before Android 6 there is no runtime overlay permission to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // From Android 6, a null context gives false.
        return context != null && Settings.canDrawOverlays(context);
    }
}
