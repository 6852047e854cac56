/*
 * Chains a location lookup to a POI list lookup. A successful location result starts getPoiList
 * with the same context, app and callback; any failure goes straight to the callback's
 * onPoiListResult.
 */
package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.LBSUtils;
import com.tencent.av.service.LBSInfo;

public class LbsPoiListObserver extends LBSUtils.LBSObserver {
    final GroupVideoAppInterface application;
    final LBSUtils.LBSObserver callback;
    final Context context;
    final LBSUtils utils;

    public LbsPoiListObserver(LBSUtils utils, Context context, GroupVideoAppInterface application, LBSUtils.LBSObserver callback) {
        this.utils = utils;
        this.context = context;
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void onLocationResult(int resultCode, LBSInfo lbsInfo) {
        // A zero code with null info also counts as a failure, so the callback receives 0 with
        // null for both lists.
        if (resultCode == 0 && lbsInfo != null) {
            this.utils.getPoiList(this.context, this.application, this.callback, lbsInfo);
            return;
        }
        this.callback.onPoiListResult(resultCode, null, null);
    }
}
