/*
 * Feeds the picker view its rows straight from the picker's columnListArray, so the view shows
 * whatever AddressPickListener last stored there, and columnCount sets the number of columns.
 */
package unnamed;

import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.mobileqq.conditionsearch.data.BaseAddress;
import com.tencent.mobileqq.conditionsearch.widget.IphonePickerView;

import java.util.List;

public class AddressPickerAdapter implements IphonePickerView.PickerViewAdapter {
    final LocationPicker picker;

    public AddressPickerAdapter(LocationPicker picker) {
        this.picker = picker;
    }

    public String getItemText(int column, int row) {
        // A null column list gives an empty string; for a non-null list, row must lie within its
        // size.
        return this.picker.columnListArray[column] == null ? "" : ((BaseAddress) ((List) this.picker.columnListArray[column]).get(row)).name;
    }

    @Override
    public int getRowCount(int column) {
        // A null list counts as zero rows, which is how a NO_LIMIT column appears empty.
        return this.picker.columnListArray[column] == null ? 0 : ((List) this.picker.columnListArray[column]).size();
    }

    @Override
    public int getColumnCount() {
        return this.picker.columnCount;
    }
}
