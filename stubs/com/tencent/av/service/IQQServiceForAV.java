package com.tencent.av.service;

import android.graphics.Bitmap;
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

    /**
     * A member's name: for type 1 the uins come as (troop, member), otherwise as (member, troop).
     * Type 1 without a member names the troop.
     */
    String getDisplayName(int type, String uin, String extraUin) throws RemoteException;

    String[] getTroopAdmins(String troopUin) throws RemoteException;

    String getTroopOwner(String troopUin) throws RemoteException;

    boolean isFriend(String uin) throws RemoteException;

    boolean isTroopMember(String troopUin) throws RemoteException;

    Bitmap getFaceBitmap(String uin) throws RemoteException;

    /** Reports a group or member to the host's safety service; istroop tells which kind. */
    void safetyReport(String reportedUin, int istroop) throws RemoteException;

    abstract class Stub extends Binder implements IQQServiceForAV {
        static final String DESCRIPTOR = "com.tencent.av.service.IQQServiceForAV";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IQQServiceForAV asInterface(IBinder binder) {
            // A binder from another process gives null here, unlike an AIDL-generated stub, which
            // wraps it in a proxy.
            return binder == null ? null : (IQQServiceForAV) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
