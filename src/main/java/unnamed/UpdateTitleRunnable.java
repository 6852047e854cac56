package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.mobileqq.utils.StringUtil;

/**
 * UpdateTitleRunnable - 标题更新运行体
 *
 * 功能: 构建标题并通知回调接口更新显示
 */
public class UpdateTitleRunnable implements Runnable {
    final String remark;
    final long uin;
    final String nickname;
    final int type;
    final long time;

    final DorviToCtrlLayerUI ctrlLayer;

    public UpdateTitleRunnable(DorviToCtrlLayerUI ui, int i, long l,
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
