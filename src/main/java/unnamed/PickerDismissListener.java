/*
 * When the picker's action sheet is dismissed, tells each non-null registered observer that
 * picking has finished.
 */
package unnamed;

import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.qdui.widget.ActionSheet;

import java.util.Iterator;

class PickerDismissListener implements ActionSheet.OnDismissListener {
    final PickerViewShowTask task;

    PickerDismissListener(PickerViewShowTask task) {
        this.task = task;
    }

    public void onDismiss() {
        // The picker is reached through PickerViewShowTask and PickerShowTask, and a null observer
        // list means nobody is notified.
        if (this.task.task.picker.mObserverList != null) {
            Iterator iterator = this.task.task.picker.mObserverList.iterator();
            while (iterator.hasNext()) {
                LocationPicker.LocationPickerObserver observer = (LocationPicker.LocationPickerObserver) iterator.next();
                if (observer != null) {
                    observer.onPickFinished();
                }
            }
        }
    }
}
