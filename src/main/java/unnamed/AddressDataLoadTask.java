/*
 * Loads the region data a location picker needs, picks its top-level country entry, and then shows
 * the picker if a show was requested while loading. It reads and writes the picker's shared fields
 * directly: addressData, country, addressConfig, mCallback and the two background flags. The data
 * come from a config file in the app's files directory. When that file is absent and allowRemote
 * is set, a server request is made through the app interface instead, and a refused request is
 * reported to the observer on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.LocationPicker;
import com.tencent.mobileqq.conditionsearch.data.AddressHelper;
import com.tencent.qphone.base.util.QLog;

import java.io.File;

public class AddressDataLoadTask implements Runnable {
    /**
     * When false, a missing config file ends the load without a server request.
     */
    final boolean allowRemote;
    final LocationPicker.LocationPickerObserver observer;
    final LocationPicker picker;

    public AddressDataLoadTask(LocationPicker picker, boolean allowRemote, LocationPicker.LocationPickerObserver observer) {
        this.picker = picker;
        this.allowRemote = allowRemote;
        this.observer = observer;
    }

    public void run() {
        // When a country is already set, nothing is loaded and only the pending-show check below
        // runs.
        if (this.picker.country == null) {
            if (this.picker.addressData == null) {
                Activity activity = this.picker.mActivity.get();
                GroupVideoAppInterface app = this.picker.mApp.get();
                // Both are weak references, and either being cleared means the page is gone, so
                // nothing is loaded.
                if ((activity != null) && (app != null)) {
                    // Marks a load in progress; it is cleared after a local parse but stays set
                    // while a remote request is pending.
                    this.picker.isUpdateBackground = true;
                    // A null or empty config name falls back to the default file name.
                    if (TextUtils.isEmpty(this.picker.addressConfig)) {
                        this.picker.addressConfig = "admin_region_config";
                    }
                    File configFile = new File(app.getApplication().getFilesDir(), this.picker.addressConfig);
                    if ((configFile != null) && (configFile.exists())) {
                        this.picker.addressData = AddressHelper.parseAddressData(app, configFile);
                        // A failed parse leaves addressData and country null, so a later run tries
                        // the file again.
                        if (this.picker.addressData != null) {
                            this.picker.country = this.picker.getBaseAddressByName(this.picker.addressData.addressList, "中国");
                        } else if (QLog.isColorLevel()) {
                            QLog.d("Q.enterprise.LocationPicker", QLog.CLR, "Parse data file");
                        }
                        this.picker.isUpdateBackground = false;
                    } else if (this.allowRemote) {
                        // No local config file: ask the server for it
                        if (this.picker.mCallback == null) {
                            this.picker.mCallback = this.picker.new AddressConfigCallback();
                        }
                        // Only a refused request is reported here: PickerErrorNotifier hands the
                        // -24 result to the observer on the activity's UI thread.
                        if ((!app.requestAddressConfig(this.picker.mCallback)) && (this.observer != null)) {
                            activity.runOnUiThread(new PickerErrorNotifier(this));
                        }
                    } else if (QLog.isColorLevel()) {
                        this.picker.isUpdateBackground = false;
                        QLog.d("Q.enterprise.LocationPicker", QLog.CLR, "We don't do remote request");
                    }
                } else if (QLog.isColorLevel()) {
                    QLog.d("Q.enterprise.LocationPicker", QLog.CLR, "We won't show, because page destroy");
                }
            } else {
                // The data were parsed by an earlier run, so only the country lookup is redone.
                this.picker.country = this.picker.getBaseAddressByName(this.picker.addressData.addressList, "中国");
            }
        }
        // This check runs whether or not the load succeeded, and the flag is cleared before
        // showPickerView is called.
        if (this.picker.isShowAfterUpdateBackground) {
            this.picker.isShowAfterUpdateBackground = false;
            this.picker.showPickerView();
        }
    }
}
