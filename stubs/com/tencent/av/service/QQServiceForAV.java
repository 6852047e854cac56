package com.tencent.av.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host's AV service that the plug-in binds. It keeps the callback the plug-in
 * registers, so the host's part (the launcher, a test) can push messages through it as the host
 * would.
 */
public class QQServiceForAV extends Service {
    public IQQServiceCallback callback;
    /** Rooms the host has blocked, by relation id. */
    public final Set<String> blockedRooms = new HashSet<String>();

    private final IQQServiceForAV.Stub binder = new IQQServiceForAV.Stub() {
        @Override
        public void registerCallback(IQQServiceCallback cb) {
            callback = cb;
        }

        @Override
        public void unregisterCallback(IQQServiceCallback cb) {
            if (callback == cb) {
                callback = null;
            }
        }

        @Override
        public boolean isRoomBlocked(String relationId) {
            return blockedRooms.contains(relationId);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
