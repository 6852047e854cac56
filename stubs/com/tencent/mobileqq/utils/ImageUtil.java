package com.tencent.mobileqq.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the host's image helper: the default face shown before a member's own face is
 * loaded, a plain grey disc drawn once.
 */
public class ImageUtil {
    private static final int FACE_SIZE = 100;
    private static Bitmap defaultFace;

    public static synchronized Bitmap getDefaultFaceBitmap() {
        if (defaultFace == null) {
            defaultFace = Bitmap.createBitmap(FACE_SIZE, FACE_SIZE, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.LTGRAY);
            new Canvas(defaultFace).drawCircle(FACE_SIZE / 2F, FACE_SIZE / 2F, FACE_SIZE / 2F, paint);
        }
        return defaultFace;
    }
}
