package com.tencent.av.gvideo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the host's AIDL interface of its group-video helper service. The plug-in calls no
 * method of it; service and plug-in share one process, so asInterface hands out the local binder.
 */
public interface IGVServiceForQQ extends IInterface {
    abstract class Stub extends Binder implements IGVServiceForQQ {
        static final String DESCRIPTOR = "com.tencent.av.gvideo.IGVServiceForQQ";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGVServiceForQQ asInterface(IBinder binder) {
            // A remote binder gives null here, where an AIDL Stub would wrap it in a proxy.
            return binder == null ? null : (IGVServiceForQQ) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
