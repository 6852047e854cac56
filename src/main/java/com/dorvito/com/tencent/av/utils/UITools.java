package com.dorvito.com.tencent.av.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.qphone.base.util.QLog;

/**
 * Screen sizes, unit conversion, bitmaps and text fitting for the video screens.
 */
public class UITools {

    /**
     * The drawable resource as a bitmap, or null when it cannot be decoded or memory runs out.
     */
    public static Bitmap decodeBitmap(Context context, int resId) {
        try {
            // If the resource cannot be decoded this returns null, just as it does when memory
            // runs out.
            return BitmapFactory.decodeResource(context.getResources(), resId);
        } catch (OutOfMemoryError e) {
            if (QLog.isColorLevel()) {
                QLog.e("UITools", QLog.CLR, "decodeBitmap out of memory, resId=" + resId);
            }
            return null;
        }
    }

    /**
     * DIP scales by the display density, so 10 dp at density 2.0 is 20 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Relation type of a conversation type: a group (uinType 1) is 1, a discussion (3000) is 2,
     * anything else 0.
     */
    public static int getRelationType(int uinType) {
        if (uinType == 1) {
            return 1;
        }
        if (uinType == 3000) {
            return 2;
        }
        return 0;
    }

    /**
     * Whether two account numbers name the same account; surrounding blanks and leading zeros do
     * not count. Null equals only null.
     */
    public static boolean isSameUin(String uin1, String uin2) {
        if (uin1 == null || uin2 == null) {
            // Only two nulls are equal, and a null never equals a text.
            return uin1 == uin2;
        }
        return stripUin(uin1).equals(stripUin(uin2));
    }

    private static String stripUin(String uin) {
        String s = uin.trim();
        int i = 0;
        // Stops one short of the end so an all-zero number keeps one digit: " 00123 " gives "123"
        // and "000" gives "0".
        while (i < s.length() - 1 && s.charAt(i) == '0') {
            i++;
        }
        return s.substring(i);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The text cut with "…" so it fits maxWidth pixels in the font of textView (in a 14 sp font
     * when there is no view). Null gives "".
     */
    public static String ellipsize(Context context, String text, TextView textView, float maxWidth) {
        if (text == null) {
            return "";
        }
        TextPaint paint;
        if (textView != null) {
            // The view's own paint is used, so the cut follows the font and size that view
            // actually draws with.
            paint = textView.getPaint();
        } else {
            paint = new TextPaint();
            // SP follows the user's font scale as well as density, so 14 sp gives more pixels when
            // large text is set.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, context.getResources().getDisplayMetrics()));
        }
        return TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }

    /**
     * The text that accessibility services read for the view.
     */
    public static void setAccessibilityText(View view, String text) {
        if (view != null) {
            view.setContentDescription(text);
        }
    }
}
