/*
 * A single shared picker lets the user choose a province, city and district, then reports the
 * choice to registered observers. pick stores the starting location, the Activity and the
 * observer, then either shows the picker at once or, when the country tree is not loaded, posts a
 * background load task; if a load is already running it shows a waiting dialog instead. initData
 * walks the country tree column by column to choose the starting entries, and notifyObserver reads
 * the chosen names back from columnArray. The waiting dialog schedules a 20-second timeout message
 * on a Handler, which shows an error toast unless dismissWaitingDialog cancels it first.
 */
package com.dorvito.com.tencent.av.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.av.service.IQQServiceLocationCallback;
import com.tencent.av.service.LBSInfo;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.conditionsearch.data.AddressData;
import com.tencent.mobileqq.conditionsearch.data.BaseAddress;
import com.tencent.mobileqq.conditionsearch.widget.IphonePickerView;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.widget.QQProgressDialog;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qdui.widget.ActionSheet;
import com.tencent.qphone.base.util.QLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AddressDataLoadTask;
import unnamed.AddressPickListener;
import unnamed.AddressPickerAdapter;
import unnamed.PickerShowTask;

/**
 * The one enum constant makes the picker process-wide, so every field below is shared by all
 * callers, and a second pick adds its observer to the same list.
 */
public enum LocationPicker {
    INSTANCE;

    private static final String TAG = "Q.enterprise.LocationPicker";
    /**
     * 20000 ms is 20 seconds between showWaitingDialog and the error toast, unless
     * dismissWaitingDialog removes the message first.
     */
    private static final long ERROR_DELAY_TIME = 20000L;
    private static final String DEFAULT_COUNTRY = "中国";
    private static final int MSG_TOAST_ERROR = 1;
    /**
     * Holds the names used to seed initData; pick sets it and notifyObserver replaces it with the
     * last reported choice.
     */
    private LocationInfo mLastLocation;
    /**
     * Weak references keep the singleton from holding the app or Activity alive after they are
     * gone.
     */
    public WeakReference<GroupVideoAppInterface> mApp;
    public WeakReference<Activity> mActivity;
    public String addressConfig = "";
    public LocationCallback mCallback;
    public AddressData addressData;
    public boolean isUpdateBackground;
    public boolean isShowAfterUpdateBackground;
    public ActionSheet actionSheet;
    public int columnCount;
    /**
     * columnArray, columnListArray and indexArray are rebuilt by initData with one slot per
     * country column: the chosen entry, that column's choice list, and the chosen entry's position
     * in that list.
     */
    public BaseAddress[] columnArray;
    public Object[] columnListArray;
    public BaseAddress country;
    public int[] indexArray;
    public static final int LOCATION_PICKER_NO_ERROR_CODE = 0;
    public static final String LOCATION_PICKER_NO_ERROR_MSG = "";
    /**
     * Column positions for province, city and district, in that order.
     */
    public static final int INDEX_PRO = 0;
    public static final int INDEX_CIT = 1;
    public static final int INDEX_DIS = 2;
    public IphonePickerView pickerView;
    Handler mHandler = null;
    private QQProgressDialog mDlgProgress;
    public IphonePickerView.PickerViewAdapter mAdapter = new AddressPickerAdapter(this);
    public IphonePickerView.IphonePickListener mListener = new AddressPickListener(this);
    public List<LocationPickerObserver> mObserverList;

    /**
     * The Handler is created lazily with no Looper argument, so it binds to the Looper of the
     * thread that first calls this.
     */
    public final Handler getHandler() {
        if (this.mHandler == null) {
            this.mHandler = new LocationHandler();
        }

        return this.mHandler;
    }

    /**
     * True while either the waiting dialog or the picker action sheet is on screen.
     */
    public boolean isRequesting() {
        return (this.mDlgProgress == null ? false : this.mDlgProgress.isShowing()) || (this.actionSheet == null ? false : this.actionSheet.isShowing());
    }

    public void pick(GroupVideoAppInterface app, Activity activity, LocationPicker.LocationPickerObserver observer) {
        this.pick(app, activity, observer, new LocationPicker.LocationInfo());
    }

    public void pick(GroupVideoAppInterface app, Activity activity, LocationPicker.LocationPickerObserver observer, String province, String city, String district) {
        this.pick(app, activity, observer, new LocationPicker.LocationInfo(province, city, district));
    }

    /**
     * A null context or observer only logs. Each call appends the observer, so an observer passed
     * twice gets every result twice.
     */
    public void pick(GroupVideoAppInterface app, Activity context, LocationPicker.LocationPickerObserver observer, LocationPicker.LocationInfo locationInfo) {
        if (context != null && observer != null) {
            this.mLastLocation = locationInfo;
            if (this.mLastLocation == null) {
                this.mLastLocation = new LocationPicker.LocationInfo();
            }

            // The Activity reference is replaced when it is unset, cleared, or points to a
            // different Activity. mApp, by contrast, keeps the first app it was given.
            if (this.mActivity == null) {
                this.mActivity = new WeakReference(context);
            } else if (this.mActivity.get() == null) {
                this.mActivity = new WeakReference(context);
            } else if (this.mActivity.get() != context) {
                this.mActivity = new WeakReference(context);
            }

            if (this.mApp == null) {
                this.mApp = new WeakReference(app);
            }

            if (this.mObserverList == null) {
                this.mObserverList = new ArrayList();
            }

            this.mObserverList.add(observer);
            // A null country means the address tree is not loaded. If a background update is
            // running, the caller only waits behind the dialog. Otherwise a load starts. In both
            // cases isShowAfterUpdateBackground is set.
            if (this.country == null) {
                if (this.isUpdateBackground) {
                    this.isShowAfterUpdateBackground = true;
                    this.showWaitingDialog(context.getString(2131568957));
                } else {
                    this.isShowAfterUpdateBackground = true;
                    this.updateAddressBackgroundUseLocalConfig(app, context, observer);
                }
            } else {
                this.showPickerView();
            }
        } else if (QLog.isColorLevel()) {
            QLog.d(TAG, QLog.CLR, "LocationPicker pick but context is null or observer is null, so we don\'t pick");
        }

    }

    public void updateAddressBackgroundUseLocalConfig(GroupVideoAppInterface app, Activity context, LocationPicker.LocationPickerObserver observer) {
        this.updateAddressBackgroundUseLocalConfig(app, context, observer, true);
    }

    /**
     * enableRemote is handed to the load task. mActivity and mApp are filled only when unset, so a
     * later call with another context does not replace them.
     */
    void updateAddressBackgroundUseLocalConfig(GroupVideoAppInterface app, Activity context, LocationPicker.LocationPickerObserver observer, boolean enableRemote) {
        if (this.mActivity == null) {
            this.mActivity = new WeakReference(context);
        }

        if (this.mApp == null) {
            this.mApp = new WeakReference(app);
        }

        ThreadManager.post(new AddressDataLoadTask(this, enableRemote, observer), 8, null, false);
    }

    // Strips a trailing province / city / district suffix so names match the address data.
    private String removeSpecialChar(String name) {
        // Only one trailing character is removed, so "广东省" becomes "广东". getBaseAddressByName
        // matches by contains, so the shortened name still finds a stored full name.
        return !TextUtils.isEmpty(name) && (name.endsWith("省") || name.endsWith("市") || name.endsWith("区")) ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * mLastLocation must already be set by pick or notifyObserver; it starts as null.
     */
    public final boolean initData() {
        String province = this.mLastLocation.getProvince();
        String city = this.mLastLocation.getCity();
        String district = this.mLastLocation.getDistrict();
        return this.initData(new String[]{this.removeSpecialChar(province), this.removeSpecialChar(city), this.removeSpecialChar(district)});
    }

    /**
     * Returns false only when country is null. When the walk stops early for lack of data, it
     * still returns true.
     */
    private boolean initData(String[] initialAddress) {
        if (this.country == null) {
            return false;
        } else {
            int length = initialAddress.length;
            ArrayList initialAddressList = new ArrayList(length);
            boolean hasNullBefore = false;

            int index;
            // Leading empty entries are skipped; everything after the first non-empty one is kept.
            for (index = 0; index < length; ++index) {
                // Example: {"", "广州", ""} skips index 0 and keeps the last two, giving {"广州", ""}.
                // The city name is then matched against the first column.
                if (!TextUtils.isEmpty(initialAddress[index]) || hasNullBefore) {
                    initialAddressList.add(initialAddress[index]);
                    hasNullBefore = true;
                }
            }

            // length now counts the shortened array, which may be less than the column count.
            length = (initialAddress = (String[]) initialAddressList.toArray(new String[0])).length;
            // The arrays are reallocated, so any earlier selection is dropped.
            this.columnCount = this.country.getColumnCount();
            this.columnListArray = new Object[this.columnCount];
            this.columnArray = new BaseAddress[this.columnCount];
            this.indexArray = new int[this.columnCount];
            BaseAddress parentBaseAddress = this.country;

            // Each column lists the children of the entry chosen in the column before, starting
            // from the country.
            for (int i = 0; i < this.columnCount; ++i) {
                if (parentBaseAddress == null) {
                    break;
                }

                this.columnListArray[i] = parentBaseAddress.getChildList();
                // Columns past the shortened array, or with an empty name, get no match and fall
                // through to the first child.
                if (i < length && !TextUtils.isEmpty(initialAddress[i])) {
                    this.columnArray[i] = this.getBaseAddressByName(parentBaseAddress.children, initialAddress[i]);
                }

                // Code "0" counts as no real entry, the same as no match, so the first child is
                // taken instead.
                if (this.columnArray[i] == null || "0".equals(this.columnArray[i].code)) {
                    this.columnArray[i] = this.getFirstBaseAddress(parentBaseAddress.children);
                }

                // With no usable child the walk ends; later columns stay null and their indexArray
                // slots stay 0.
                if (this.columnArray[i] == null || "0".equals(this.columnArray[i].code)) {
                    return true;
                }

                parentBaseAddress = this.columnArray[i];
                // Position of the chosen name in its list, or 0 if the exact name is absent.
                index = this.getIndexByName((ArrayList)this.columnListArray[i], this.columnArray[i].name);
                this.indexArray[i] = index;
            }

            return true;
        }
    }

    /**
     * "First" follows the map's iteration order over its values, which depends on the Map
     * implementation.
     */
    private BaseAddress getFirstBaseAddress(Map<String, BaseAddress> addressMaps) {
        BaseAddress firstAddress = null;
        if (addressMaps != null && addressMaps.size() != 0) {
            List childAddressList = new ArrayList(addressMaps.size());
            childAddressList.addAll(addressMaps.values());
            if (childAddressList != null && childAddressList.size() > 0) {
                firstAddress = (BaseAddress)childAddressList.get(0);
            }

            return firstAddress;
        } else {
            return null;
        }
    }

    /**
     * Returns the first value in iteration order whose name contains name, so "广州" matches "广州市".
     * A null name or an empty or null map gives null.
     */
    public final BaseAddress getBaseAddressByName(Map<String, BaseAddress> addressMaps, String name) {
        if (addressMaps != null && (addressMaps.size() != 0 || name == null)) {
            List addressList = new ArrayList(addressMaps.size());
            addressList.addAll(addressMaps.values());
            Iterator iterator = addressList.iterator();

            BaseAddress currentAddress;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                currentAddress = (BaseAddress)iterator.next();
            } while(name == null || !currentAddress.name.contains(name));

            return currentAddress;
        } else {
            return null;
        }
    }

    /**
     * Exact equality, unlike the contains match above; an absent name gives 0, which selects the
     * top row.
     */
    private int getIndexByName(ArrayList<? extends BaseAddress> data, String name) {
        int totalSize = data.size();

        for(int i = 0; i < totalSize; ++i) {
            if (data.get(i).name.equals(name)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The picker is shown by a task posted through ThreadManager, not on the calling thread.
     */
    public final void showPickerView() {
        ThreadManager.post(new PickerShowTask(this), 8, null, false);
    }

    /**
     * mActivity must already be set. The timeout is scheduled even when the Activity is gone and
     * no dialog appears.
     */
    private void showWaitingDialog(String msg) {
        Activity context = this.mActivity.get();
        if (context != null) {
            // A dialog made for an earlier Activity is not shown again in another one.
            if (this.mDlgProgress == null || this.mDlgProgress.getOwnerActivity() != context) {
                this.mDlgProgress = new QQProgressDialog(context, context.getResources().getDimensionPixelSize(2131230863));
            }

            this.mDlgProgress.setMessage(msg);
            this.mDlgProgress.show();
        }

        this.getHandler().sendEmptyMessageDelayed(MSG_TOAST_ERROR, ERROR_DELAY_TIME);
    }

    public void dismissWaitingDialog() {
        if (this.mDlgProgress != null && this.mDlgProgress.isShowing()) {
            this.mDlgProgress.dismiss();
        }
        // The dismissed dialog is dropped, so the singleton does not keep its Activity alive.
        this.mDlgProgress = null;

        // Passing null clears every pending message and callback on this Handler, including the
        // timeout.
        this.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Dismissing first also removes any pending timeout, so the toast is not shown twice for one
     * wait.
     */
    private void showRequestError() {
        this.dismissWaitingDialog();
        Activity context = this.mActivity.get();
        if (context != null) {
            QQToast.makeText(context, 2131568958, 0).show();
        }

        ReportController.reportClickEvent(null, "CliOper", "", "", "0X800463A", "0X800463A", 0, 0, "", "", "", "");
    }

    /**
     * A column whose code is "0" reports "". If columnArray or an entry is null, the exception is
     * caught and the names read so far are kept. For example, with a null district column the
     * province and city are kept and the district is "".
     */
    public final void notifyObserver(boolean isUserChoose) {
        if (this.mObserverList != null) {
            String province = "";
            String city = "";
            String district = "";

            try {
                if (!this.columnArray[0].code.equals("0")) {
                    province = this.columnArray[0].name;
                }

                if (!this.columnArray[1].code.equals("0")) {
                    city = this.columnArray[1].name;
                }

                if (!this.columnArray[2].code.equals("0")) {
                    district = this.columnArray[2].name;
                }
            } catch (Exception e) {
                if (QLog.isColorLevel()) {
                    QLog.e(TAG, QLog.CLR, "notifyObserver exception", e);
                }
            }

            // Stored so the next pick opens at this choice.
            this.mLastLocation = new LocationInfo(province, city, district);
            Iterator iterator = this.mObserverList.iterator();

            while(iterator.hasNext()) {
                LocationPicker.LocationPickerObserver observer = (LocationPicker.LocationPickerObserver)iterator.next();
                if (observer != null) {
                    // Each result carries error code 0 and an empty message.
                    observer.onResult(LOCATION_PICKER_NO_ERROR_CODE, LOCATION_PICKER_NO_ERROR_MSG, province, city, district);
                }
            }

        }
    }

    /**
     * Receives results from the remote location service. A good address config is stored and
     * reloaded with enableRemote false and no observer. Any other error code shows the request
     * error.
     */
    public class LocationCallback extends IQQServiceLocationCallback.Stub {
        LocationCallback() {
        }

        /**
         * LBS results are ignored.
         */
        public void onGetLBSInfo(boolean succ, LBSInfo lbsInfo) throws RemoteException {
        }

        public void onGetAddressConfig(int errCode, String json) throws RemoteException {
            if (errCode == LocationPicker.LOCATION_PICKER_NO_ERROR_CODE) {
                LocationPicker.this.addressConfig = json;
                // mApp and mActivity must already be set, or get() fails here.
                LocationPicker.this.updateAddressBackgroundUseLocalConfig(LocationPicker.this.mApp.get(), LocationPicker.this.mActivity.get(), null, false);
            } else {
                if (QLog.isColorLevel()) {
                    QLog.d(LocationPicker.TAG, QLog.CLR, "Get address config fail");
                }

                LocationPicker.this.showRequestError();
            }

        }
    }

    /**
     * Callers subclass this to get the picked names through onResult.
     */
    public abstract static class LocationPickerObserver {
        public LocationPickerObserver() {
        }

        public abstract void onResult(int errCode, String errMsg, String province, String city, String district);

        public abstract void onPickFinished();
    }

    /**
     * Null or empty constructor arguments leave the field as "", so a constructed instance never
     * returns null. The setters store any value as given.
     */
    public static class LocationInfo {
        private String province = "";
        private String city = "";
        private String district = "";

        public LocationInfo() {
        }

        public LocationInfo(String province, String city, String district) {
            if (!TextUtils.isEmpty(province)) {
                this.province = province;
            }

            if (!TextUtils.isEmpty(city)) {
                this.city = city;
            }

            if (!TextUtils.isEmpty(district)) {
                this.district = district;
            }

        }

        public String getProvince() {
            return this.province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return this.city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return this.district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    /**
     * Static, so it holds no outer reference and reaches the picker through INSTANCE.
     */
    static class LocationHandler extends Handler {
        private LocationHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // MSG_TOAST_ERROR is sent when the waiting dialog times out.
            if (msg.what == MSG_TOAST_ERROR) {
                LocationPicker.INSTANCE.showRequestError();
            }

        }
    }
}
