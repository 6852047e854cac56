/*
 * Reports an area-exposure event on every scroll state change, carrying the session's group uin
 * and the current account's role in that group. One fling can pass through several states and
 * report each one. Scroll positions are ignored.
 */
package unnamed;

import android.widget.AbsListView;

import com.dorvito.com.tencent.av.widget.TabDialog;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;

public class TabMemberScrollListener implements AbsListView.OnScrollListener
{
    final TabDialog dialog;
    
    /**
     * The public two-argument constructor is the one outside code uses.
     */
    private TabMemberScrollListener(final TabDialog dialog) {
        this.dialog = dialog;
    }

    // 第二个参数未使用
    public TabMemberScrollListener(final TabDialog dialog, final TabDialogUinReceiver ignored) {
        this(dialog);
    }
    
    public void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
        ReportController.reportEvent(null, "dc00899", "Grp_video", "", "info_show", "area_mber", 0, 0, this.dialog.app.getVideoController().getSessionInfo().troopUin, TroopMemberUtil.getMemberRole(this.dialog.app, this.dialog.app.getCurrentAccountUin(), this.dialog.app.getVideoController().getSessionInfo().troopUin) + "", "", "");
    }
    
    public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }
}
