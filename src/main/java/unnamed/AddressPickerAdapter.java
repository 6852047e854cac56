package unnamed;

import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.mobileqq.conditionsearch.data.BaseAddress;
import com.tencent.mobileqq.conditionsearch.widget.IphonePickerView;

import java.util.List;

/**
 * Feeds the picker view from the picker's per-column address lists.
 */
public class AddressPickerAdapter implements IphonePickerView.PickerViewAdapter {
    final LocationPicker picker;

    public AddressPickerAdapter(LocationPicker paramLocationPicker) {
        this.picker = paramLocationPicker;
    }

    public String getItemText(int paramInt1, int paramInt2) {
        // A null column list reads as empty text; a non-null list must hold the requested row.
        return this.picker.columnListArray[paramInt1] == null ? "" : ((BaseAddress) ((List) this.picker.columnListArray[paramInt1]).get(paramInt2)).name;
    }

    @Override
    public int getRowCount(int paramInt) {
        // A column with no list has zero rows, as used for the "no limit" state.
        return this.picker.columnListArray[paramInt] == null ? 0 : ((List) this.picker.columnListArray[paramInt]).size();
    }

    @Override
    public int getColumnCount() {
        // The column count comes from the picker, so the data arrays must be at least that long.
        return this.picker.columnCount;
    }
}
