/*
 * With no network available, a click only shows a timeout toast. Otherwise the stored context is
 * cast to GroupVideoActivity and asked to invite members of the control layer's troop, and then a
 * "Clk_invite" event is reported with the group id and the account's member type. The report still
 * goes out when the invite throws NumberFormatException, but not when the context is null, because
 * that path returns early.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;

/**
 * InviteMembersClickListener - 邀请成员按钮点击监听器
 *
 * 功能: 处理邀请群成员的按钮点击，显示邀请界面并报告事件
 */
public class InviteMembersClickListener implements View.OnClickListener {
    final Context context;
    final DorviToCtrlLayerUI ctrlLayer;

    public InviteMembersClickListener(DorviToCtrlLayerUI ui, Context context) {
        ctrlLayer = ui;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR,
                    "gav_invite_troop_mem_btn,mTroopUin:" + ctrlLayer.troopUin);
        }
        if (!NetworkUtil.isNetworkAvailable(ctrlLayer.appContext)) {
            QQToast.makeText(ctrlLayer.appContext, 2,
                    "网络连接超时，请重试！", 0).show();
        } else {
            try {
                // A null context passes the cast and is caught by the check below. A context of
                // another type makes the cast throw ClassCastException, which this catch does not
                // handle.
                GroupVideoActivity parent =
                        (GroupVideoActivity) context;
                if (parent == null) {
                    if (QLog.isColorLevel()) {
                        QLog.e("DorviToCtrlLayerUI", QLog.CLR, "mInviteMembersBtn-->onClick");
                    }
                    return;
                }
                // The troop uin is passed as a string. A NumberFormatException raised during the
                // invite is logged, and the report below still runs.
                parent.inviteMembers("" + ctrlLayer.troopUin, true);
            } catch (NumberFormatException e) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR,
                            "NumberFormatException,mTroopUin:" + ctrlLayer.troopUin);
                }
            }
            ReportController.reportClickEvent(null, "dc01332", "Grp_video", "",
                    "call_sure", "Clk_invite", 0, 0,
                    ctrlLayer.videoManager.getVideoInfo().groupId,
                    "" + TroopMemberUtil.getMemberType(ctrlLayer.troopInfo,
                            ctrlLayer.troopInfo.getCurrentAccountUin(),
                            ctrlLayer.videoManager.getVideoInfo().groupId),
                    "", "");
        }
    }
}
