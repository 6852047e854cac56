package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.av.gvideo.GVideoHallBrowserActivity;
import com.tencent.mobileqq.statistics.ReportController;

/**
 * OpenHallBrowserRunnable - 打开大厅浏览器运行体
 *
 * 功能: 打开大厅浏览器页面，报告 UI 行为，重置群组状态
 */
public class OpenHallBrowserRunnable implements Runnable {
    final boolean showMore;
    final DorviToCtrlLayerUI ctrlLayer;

    public OpenHallBrowserRunnable(DorviToCtrlLayerUI ui, boolean z) {
        ctrlLayer = ui;
        showMore = z;
    }

    @Override
    public void run() {
        // Returns quietly when there is no context reference or it holds no GroupVideoActivity. In
        // that case nothing is opened, reported or restarted.
        if (ctrlLayer.contextRef == null) return;
        Context context = (Context) ctrlLayer.contextRef.get();
        if (!(context instanceof GroupVideoActivity)) return;
        GroupVideoActivity groupVideoActivity =
                (GroupVideoActivity) context;
        Activity outActivity =
                groupVideoActivity.getOutActivity();
        Intent intent = new Intent(outActivity,
                GVideoHallBrowserActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the browser starts as a new task from the
        // outer activity.
        intent.addFlags(268435456);
        StringBuilder builder = new StringBuilder();
        builder.append("http://video-hall.example/qunvideo/hall.html?_bid=2227&_wv=5127&from=");
        // The from parameter is "tuijian_more" when showMore is set, else "icon_click".
        builder.append(showMore ? "tuijian_more" : "icon_click");
        intent.putExtra("url", builder.toString());
        outActivity.startActivity(intent);
        String str = "";
        // str stays empty when troopInfo is null, and the report still goes out with that empty
        // field.
        if (ctrlLayer.troopInfo != null) {
            str = ctrlLayer.troopInfo.getCurrentAccountUin();
        }
        if (showMore) {
            ReportController.reportClickEvent(null, "dc01332",
                    "Grp_qiqiqun", "", "show_tuijian",
                    "more", 0, 0, "", str, "", "android");
        } else {
            ReportController.reportClickEvent(null, "dc01332",
                    "Grp_qiqiqun", "", "show_index",
                    "dating_click", 0, 0,
                    "" + ctrlLayer.uin, str, "", "android");
        }
        // In group mode, video restarts with the group room id and peer uin. Otherwise it restarts
        // with subUin and uin. Both pass the current roomId.
        if (ctrlLayer.videoManager.isGroupMode) {
            ctrlLayer.videoManager.startVideo(
                    ctrlLayer.videoManager.groupRoomId,
                    ctrlLayer.videoManager.peerUin, 0,
                    new int[]{ctrlLayer.videoManager.getVideoInfo().roomId});
        } else {
            ctrlLayer.videoManager.startVideo(ctrlLayer.subUin,
                    ctrlLayer.uin, 0,
                    new int[]{ctrlLayer.videoManager.getVideoInfo().roomId});
        }
        // These steps run only after the hall activity has been started.
        DorviToCtrlLayerUI.resetGroupState(ctrlLayer);
        ctrlLayer.timerHelper.stop();
        ctrlLayer.setHallVisible(true);
    }
}
