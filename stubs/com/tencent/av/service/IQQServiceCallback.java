package com.tencent.av.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the host's AIDL callback through which the AV service pushes messages and level
 * infos to the plug-in. Service and plug-in share one process here, so the binder is local and
 * no proxy is needed.
 */
public interface IQQServiceCallback extends IInterface {
    void onRecvMsg(RecvMsg msg);

    void onRecvLevelInfo(RecvGVideoLevelInfo[] infos);

    /**
     * Unlike AIDL-generated stubs, attaches no descriptor.
     */
    abstract class Stub extends Binder implements IQQServiceCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
