/*
 * A bitmap drawable, decoded from a resource, that tints itself for each view state from a color
 * state list resource. Because isStateful returns true, views push their state to it.
 * onStateChange then applies the matching color with SRC_IN or clears it. applyTintBackground
 * wraps creation and sets the result as a view background.
 */
package com.dorvito.com.tencent.av.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

/**
 * 可以根据不同state改变资源的颜色。
 */

public class TintStateDrawable extends BitmapDrawable {

    private ColorStateList colorStateList;

    public TintStateDrawable(Resources res, Bitmap bitmap, int colorId) {
        super(res, bitmap);
        colorStateList = res.getColorStateList(colorId);
    }

    /**
     * Returns null when decoding the bitmap runs out of memory.
     */
    public static TintStateDrawable create(Resources res, int drawableId, int colorId) {
        TintStateDrawable drawable;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(res, drawableId);
            drawable = new TintStateDrawable(res, bitmap, colorId);
        } catch (OutOfMemoryError e) {
            drawable = null;
        }
        return drawable;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // A state with no matching color yields 0, which clears the filter and shows the bitmap's
        // own colors.
        int color = colorStateList.getColorForState(stateSet,
                0);
        if (color != 0) {
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
        invalidateSelf();
        return super.onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    public static void applyTintBackground(View view, int drawableId, int colorId) {
        if (null != view) {
            TintStateDrawable drawable = TintStateDrawable.create(view.getResources(), drawableId, colorId);
            // setBackground exists from API 16, and older versions use the deprecated setter. A
            // null drawable from create removes the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(drawable);
            } else {
                //noinspection deprecation
                view.setBackgroundDrawable(drawable);
            }
        }
    }
}
