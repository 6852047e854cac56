package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for the engine's GL video view. No video is decoded here: it draws what stands for the
 * member's video, a background (bitmap or dark fill; the bitmap mirrored for the front camera)
 * with the member's name at its foot, and keeps the engine's tags (0 the uin, 1 the source type,
 * 2 a waiting marker, 3 an invitation id).
 */
public class GLVideoView extends View {
    private final SparseArray<Object> tags = new SparseArray<Object>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap background;
    private String text;
    private boolean rendering = true;
    private boolean mirror;

    public GLVideoView(Context context) {
        super(context);
    }

    public Object getTagValue(int key) {
        return tags.get(key);
    }

    public void setTagValue(int key, Object value) {
        tags.put(key, value);
    }

    public void setText(String text, float size, int color) {
        this.text = text;
        paint.setTextSize(size);
        paint.setColor(color);
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.background = bitmap;
        invalidate();
    }

    public void setRendering(boolean rendering) {
        this.rendering = rendering;
        invalidate();
    }

    /** Shows the picture mirrored left to right; the name is drawn as it reads. */
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    /** Redraws the view from its current state. */
    public void refreshState() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null && rendering) {
            canvas.save();
            if (mirror) {
                canvas.scale(-1, 1, getWidth() / 2f, 0);
            }
            canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
            canvas.restore();
        } else {
            canvas.drawColor(rendering ? Color.rgb(40, 44, 52) : Color.BLACK);
        }
        if (text != null) {
            canvas.drawText(text, paint.getTextSize() / 2, getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}
