package com.dorvito.com.tencent.av.widget;

import android.view.animation.Interpolator;

/**
 * Ease-out "back": runs a little past the end and settles back onto it.
 */
public class BackInterpolator implements Interpolator {
    /** How far it runs past the end; 1.70158 overshoots by about 10 %. */
    static final float OVERSHOOT = 1.70158f;

    @Override
    public float getInterpolation(float t) {
        // s runs from -1 to 0. At t=0 the result is 0 and at t=1 it is 1; in between it rises
        // above 1.
        float s = t - 1.0f;
        return s * s * ((OVERSHOOT + 1.0f) * s + OVERSHOOT) + 1.0f;
    }
}
