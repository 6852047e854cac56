package com.tencent.av.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the host's AIDL interface of its AV service. Service and plug-in share one process
 * here, so asInterface hands out the local binder and no proxy is needed.
 */
public interface IQQServiceForAV extends IInterface {
    void registerCallback(IQQServiceCallback callback) throws RemoteException;

    void unregisterCallback(IQQServiceCallback callback) throws RemoteException;

    boolean isRoomBlocked(String relationId) throws RemoteException;

    void sendMessage(String msg, String senderUin, String groupUin) throws RemoteException;

    void requestLevelInfo(long[] uins, String groupId) throws RemoteException;

    void requestCreateRoom(long groupId) throws RemoteException;

    void setSession(int sessionType, String groupId) throws RemoteException;

    abstract class Stub extends Binder implements IQQServiceForAV {
        static final String DESCRIPTOR = "com.tencent.av.service.IQQServiceForAV";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IQQServiceForAV asInterface(IBinder binder) {
            return binder == null ? null : (IQQServiceForAV) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
