/*
 * Listens to an image load for one received message. On success, if the message's callback is an
 * async image span processor, it calls apply on it. A callback of any other type, or a null
 * callback, is skipped.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.tencent.av.service.RecvMsg;
import com.tencent.image.URLDrawable;

/**
 * RecvMsgImageLoadListenerB - 接收消息图片加载监听器
 *
 * 功能: 异步加载图片后调用 SpannableStringHelper 回调
 */
public class RecvMsgImageLoadListenerB implements URLDrawable.URLDrawableListener {
    final RecvMsg recvMsg;
    final DorviToCtrlLayerUI ctrlLayer;

    public RecvMsgImageLoadListenerB(DorviToCtrlLayerUI ui, RecvMsg msg) {
        ctrlLayer = ui;
        recvMsg = msg;
    }

    @Override
    public void onLoadSuccessed(URLDrawable drawable) {
        // The instanceof test also filters out a null callback, because instanceof is false for
        // null.
        if (recvMsg.callback instanceof SpannableStringHelper.AsyncImageSpanCallbackProcessor) {
            ((SpannableStringHelper.AsyncImageSpanCallbackProcessor) recvMsg.callback).apply();
        }
    }

    /**
     * Progress, failure and cancel do nothing, so apply runs only after a successful load.
     */
    @Override
    public void onLoadProgressed(URLDrawable drawable, int progress) {
    }

    @Override
    public void onLoadFialed(URLDrawable drawable, Throwable cause) {
    }

    @Override
    public void onLoadCanceled(URLDrawable drawable) {
    }
}
