/*
 * Marks the call as confirmed on the shared control layer and starts the call through it. It then
 * reports a "Clk_call" click event tagged with the video's group id and the current account's
 * member type in that group.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;

/**
 * CallConfirmClickListener - 呼叫确认按钮点击监听器
 *
 * 功能: 处理呼叫确认按钮的点击事件，执行呼叫操作并报告事件
 */
public class CallConfirmClickListener implements View.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public CallConfirmClickListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before doCall runs, so it is already true while the call starts.
        ctrlLayer.isCallConfirmed = true;
        ctrlLayer.doCall();
        ReportController.reportClickEvent(null, "dc01332", "Grp_video", "",
                "call_sure", "Clk_call", 0, 0,
                ctrlLayer.videoManager.getVideoInfo().groupId,
                "" + TroopMemberUtil.getMemberType(ctrlLayer.troopInfo,
                        ctrlLayer.troopInfo.getCurrentAccountUin(),
                        ctrlLayer.videoManager.getVideoInfo().groupId),
                "", "");
    }
}
