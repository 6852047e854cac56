package com.tencent.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for the host's image loader drawable. There is no network here: a local file (a
 * file: URL or an absolute path) is decoded, and so is an image the loader downloaded before (its
 * disk cache, CACHE_DIR in the application's cache folder, one file per URL named by
 * cacheFileName); anything else fails. Until then, and on failure, it shows the options' loading
 * or failed drawable, or a plain grey placeholder. The outcome is reported on the main looper to
 * the listeners set, as a completed or failed load.
 */
public class URLDrawable extends Drawable {
    private static final int DOWNLOAD_FAILED = -1;
    public static final String CACHE_DIR = "urldrawable";

    private final String url;
    private final URLDrawableOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Drawable current;
    private Bitmap loaded;
    private IOException error;
    private Object tag;
    private DecodeHandler decodeHandler;

    private URLDrawable(String url, URLDrawableOptions options) {
        this.url = url;
        this.options = options;
        load();
    }

    public static URLDrawable getDrawable(String url, URLDrawableOptions options) {
        return new URLDrawable(url, options == null ? URLDrawableOptions.obtain() : options);
    }

    public static URLDrawable getDrawable(String url, int width, int height) {
        URLDrawableOptions options = URLDrawableOptions.obtain();
        options.mRequestWidth = width;
        options.mRequestHeight = height;
        return new URLDrawable(url, options);
    }

    private void load() {
        String path = url == null ? null : url.startsWith("file://") ? url.substring("file://".length()) : url;
        if (path != null && path.startsWith("/") && new File(path).isFile()) {
            loaded = BitmapFactory.decodeFile(path);
        }
        if (loaded == null && url != null && BaseApplicationImpl.getApplication() != null) {
            File cached = new File(new File(BaseApplicationImpl.getApplication().getCacheDir(), CACHE_DIR), cacheFileName(url));
            if (cached.isFile()) {
                loaded = BitmapFactory.decodeFile(cached.getPath());
            }
        }
        if (loaded != null) {
            current = new BitmapDrawable(loaded);
        } else {
            error = path != null && path.startsWith("/") ? new FileNotFoundException(path) : new IOException("no network for " + url);
            current = options.mFailedDrawable != null ? options.mFailedDrawable : placeholder();
        }
    }

    /** The name of the disk cache's file for url. */
    public static String cacheFileName(String url) {
        return Uri.encode(url);
    }

    private static Drawable placeholder() {
        return new ColorDrawable(Color.LTGRAY);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The handler reworks a loaded bitmap (for example to the size and corners in the tag). */
    public void setDecodeHandler(DecodeHandler decodeHandler) {
        this.decodeHandler = decodeHandler;
        if (loaded != null && decodeHandler != null) {
            current = new BitmapDrawable(decodeHandler.decode(tag, loaded));
        }
    }

    public void setURLDrawableListener(final URLDrawableListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loaded != null) {
                    listener.onLoadSuccessed(URLDrawable.this);
                } else {
                    listener.onLoadFialed(URLDrawable.this, error);
                }
            }
        });
    }

    public void setDownloadListener(final DownloadListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFileDownloadStarted();
                if (loaded != null) {
                    listener.onFileDownloadSucceed(loaded.getByteCount());
                } else {
                    listener.onFileDownloadFailed(DOWNLOAD_FAILED);
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        current.setBounds(getBounds());
        current.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        current.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        current.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return current.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return options.mRequestWidth > 0 ? options.mRequestWidth : current.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return options.mRequestHeight > 0 ? options.mRequestHeight : current.getIntrinsicHeight();
    }

    public static class URLDrawableOptions {
        public Drawable mLoadingDrawable;
        public Drawable mFailedDrawable;
        public int mRequestWidth;
        public int mRequestHeight;

        public static URLDrawableOptions obtain() {
            return new URLDrawableOptions();
        }
    }

    public interface URLDrawableListener {
        void onLoadSuccessed(URLDrawable drawable);

        void onLoadProgressed(URLDrawable drawable, int progress);

        void onLoadFialed(URLDrawable drawable, Throwable cause);

        void onLoadCanceled(URLDrawable drawable);
    }

    public interface DownloadListener {
        void onFileDownloadSucceed(long size);

        void onFileDownloadStarted();

        void onFileDownloadFailed(int errorCode);
    }

    /** Reworks a decoded bitmap from the drawable's tag. */
    public interface DecodeHandler {
        Bitmap decode(Object tag, Bitmap bitmap);
    }
}
