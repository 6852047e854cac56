/*
 * Notifies the members control's click listener of each touch on the view it is set on, down, move
 * and up alike, before deciding whether to consume it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;

public class MembersTouchListener implements View.OnTouchListener
{
    final DorviToMembersCtrl ctrl;

    public MembersTouchListener(DorviToMembersCtrl ctrl)
    {
        this.ctrl = ctrl;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (ctrl.clickListener != null)
        {
            ctrl.clickListener.onMembersHolderTouch();
        }
        // Only moves are consumed, so taps still reach the list.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
