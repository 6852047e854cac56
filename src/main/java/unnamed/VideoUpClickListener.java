package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;

/**
 * VideoUpClickListener - 视频按钮点击监听器
 *
 * 功能: 隐藏提示视图，更新界面状态，报告点击事件
 */
public class VideoUpClickListener implements View.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public VideoUpClickListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onClick(View v) {
        // Hides the tip and clears the overlay before setLayerVisibility(0), then reports the
        // click.
        ctrlLayer.tipView.setVisibility(View.GONE);
        ctrlLayer.videoManager.clearOverlay();
        ctrlLayer.setLayerVisibility(0);
        // The last report field is "0" when viewMode is 0 and "1" for any other mode.
        ReportController.reportClickEvent(null, "dc01332", "Grp_video", "",
                "video", "Clk_video_up", 0, 0,
                ctrlLayer.videoManager.getVideoInfo().groupId,
                "" + TroopMemberUtil.getMemberRole(ctrlLayer.troopInfo,
                        ctrlLayer.troopInfo.getCurrentAccountUin(),
                        ctrlLayer.videoManager.getVideoInfo().groupId),
                "0", ctrlLayer.viewMode == 0 ? "0" : "1");
    }
}
