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

    public OpenHallBrowserRunnable(DorviToCtrlLayerUI ui, boolean showMore) {
        ctrlLayer = ui;
        this.showMore = showMore;
    }

    @Override
    public void run() {
        // Returns quietly when there is no context reference or it holds no GroupVideoActivity. In
        // that case nothing is opened, reported or restarted.
        if (ctrlLayer.activityRef == null) return;
        Context context = (Context) ctrlLayer.activityRef.get();
        if (!(context instanceof GroupVideoActivity)) return;
        GroupVideoActivity groupVideoActivity =
                (GroupVideoActivity) context;
        Activity outActivity =
                groupVideoActivity.getOutActivity();
        Intent intent = new Intent(outActivity,
                GVideoHallBrowserActivity.class);
        // The browser starts as a new task from the outer activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder builder = new StringBuilder();
        builder.append("http://video-hall.example/qunvideo/hall.html?_bid=2227&_wv=5127&from=");
        // The from parameter is "tuijian_more" when showMore is set, else "icon_click".
        builder.append(showMore ? "tuijian_more" : "icon_click");
        intent.putExtra("url", builder.toString());
        outActivity.startActivity(intent);
        String selfUin = "";
        // selfUin stays empty when app is null, and the report still goes out with that empty
        // field.
        if (ctrlLayer.app != null) {
            selfUin = ctrlLayer.app.getCurrentAccountUin();
        }
        if (showMore) {
            ReportController.reportClickEvent(null, "dc01332",
                    "Grp_qiqiqun", "", "show_tuijian",
                    "more", 0, 0, "", selfUin, "", "android");
        } else {
            ReportController.reportClickEvent(null, "dc01332",
                    "Grp_qiqiqun", "", "show_index",
                    "dating_click", 0, 0,
                    "" + ctrlLayer.currentGroupId, selfUin, "", "android");
        }
        // Inside the room, the room is left with the room's relation type and id. Otherwise it is
        // left with the relation type and group id the layer tried to enter with. Both pass the
        // session's AV type.
        if (ctrlLayer.videoController.gAudioInRoom) {
            ctrlLayer.videoController.exitRoom(
                    ctrlLayer.videoController.relationType,
                    ctrlLayer.videoController.relationId, 0,
                    new int[]{ctrlLayer.videoController.getSessionInfo().multiAVType});
        } else {
            ctrlLayer.videoController.exitRoom(ctrlLayer.relationType,
                    ctrlLayer.currentGroupId, 0,
                    new int[]{ctrlLayer.videoController.getSessionInfo().multiAVType});
        }
        // These steps run only after the hall activity has been started.
        DorviToCtrlLayerUI.accessSuperExit(ctrlLayer);
        ctrlLayer.traeHelper.stopTrae();
        ctrlLayer.notifyExit(true);
    }
}
