/*
 * Turns a tap on a member cell into a member-click callback on the members control, reading the
 * uin and type from the cell's holder tag; nothing happens when no callback is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;
import com.tencent.qphone.base.util.QLog;

public class MembersItemClickListener implements AdapterView.OnItemClickListener
{
    final DorviToMembersCtrl ctrl;

    public MembersItemClickListener(DorviToMembersCtrl ctrl)
    {
        this.ctrl = ctrl;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if (ctrl.clickListener != null)
        {
            // A cell without a holder tag is only logged; holders built in MembersAdapter leave
            // type at 0.
            MemberViewHolder holder = (MemberViewHolder) view.getTag();
            if (holder == null)
            {
                if (QLog.isColorLevel())
                {
                    QLog.e("MVMembersContolUI", QLog.CLR, "onItemClick-->holder is null");
                }
            }
            else
            {
                ctrl.clickListener.onMemberClick(holder.uin, holder.type, position, true);
            }
        }
    }
}
