package com.tencent.mobileqq.urldrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.tencent.image.URLDrawable;

/**
 * Stand-in for the host's decode handlers for URL drawables: a(w, h, radius) makes the tag that
 * b reads, and b scales a loaded bitmap to w x h with corners of that radius.
 */
public class URLDrawableDecodeHandler {
    public static Object a(int width, int height, int radius) {
        return new int[]{width, height, radius};
    }

    public static final URLDrawable.DecodeHandler b = new URLDrawable.DecodeHandler() {
        @Override
        public Bitmap decode(Object tag, Bitmap bitmap) {
            if (!(tag instanceof int[]) || ((int[]) tag).length < 3 || ((int[]) tag)[0] <= 0 || ((int[]) tag)[1] <= 0) {
                return bitmap;
            }
            int[] size = (int[]) tag;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
            Bitmap out = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawRoundRect(new RectF(0, 0, size[0], size[1]), size[2], size[2], paint);
            return out;
        }
    };
}
