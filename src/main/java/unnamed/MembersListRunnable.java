/*
 * Applies a new member list when run: the control refreshes its data source, redoes its layout and
 * sets nextRefreshMembersTime to Long.MAX_VALUE.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;

import java.util.ArrayList;

public class MembersListRunnable implements Runnable
{
    final DorviToMembersCtrl ctrl;
    final ArrayList list;

    public MembersListRunnable(DorviToMembersCtrl ctrl, ArrayList list)
    {
        this.ctrl = ctrl;
        this.list = list;
    }

    @Override
    public void run()
    {
        // A null list leaves the control, and its next refresh time, unchanged.
        if (list != null)
        {
            ctrl.refreshDataSource(list);
            ctrl.updateLayout();
            ctrl.nextRefreshMembersTime = Long.MAX_VALUE;
        }
    }
}
