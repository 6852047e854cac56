/*
 * Runs the picker's initData on the calling thread, then posts the outcome to the activity's UI
 * thread: the waiting dialog is closed on failure, and the sheet is built or reused through
 * PickerViewShowTask on success.
 */
package unnamed;

import android.app.Activity;

import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.qphone.base.util.QLog;

public class PickerShowTask implements Runnable {
    final LocationPicker picker;

    public PickerShowTask(LocationPicker picker) {
        this.picker = picker;
    }

    public void run() {
        // A cleared activity reference means the page is gone, so nothing is posted.
        Activity activity = (Activity) this.picker.mActivity.get();
        if (activity != null) {
            if (!this.picker.initData()) {
                activity.runOnUiThread(new PickerDismissDialogTask(this));
            } else {
                activity.runOnUiThread(new PickerViewShowTask(this));
            }
        } else if (QLog.isColorLevel()) {
            QLog.d("Q.enterprise.LocationPicker", QLog.CLR, "We won't show, because page destroy");
        }
    }
}
