package com.tencent.av.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host's AV service that the plug-in binds. It keeps the callback the plug-in
 * registers, so the host's part (the launcher, a test) can push messages through it as the host
 * would, and keeps what the plug-in sends: messages, room requests, the current session. It
 * answers level requests from the member levels it holds.
 */
public class QQServiceForAV extends Service {
    public IQQServiceCallback callback;
    /** Rooms the host has blocked, by relation id. */
    public final Set<String> blockedRooms = new HashSet<String>();
    /** Members' levels by uin, as the host knows them. */
    public final Map<Long, RecvGVideoLevelInfo> levels = new HashMap<Long, RecvGVideoLevelInfo>();
    /** Messages sent: {text, sender uin, group uin}. */
    public final List<String[]> sentMessages = new ArrayList<String[]>();
    public final List<Long> createdRooms = new ArrayList<Long>();
    public int sessionType;
    public String sessionGroupId;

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

        @Override
        public void sendMessage(String msg, String senderUin, String groupUin) {
            sentMessages.add(new String[]{msg, senderUin, groupUin});
        }

        @Override
        public void requestLevelInfo(long[] uins, String groupId) {
            List<RecvGVideoLevelInfo> known = new ArrayList<RecvGVideoLevelInfo>();
            for (long uin : uins) {
                if (levels.containsKey(uin)) {
                    known.add(levels.get(uin));
                }
            }
            if (callback != null) {
                callback.onRecvLevelInfo(known.toArray(new RecvGVideoLevelInfo[0]));
            }
        }

        @Override
        public void requestCreateRoom(long groupId) {
            createdRooms.add(groupId);
        }

        @Override
        public void setSession(int type, String groupId) {
            sessionType = type;
            sessionGroupId = groupId;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
