/*
 * Shows the location picker on the UI thread. The action sheet and picker view are built the first
 * time and reused afterwards. Either way, the current indexArray entries are applied as selections
 * before the sheet is shown. The first build also wires the adapter, the pick listener and the
 * dismiss listener, and a failed show on reuse drops the sheet so that the next run builds a new
 * one.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mobileqq.conditionsearch.widget.IphonePickerView;
import com.tencent.mobileqq.widget.DispatchActionMoveScrollView;
import com.tencent.qdui.widget.ActionSheet;
import com.tencent.qphone.base.util.QLog;

class PickerViewShowTask implements Runnable {
    final PickerShowTask task;

    PickerViewShowTask(PickerShowTask task) {
        this.task = task;
    }

    public void run() {
        // The waiting dialog is closed first, whether or not a sheet can be shown.
        this.task.picker.dismissWaitingDialog();
        if (this.task.picker.actionSheet == null) {
            Activity activity = (Activity) this.task.picker.mActivity.get();
            // If the activity is gone, no sheet is created and actionSheet stays null.
            if (activity != null) {
                this.task.picker.actionSheet = ActionSheet.create(activity);
                DispatchActionMoveScrollView scrollView = (DispatchActionMoveScrollView) this.task.picker.actionSheet.findViewById(2131362522);
                scrollView.dispatchActionMove = true;
                scrollView.setBackgroundResource(17170445);
                // Dismissing the sheet notifies the registered observers through
                // PickerDismissListener.
                this.task.picker.actionSheet.setDismissListener(new PickerDismissListener(this));
                this.task.picker.pickerView = ((IphonePickerView) activity.getLayoutInflater().inflate(2130904502, null));
                this.task.picker.pickerView.setPickerAdapter(this.task.picker.mAdapter);
                // Selections are applied after the adapter is set, one per column up to
                // columnCount, and the pick listener is attached only afterwards.
                for (int i = 0; i < this.task.picker.columnCount; i++) {
                    this.task.picker.pickerView.setSelection(i, this.task.picker.indexArray[i]);
                }
                this.task.picker.pickerView.setPickListener(this.task.picker.mListener);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // Hardware acceleration for the sheet window
                    Window window = this.task.picker.actionSheet.getWindow();
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                }
                this.task.picker.actionSheet.setActionContentView(this.task.picker.pickerView, null);
                // A failed first show is only logged, and the newly built sheet is kept.
                try {
                    this.task.picker.actionSheet.show();
                } catch (Throwable t) {
                    if (QLog.isColorLevel()) {
                        QLog.d("Q.enterprise.LocationPicker", QLog.CLR, t.getMessage());
                    }
                }
            }
        } else {
            // On reuse, the adapter is set again before the stored selections are restored.
            this.task.picker.pickerView.setPickerAdapter(this.task.picker.mAdapter);
            for (int j = 0; j < this.task.picker.columnCount; j++) {
                this.task.picker.pickerView.setSelection(j, this.task.picker.indexArray[j]);
            }
            try {
                this.task.picker.actionSheet.show();
            } catch (Throwable t) {
                // Clearing the reference makes the next run build a fresh sheet and picker view.
                this.task.picker.actionSheet = null;
                if (QLog.isColorLevel()) {
                    QLog.d("Q.enterprise.LocationPicker", QLog.CLR, t.getMessage());
                }
            }
        }
    }
}
