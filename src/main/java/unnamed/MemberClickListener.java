/*
 * Forwards a tap on a member's face to the members control's own click listener, passing the
 * control as the clicked view, and only while activityRef and that listener are both non-null.
 */
package unnamed;

import android.view.View;

class MemberClickListener implements View.OnClickListener
{
    final MembersAdapter adapter;

    MemberClickListener(MembersAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        if (adapter.ctrl.activityRef != null && adapter.ctrl.onClickListener != null)
        {
            adapter.ctrl.onClickListener.onClick(adapter.ctrl);
        }
    }
}
