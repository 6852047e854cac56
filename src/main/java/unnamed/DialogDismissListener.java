/*
 * Runs the activity's dismissRotateSheet whenever a dialog is dismissed, so every way of closing
 * it ends in the same activity cleanup.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.PreciseLogCat_raven;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    final GroupVideoActivity activity;

    public DialogDismissListener(GroupVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0ae8mEs7ehtuL7ee4mOz3/5e/NgEMP9gxbeYBagFsV0eKYXaguM/h/1pN3prMXAwNNkPxmpKOKmbI+mmt4b3J4Za8SBkMTJFVGlxsHxJSkgg=");
        this.activity.dismissRotateSheet();
    }
}
