/*
 * Asks the app interface for a location on whatever thread runs this task; results are delivered
 * to the utils' mListener.
 */
package unnamed;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.LBSUtils;
import com.tencent.qphone.base.util.QLog;

public class LocationRequestTask implements Runnable {
    final GroupVideoAppInterface mApp;
    final LBSUtils.LBSObserver mObserver;
    final LBSUtils utils;

    public LocationRequestTask(LBSUtils utils, GroupVideoAppInterface app, LBSUtils.LBSObserver observer) {
        this.utils = utils;
        this.mApp = app;
        this.mObserver = observer;
    }

    public void run() {
        if (QLog.isColorLevel()) {
            QLog.d("Q.enterprise.LBSUtils", QLog.CLR, "We will getLocation in thread");
        }
        // If the request is refused, the observer gets -16 with null info at once; with a null
        // observer, the refusal goes unreported.
        if ((!this.mApp.requestLocation(this.utils.mListener)) && (this.mObserver != null)) {
            this.mObserver.onLocationResult(-16, null);
        }
    }
}
