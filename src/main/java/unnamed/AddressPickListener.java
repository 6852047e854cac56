/*
 * Keeps a cascading address picker of up to three columns in step as the user scrolls. For each
 * column it updates the picker's shared indexArray (selected row), columnArray (selected
 * BaseAddress) and columnListArray (rows shown), then refreshes the lower columns and notifies
 * observers. A parent with no children fills the lower columns with NO_LIMIT_ADDRESS entries, and
 * columns at or beyond columnCount are not refreshed. Cancelling notifies observers, clears them
 * and the handler's pending work, and dismisses the sheet.
 */
package unnamed;

import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.mobileqq.conditionsearch.data.AddressData;
import com.tencent.mobileqq.conditionsearch.data.BaseAddress;
import com.tencent.mobileqq.conditionsearch.widget.IphonePickerView;

import java.util.ArrayList;
import java.util.List;

public class AddressPickListener implements IphonePickerView.IphonePickListener {
    final LocationPicker picker;

    public AddressPickListener(LocationPicker picker) {
        this.picker = picker;
    }

    /**
     * column is 0, 1 or 2, and any other value only notifies observers; row indexes the list
     * currently held in columnListArray[column].
     */
    public void onItemSelected(int column, int row) {
        List districtList;
        // Without a view the sheet was never built, so nothing is updated or notified.
        if (this.picker.pickerView == null) {
            return;
        }
        switch (column) {
            case 0:
                // A new top-level entry resets the lower columns to their first child or to "no limit"
                this.picker.pickerView.setPickListener(null);
                this.picker.indexArray[0] = row;
                this.picker.columnArray[0] = ((BaseAddress) ((ArrayList) this.picker.columnListArray[0]).get(row));
                // Example: picking row 2 in column 0 selects that entry's first child in column 1
                // and the child's first child in column 2, with both indexes reset to 0.
                ArrayList children = picker.columnArray[0].getChildren();
                if (children.size() > 0) {
                    picker.columnListArray[1] = children;
                    picker.columnArray[1] = ((BaseAddress) children.get(0));
                    picker.indexArray[1] = 0;
                    ArrayList grandchildren = picker.columnArray[1].getChildren();
                    if (grandchildren.size() > 0) {
                        picker.columnListArray[2] = grandchildren;
                        picker.columnArray[2] = ((BaseAddress) grandchildren.get(0));
                        picker.indexArray[2] = 0;
                    } else if (picker.columnCount == 3) {
                        picker.columnArray[2] = new AddressData.NO_LIMIT_ADDRESS(3);
                        // A null list shows as zero rows through AddressPickerAdapter.
                        picker.columnListArray[2] = null;
                        picker.indexArray[2] = 0;
                    }
                } else if (picker.columnCount > 1) {
                    picker.columnArray[1] = new AddressData.NO_LIMIT_ADDRESS(2);
                    picker.columnListArray[1] = null;
                    picker.indexArray[1] = 0;
                    if (picker.columnCount == 3) {
                        picker.columnArray[2] = new AddressData.NO_LIMIT_ADDRESS(3);
                        picker.columnListArray[2] = null;
                        picker.indexArray[2] = 0;
                    }
                }
                // Column views are refreshed only up to columnCount.
                if (picker.columnCount > 1) {

                    picker.pickerView.refreshColumn(1);
                    picker.pickerView.setSelection(1, picker.indexArray[1]);
                    if (picker.columnCount == 3) {
                        picker.pickerView.refreshColumn(2);
                        picker.pickerView.setSelection(2, picker.indexArray[2]);
                    }

                }
                picker.pickerView.setPickListener(this);
                break;
            case 1:
                picker.indexArray[1] = row;
                picker.pickerView.setPickListener(null);
                picker.columnArray[1] = ((BaseAddress) ((ArrayList) picker.columnListArray[1]).get(row));
                districtList = picker.columnArray[1].getChildren();
                if (districtList.size() > 0) {
                    picker.columnListArray[2] = districtList;
                    picker.columnArray[2] = ((BaseAddress) districtList.get(0));
                    picker.indexArray[2] = 0;
                } else if (picker.columnCount > 2) {
                    picker.columnArray[2] = new AddressData.NO_LIMIT_ADDRESS(3);
                    // This path gives column 2 an empty list rather than the null used in column
                    // 0's reset; either way the column shows zero rows.
                    picker.columnListArray[2] = new ArrayList();
                    picker.indexArray[2] = 0;
                }
                if (picker.columnCount > 2) {
                    picker.pickerView.refreshColumn(2);
                    picker.pickerView.setSelection(2, picker.indexArray[2]);
                }
                picker.pickerView.setPickListener(this);
                break;
            case 2:
                districtList = (ArrayList) picker.columnListArray[2];
                // Rows outside the current list are ignored, since column 2 may hold an empty or
                // null list.
                if ((districtList != null) && (row < districtList.size()) && (row >= 0)) {
                    picker.columnArray[2] = ((BaseAddress) districtList.get(row));
                    picker.indexArray[2] = row;
                }
                break;
            default:
                break;
        }
        // false marks this as a selection change; onPickCancel passes true.
        picker.notifyObserver(false);
    }

    /**
     * Observers are notified before the list is cleared, so they still receive the cancel.
     */
    public void onPickCancel() {
        picker.notifyObserver(true);
        if (picker.mObserverList != null) {
            picker.mObserverList.clear();
        }
        // Drops every pending callback and message on the picker's handler before the sheet
        // closes.
        picker.getHandler().removeCallbacksAndMessages(null);
        picker.actionSheet.dismiss();
    }
}
