/*
 * Requests the POI list around a resolved location; the results go to the utils' mPOIListener.
 */
package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.LBSUtils;
import com.tencent.av.service.LBSInfo;

public class PoiListRequestTask implements Runnable {
    final GroupVideoAppInterface app;
    final LBSInfo info;
    final Context context;
    final LBSUtils utils;

    public PoiListRequestTask(LBSUtils utils, Context context, GroupVideoAppInterface app, LBSInfo info) {
        this.utils = utils;
        this.context = context;
        this.app = app;
        this.info = info;
    }

    public void run() {
        // Latitude and longitude are cast to int, which drops any fraction; for example, 22.9
        // becomes 22.
        this.utils.requestPoiList(this.context, this.app, (int) this.info.getLatitude(), (int) this.info.getLongitude(), 0, true, this.utils.mPOIListener);
    }
}
