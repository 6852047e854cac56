/*
 * Listens for a click on an action sheet button, closes the activity's rotate sheet if it is open,
 * and then hands off to the activity's own dismissal method. The listener reaches the sheet only
 * through the activity it was given.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.widget.ActionSheet;

/**
 * Ends the invite flow when any action sheet button is pressed; which button was pressed is
 * ignored.
 */
public class ActionSheetButtonClickListener implements ActionSheet.OnButtonClickListener {
    final GroupVideoActivity activity;

    public ActionSheetButtonClickListener(GroupVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick(View view, int which) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0ae8mEs7ehtuL7ee4mOz3/5e/NgEMP9gxK+UW3+91bLi+6a6FlgObLCRRrWAjnvzPpHRl8O8FJAFfCwZmZY45j8xbsjZrpn8z");
        // A click can arrive after the sheet reference has been cleared. The null check skips the
        // sheet calls, but dismissRotateSheet still runs either way.
        if (this.activity.rotateSheet != null) {
            this.activity.rotateSheet.cancel();
            this.activity.rotateSheet.dismiss();
        }
        this.activity.dismissRotateSheet();
    }
}
