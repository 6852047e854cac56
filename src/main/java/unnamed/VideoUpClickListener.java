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
        // Hides the centre prompt and goes on stage before the bottom controls come back, then
        // reports the click.
        ctrlLayer.goOnStageLayout.setVisibility(View.GONE);
        ctrlLayer.enterVideoStage();
        ctrlLayer.setBottomVisibility(View.VISIBLE);
        // The last report field is "0" in portrait (rotation 0) and "1" otherwise.
        ReportController.reportClickEvent(null, "dc01332", "Grp_video", "",
                "video", "Clk_video_up", 0, 0,
                ctrlLayer.videoController.getSessionInfo().troopUin,
                "" + TroopMemberUtil.getMemberType(ctrlLayer.app,
                        ctrlLayer.app.getCurrentAccountUin(),
                        ctrlLayer.videoController.getSessionInfo().troopUin),
                "0", ctrlLayer.rotation == 0 ? "0" : "1");
    }
}
