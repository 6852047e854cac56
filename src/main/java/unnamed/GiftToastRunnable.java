package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.mobileqq.utils.StringUtil;

/**
 * GiftToastRunnable - 礼物提示运行体
 *
 * 功能: 取得礼物动画地址并交给礼物提示播放
 */
public class GiftToastRunnable implements Runnable {
    final String receiverName;
    /**
     * count is used both for the animation lookup and, unchanged, for the toast.
     */
    final long count;
    final String senderName;
    final int giftId;
    final long time;

    final DorviToCtrlLayerUI ctrlLayer;

    public GiftToastRunnable(DorviToCtrlLayerUI ui, int giftId, long count,
                                String senderName, String receiverName, long time) {
        ctrlLayer = ui;
        this.giftId = giftId;
        this.count = count;
        this.senderName = senderName;
        this.receiverName = receiverName;
        this.time = time;
    }

    @Override
    public void run() {
        // The animation address is picked when the runnable runs, not at construction. Sender and
        // receiver names are truncated at 20 with "...", and nothing plays without a gift toast.
        String animationUrl = ctrlLayer.getGiftAnimationUrl(giftId, count);
        // The toast is read at run time, so if it is gone by then nothing plays, though the URL
        // lookup has still run.
        if (ctrlLayer.giftToast != null) {
            ctrlLayer.giftToast.play(animationUrl,
                    StringUtil.truncate(this.senderName, 0, 20, "..."),
                    StringUtil.truncate(this.receiverName, 0, 20, "..."),
                    count, time);
        }
    }
}
