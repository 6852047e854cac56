/*
 * Handles taps from the multi-video member list. Any member click, whatever its uin, screen,
 * position or request flag, opens the members tab dialog and sends two reports. Touches on the
 * members holder refresh the toolbar only in a group video with the normal layout. The dialog is
 * stored on the shared control layer, so later code there sees the newest one.
 */
package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.utils.MultiVideoMembersClickListener;
import com.dorvito.com.tencent.av.widget.TabDialog;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.qphone.base.util.QLog;

/**
 * MembersClickListener - 成员列表点击监听器
 *
 * 功能: 实现 MultiVideoMembersClickListener，处理群成员头像和成员按钮点击
 */
public class MembersClickListener implements MultiVideoMembersClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public MembersClickListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onMemberClick(long uin, int videoScreen, int position,
                  boolean needRequest) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR,
                    "mMembersOnClickListener,Uin=" + uin
                            + ",videoScr=" + videoScreen
                            + ",isNeedRequest" + needRequest
                            + ",positon=" + position);
        }
        // The click arguments are only logged, and the same dialog opens for every member.
        showMembersDialog();
        // Sent after the dialog's own "Clk_mber" report, so one click yields two events in that
        // order.
        ReportController.reportClickEvent(null, "dc01332", "Grp_qiqiqun", "",
                "show", "Clk_people", 0, 0,
                String.valueOf(ctrlLayer.currentGroupId), "2", "", "");
    }

    /**
     * Each call builds a new TabDialog and replaces the stored one. The rank item is handed over
     * only after show() has run.
     */
    private void showMembersDialog() {
        // Built from the current activity, the layer's root view and the charm rank mode. The
        // remaining arguments are fixed.
        ctrlLayer.tabDialog = new TabDialog(
                (Context) ctrlLayer.activityRef.get(),
                ctrlLayer.app, 0, 1,
                ctrlLayer.rootView, null,
                ctrlLayer.charmRankMode);
        ctrlLayer.tabDialog.show();
        ctrlLayer.tabDialog.onRankUpdate(
                ctrlLayer.rankItem);
        // Tags the event with the session's troop uin and the current account's member type in
        // that troop.
        ReportController.reportClickEvent(null, "dc01332", "Grp_video", "",
                "info_show", "Clk_mber", 0, 0,
                ctrlLayer.videoController.getSessionInfo().troopUin,
                "" + TroopMemberUtil.getMemberType(ctrlLayer.app,
                        ctrlLayer.app.getCurrentAccountUin(),
                        ctrlLayer.videoController.getSessionInfo().troopUin),
                "", "");
    }

    @Override
    public void onMembersHolderTouch() {
        // The toolbar state is pushed again only for a group video (session type 4) in the normal
        // layout. Any other touch is ignored.
        if (ctrlLayer.videoController.getSessionInfo().sessionType == 4 &&
                ctrlLayer.videoController.getSessionInfo().isNormalLayout()) {
            if (QLog.isColorLevel()) {
                QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onMembersHolderTouch");
            }
            ctrlLayer.refreshToolbarState();
        }
    }
}
