/*
 * Runs a queue of gift animations shown in a WebView. When the page reports through the bridge URL
 * that an animation has finished, or a load error occurs, the view is hidden and cleared and the
 * toast moves on to its next queued animation. Resource requests are answered from the toast's
 * resource cache.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvito.com.tencent.av.webviewplugin.GiftAniToast;

public class GiftAniWebViewClient extends WebViewClient {
    final GiftAniToast toast;

    public GiftAniWebViewClient(GiftAniToast toast) {
        this.toast = toast;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The animation page signals its end through this bridge URL
        if (!url.startsWith("jsbridge://animation/onFinshed")) {
            return false;
        }
        // The posted finish runnable is removed because the page has already ended the animation.
        if (this.toast.host != null) {
            this.toast.host.getHandler().removeCallbacks(GiftAniToast.getFinishRunnable(this.toast));
        }
        if (GiftAniToast.getWebView(this.toast) != null) {
            // The view is hidden and cleared before the next animation starts.
            GiftAniToast.getWebView(this.toast).setVisibility(View.GONE);
            GiftAniToast.getWebView(this.toast).clearView();
            this.toast.isPlaying = false;
            this.toast.showNext();
        }
        // Returning true stops the WebView from loading the bridge URL itself.
        return true;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (GiftAniToast.getWebView(this.toast) != null) {
            GiftAniToast.getWebView(this.toast).setVisibility(View.GONE);
            GiftAniToast.getWebView(this.toast).clearView();
            this.toast.isPlaying = false;
            this.toast.showNext();
        }
    }

    /**
     * A null response from the cache lets the WebView fetch the URL normally.
     */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return GiftAniToast.getResourceCache(this.toast).getResponse(url);
    }
}
