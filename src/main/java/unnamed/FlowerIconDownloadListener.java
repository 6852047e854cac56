package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.image.URLDrawable;
import com.tencent.mobileqq.statistics.ReportController;

/**
 * FlowerIconDownloadListener - 花朵图标下载监听器
 *
 * 功能: 监听鲜花图标下载失败事件并报告
 */
public class FlowerIconDownloadListener implements URLDrawable.DownloadListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public FlowerIconDownloadListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onFileDownloadSucceed(long size) {
    }

    @Override
    public void onFileDownloadStarted() {
    }

    /**
     * Only failures are reported, and the error code is not sent. The fields carry the group id,
     * "1" and the current user's role in that group.
     */
    @Override
    public void onFileDownloadFailed(int errorCode) {
        ReportController.reportClickEvent(null, "dc01332", "Grp_flower",
                "", "grp_aio", "objicon_fail",
                0, 0, ctrlLayer.videoController.getSessionInfo().troopUin,
                "", "1", "" +
                TroopMemberUtil.getMemberType(ctrlLayer.app, ctrlLayer.app.getCurrentAccountUin(),
                        ctrlLayer.videoController.getSessionInfo().troopUin));
    }
}
