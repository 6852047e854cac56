package com.tencent.av.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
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
    /** Safety reports received: {reported uin, istroop}. */
    public final List<String[]> safetyReports = new ArrayList<String[]>();
    public int sessionType;
    public String sessionGroupId;
    /** What the host knows of people and groups: nicknames and faces by uin, friends, troop admins and owners. */
    public final Map<String, String> nicknames = new HashMap<String, String>();
    public final Map<String, Bitmap> faces = new HashMap<String, Bitmap>();
    public final Set<String> friends = new HashSet<String>();
    /** The groups the signed-in user belongs to. */
    public final Set<String> troops = new HashSet<String>();
    public final Map<String, String[]> troopAdmins = new HashMap<String, String[]>();
    public final Map<String, String> troopOwners = new HashMap<String, String>();

    private final IQQServiceForAV.Stub binder = new IQQServiceForAV.Stub() {
        @Override
        public boolean isTroopMember(String troopUin) {
            return troops.contains(troopUin);
        }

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

        @Override
        public String getDisplayName(int type, String uin, String extraUin) {
            String member = type == 1 && extraUin != null ? extraUin : uin;
            String nick = nicknames.get(member);
            return nick != null ? nick : member;
        }

        @Override
        public String[] getTroopAdmins(String troopUin) {
            String[] admins = troopAdmins.get(troopUin);
            return admins != null ? admins : new String[0];
        }

        @Override
        public String getTroopOwner(String troopUin) {
            return troopOwners.get(troopUin);
        }

        @Override
        public boolean isFriend(String uin) {
            return friends.contains(uin);
        }

        @Override
        public Bitmap getFaceBitmap(String uin) {
            return faces.get(uin);
        }

        @Override
        public void safetyReport(String reportedUin, int istroop) {
            safetyReports.add(new String[]{reportedUin, String.valueOf(istroop)});
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
