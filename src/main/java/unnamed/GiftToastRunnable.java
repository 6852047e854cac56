package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.mobileqq.utils.StringUtil;

/**
 * GiftToastRunnable - 礼物提示运行体
 *
 * 功能: 取得礼物动画地址并交给礼物提示播放
 */
public class GiftToastRunnable implements Runnable {
    final String remark;
    final long uin;
    final String nickname;
    final int type;
    final long time;

    final DorviToCtrlLayerUI ctrlLayer;

    public GiftToastRunnable(DorviToCtrlLayerUI ui, int i, long l,
                                String name, String remark, long l2) {
        ctrlLayer = ui;
        type = i;
        uin = l;
        this.nickname = name;
        this.remark = remark;
        time = l2;
    }

    @Override
    public void run() {
        // The animation address is picked when the runnable runs, not at construction. Sender and
        // receiver names are truncated at 20 with "...", and nothing plays without a gift toast.
        String title = ctrlLayer.getGiftAnimationUrl(type, uin);
        if (ctrlLayer.giftToast != null) {
            ctrlLayer.giftToast.play(title,
                    StringUtil.truncate(this.nickname, 0, 20, "..."),
                    StringUtil.truncate(this.remark, 0, 20, "..."),
                    uin, time);
        }
    }
}
