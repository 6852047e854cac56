package com.tencent.av.gvideo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the host's group-video helper service that the plug-in binds.
 */
public class GVServiceForQQ extends Service {
    private final IGVServiceForQQ.Stub binder = new IGVServiceForQQ.Stub() {
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
