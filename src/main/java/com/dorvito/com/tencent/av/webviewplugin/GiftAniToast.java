package com.dorvito.com.tencent.av.webviewplugin;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.qphone.base.util.QLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;

import unnamed.GiftAniWebViewClient;

/**
 * Plays gift animations, one after another, as web pages in a transparent WebView over the room.
 * A page tells its end through the bridge link GiftAniWebViewClient watches for; a page that
 * never does is ended after PLAY_TIMEOUT. Files of the pages that the host has downloaded are
 * served from the local cache.
 */
public class GiftAniToast {
    static final long PLAY_TIMEOUT = 10000L;

    public final GroupVideoAppInterface host;
    public boolean isPlaying;
    final Context context;
    final WebView webView;
    final ResourceCache resourceCache;
    final Runnable finishRunnable = new FinishRunnable(this);
    /** Pages waiting to be played. */
    final LinkedList<String> queue = new LinkedList<String>();

    public GiftAniToast(GroupVideoAppInterface app, Context context, WebView webView) {
        this.host = app;
        this.context = context;
        this.webView = webView;
        this.resourceCache = new ResourceCache(new File(context.getCacheDir(), "gift_animation"));
        if (webView != null) {
            // Animation pages need JavaScript. The transparent background lets the room show
            // through, and the view stays GONE until the first page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setWebViewClient(new GiftAniWebViewClient(this));
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the animation page url for count gifts from sender to receiver at time, after the
     * ones already waiting.
     */
    public void play(String url, String sender, String receiver, long count, long time) {
        if (url == null) {
            return;
        }
        // The parameters join with "&" when url already has a query, otherwise with "?". For
        // "a.html?x=1" this gives "a.html?x=1&sender=…". A null sender or receiver is sent as an
        // empty value.
        String page = url + (url.indexOf('?') >= 0 ? "&" : "?")
                + "sender=" + Uri.encode(sender != null ? sender : "")
                + "&receiver=" + Uri.encode(receiver != null ? receiver : "")
                + "&count=" + count
                + "&time=" + time;
        this.queue.add(page);
        // While a page plays, the new one only waits in the queue. It starts when the current page
        // ends, either by its bridge link or by the timeout.
        if (!this.isPlaying) {
            showNext();
        }
    }

    /** Plays the next waiting page, if any. */
    public void showNext() {
        String page = this.queue.poll();
        // An empty queue or a missing WebView marks the toast idle, so the next play starts at
        // once.
        if (page == null || this.webView == null) {
            this.isPlaying = false;
            return;
        }
        if (QLog.isColorLevel()) {
            QLog.d("GiftAniToast", QLog.CLR, "showNext " + page);
        }
        this.isPlaying = true;
        this.webView.setVisibility(View.VISIBLE);
        this.webView.loadUrl(page);
        if (this.host != null) {
            // The old timeout is removed first. A timeout left over from the previous page would
            // cut this one short.
            this.host.getHandler().removeCallbacks(this.finishRunnable);
            this.host.getHandler().postDelayed(this.finishRunnable, PLAY_TIMEOUT);
        }
    }

    /** Keeps the animation upright while the device is turned by angle degrees. */
    public void setRotation(int angle) {
        if (this.webView != null) {
            // The view turns against the device: a device turned 90 degrees gives -90.
            this.webView.setRotation(-angle);
        }
    }

    public void destroy() {
        this.queue.clear();
        // The timeout is removed as well, so it cannot call showNext after destroy.
        this.isPlaying = false;
        if (this.host != null) {
            this.host.getHandler().removeCallbacks(this.finishRunnable);
        }
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.setVisibility(View.GONE);
        }
    }

    public static Runnable getFinishRunnable(GiftAniToast toast) {
        return toast.finishRunnable;
    }

    public static WebView getWebView(GiftAniToast toast) {
        return toast.webView;
    }

    public static ResourceCache getResourceCache(GiftAniToast toast) {
        return toast.resourceCache;
    }

    /** Ends a page that did not end itself in time. */
    static class FinishRunnable implements Runnable {
        final GiftAniToast toast;

        FinishRunnable(GiftAniToast toast) {
            this.toast = toast;
        }

        @Override
        public void run() {
            if (this.toast.webView != null) {
                this.toast.webView.setVisibility(View.GONE);
                this.toast.webView.clearView();
            }
            // isPlaying is cleared first. showNext sets it again only if another page is waiting.
            this.toast.isPlaying = false;
            this.toast.showNext();
        }
    }

    /** Files of animation pages kept on the device, by file name. */
    public static class ResourceCache {
        final File dir;

        ResourceCache(File dir) {
            this.dir = dir;
        }

        /** The cached file for url, or null to load it from the network. */
        public WebResourceResponse getResponse(String url) {
            // Only the last path segment is used. Files with the same name in different folders
            // share one cache entry, and a url without a path goes to the network.
            String name = url != null ? Uri.parse(url).getLastPathSegment() : null;
            if (name == null) {
                return null;
            }
            File file = new File(this.dir, name);
            if (!file.isFile()) {
                return null;
            }
            String ext = MimeTypeMap.getFileExtensionFromUrl(url);
            // An unknown extension falls back to application/octet-stream.
            String mime = ext != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) : null;
            try {
                return new WebResourceResponse(mime != null ? mime : "application/octet-stream", "utf-8", new FileInputStream(file));
            } catch (IOException e) {
                return null;
            }
        }
    }
}
