package com.dorvito.com.tencent.av.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.VideoHallHandler;
import com.dorvito.com.tencent.av.data.MedalLevelPushBody;
import com.dorvito.com.tencent.av.ui.ControlUIObserver;
import com.tencent.av.gvideo.IGVServiceForQQ;
import com.tencent.av.service.IQQServiceCallback;
import com.tencent.av.service.IQQServiceForAV;
import com.tencent.av.service.QQServiceForAV;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.data.MessageForDeliverGiftTips;
import com.tencent.qphone.base.util.QLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mqq.app.AppRuntime;
import unnamed.AVServiceConnection;
import unnamed.GroupVideoMsgReceiver;
import unnamed.QQServiceCallback;

/**
 * The plug-in's runtime: binds the host's AV service, registers the callback through which the
 * host pushes messages, receives the host's group-video broadcasts, and dispatches every event to
 * the registered observers.
 */
public class GroupVideoAppInterface extends AppRuntime {
    /** The user watches the group as a visitor, not as a member. */
    public boolean guestMode;
    /** Groups where the host turned gifts off; gifts are on elsewhere. */
    public final HashSet<String> giftDisabledGroups = new HashSet<String>();

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    /** Group video is on in the session's group when the session is a group video session. */
    public boolean isGroupVideoEnabled(String troopUin) {
        SessionInfo session = gAudioController.getSessionInfo();
        // The id may be the session's troopUin or the decimal text of its relationId: relationId
        // 123 matches "123". A null troopUin is never enabled.
        return troopUin != null && (troopUin.equals(session.troopUin) || troopUin.equals(String.valueOf(session.relationId))) && session.isGroupVideo();
    }

    public boolean isGiftEnabled(String troopUin) {
        // Gifts are on for any group not added to giftDisabledGroups.
        return !giftDisabledGroups.contains(troopUin);
    }

    /** The room's audio pauses while the screen is away. */
    public void pauseAudio() {
        gAudioController.setPaused(true);
    }

    /**
     * Bound to the main looper, so posted work runs on the main thread whatever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoHallHandler videoHallHandler = new VideoHallHandler(this);
    /** Where the room was entered from; the hall's reports carry it. */
    public String source;

    /** Runs posted work on the main thread. */
    public Handler getHandler() {
        return handler;
    }

    public VideoHallHandler getVideoHallHandler() {
        return videoHallHandler;
    }

    public String getSource() {
        return source;
    }

    /** Whether the signed-in user belongs to the group, as the host knows it. */
    public boolean isTroopMember(String troopUin) {
        try {
            // False with no service or when the remote call fails.
            return avService != null && avService.isTroopMember(troopUin);
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "isTroopMember", e);
            return false;
        }
    }

    /** The key of a member's entry in a group's ranking: its uin type, the group and its uin. */
    public String buildRankToken(int uinType, String uin, String troopUin) {
        // The group comes before the member, unlike the parameter order: uinType 1, uin "5",
        // troopUin "9" give "1_9_5".
        return uinType + "_" + troopUin + "_" + uin;
    }

    public static String TAG = "GroupVideoAppInterface";
    /** The broadcasts the host sends the plug-in: this prefix and the suffixes below. */
    static final String ACTION_PREFIX = "tencent.video.q2v.";
    /**
     * The receiver's filter is built from this list: each entry becomes ACTION_PREFIX plus the
     * suffix, as "tencent.video.q2v.MultiVideo".
     */
    static final String[] ACTIONS = {"MultiVideo", "AddDiscussMember", "GroupSystemMsg", "SelectMember",
            "ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED", "DorvitoGift", "DorvitoLevelUpgrade",
            "DorviToMedalChange", "back2VideoRoom", "ACTION_ON_UPDATE_FRIEND_INFO", "DorvitoRankListUpdate",
            "DorvitoMemRejectInvite", "JoinOpenGroup", "KickOutVisitor", "ChangeVisitorSpeakMode",
            "VideoSendGift", "VisitorSendGift"};

    /** 0 once the runtime has exited and may be closed; 1 while it runs. */
    public int procStatus = 1;
    public IQQServiceForAV avService;
    public IQQServiceCallback serviceCallback;
    public boolean pendingStart;
    public IGVServiceForQQ gvService;
    public VideoController gAudioController;

    private final EventObservable videoObservable = new EventObservable();
    private final EventObservable gAudioObservable = new EventObservable();
    private final EventObservable controlUIObservable = new EventObservable();
    private AVServiceConnection serviceConnection;
    private GroupVideoMsgReceiver msgReceiver;
    /**
     * Only the last room asked for while the service was missing is kept.
     */
    private long pendingRoomId;

    public GroupVideoAppInterface(BaseApplicationImpl application) {
        super(application);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gAudioController = new VideoController(this);
        serviceCallback = new QQServiceCallback(this);
        serviceConnection = new AVServiceConnection(this);
        // Until avService is set, the remote calls below return their fallbacks. Only
        // requestCreateRoom keeps its request for resumeRoom.
        getApplication().bindService(new Intent(getApplication(), QQServiceForAV.class), serviceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(ACTION_PREFIX + action);
        }
        msgReceiver = new GroupVideoMsgReceiver(this);
        // Exported, because the broadcasts come from the host's process.
        getApplication().registerReceiver(msgReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    public VideoController getVideoController() {
        return gAudioController;
    }

    public void addGAudioObserver(GAudioUIObserver observer) {
        gAudioObservable.addObserver(observer);
    }

    public void removeGAudioObserver(GAudioUIObserver observer) {
        gAudioObservable.deleteObserver(observer);
    }

    public void addControlUIObserver(ControlUIObserver observer) {
        controlUIObservable.addObserver(observer);
    }

    public void removeControlUIObserver(ControlUIObserver observer) {
        controlUIObservable.deleteObserver(observer);
    }

    public void addVideoObserver(VideoObserver observer) {
        videoObservable.addObserver(observer);
    }

    public void removeVideoObserver(VideoObserver observer) {
        videoObservable.deleteObserver(observer);
    }

    public Observable getVideoObservable() {
        return videoObservable;
    }

    /** Hands an event {id, args...} to every observer; each kind acts on the ids it knows. */
    public void dispatchEvent(Object[] event) {
        // Every event goes to all three observables in this order; each observer ignores ids it
        // does not know.
        videoObservable.dispatch(event);
        gAudioObservable.dispatch(event);
        controlUIObservable.dispatch(event);
    }

    /** Requests the room whose request waited for the service to connect. */
    public void resumeRoom() {
        // Cleared before the request, so if the service is still missing the request queues again.
        pendingStart = false;
        requestCreateRoom(pendingRoomId);
    }

    public void requestCreateRoom(long groupId) {
        if (avService == null) {
            // A second call before the service connects replaces the first room.
            pendingRoomId = groupId;
            pendingStart = true;
            return;
        }
        try {
            avService.requestCreateRoom(groupId);
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "requestCreateRoom", e);
        }
    }

    public void sendMessage(String msg, String senderUin, String groupUin) {
        try {
            if (avService != null) {
                avService.sendMessage(msg, senderUin, groupUin);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "sendMessage", e);
        }
    }

    /** Sends a safety report on a group or member to the host. */
    public void safetyReport(String reportedUin, int istroop) {
        try {
            if (avService != null) {
                avService.safetyReport(reportedUin, istroop);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "safetyReport", e);
        }
    }

    /** The answer comes back through the service callback. */
    public void requestLevelInfo(long[] uins, String groupId) {
        try {
            if (avService != null) {
                avService.requestLevelInfo(uins, groupId);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "requestLevelInfo", e);
        }
    }

    /**
     * Names, faces and troop roles are the host's: they are asked of its service. A face is the
     * member's, or the group's when no member is given.
     */
    public String getDisplayName(int type, String uin, String extraUin) {
        try {
            if (avService != null) {
                return avService.getDisplayName(type, uin, extraUin);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "getDisplayName", e);
        }
        // Used when the service is missing or the call failed: for type 1 with an extraUin, the
        // extraUin, otherwise the uin.
        return type == 1 && extraUin != null ? extraUin : uin;
    }

    public Bitmap getFaceBitmap(int faceType, String troopUin, String uin, boolean round, boolean useDefault) {
        try {
            if (avService != null) {
                // Only one uin reaches the service: the member's, or the group's when uin is null.
                return avService.getFaceBitmap(uin != null ? uin : troopUin);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "getFaceBitmap", e);
        }
        return null;
    }

    public String[] getTroopAdmins(String troopUin) {
        try {
            if (avService != null) {
                return avService.getTroopAdmins(troopUin);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "getTroopAdmins", e);
        }
        // The fallback is an empty array, not null; getTroopOwner's fallback is null.
        return new String[0];
    }

    public String getTroopOwner(String troopUin) {
        try {
            if (avService != null) {
                return avService.getTroopOwner(troopUin);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "getTroopOwner", e);
        }
        return null;
    }

    public boolean isFriend(String uin) {
        try {
            return avService != null && avService.isFriend(uin);
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "isFriend", e);
            return false;
        }
    }

    public void setSession(int sessionType, String groupId) {
        try {
            if (avService != null) {
                avService.setSession(sessionType, groupId);
            }
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "setSession", e);
        }
    }

    public static void onAVServiceConnected(GroupVideoAppInterface app) {
        if (QLog.isColorLevel()) {
            QLog.d(TAG, QLog.CLR, "onAVServiceConnected, callback registered: " + (app.serviceCallback != null));
        }
    }

    /** The host's process is gone or refused the room: the room is left and the runtime exits. */
    public void onServiceLost() {
        // The room is left only if it was entered; the runtime exits either way.
        if (gAudioController.gAudioInRoom) {
            gAudioController.exitRoom();
        }
        exit();
    }

    public void exit() {
        // Runs once. Unregistering or unbinding twice would throw IllegalArgumentException.
        if (procStatus == 0) {
            return;
        }
        procStatus = 0;
        getApplication().unregisterReceiver(msgReceiver);
        getApplication().unbindService(serviceConnection);
        // Afterwards every remote call returns its fallback.
        avService = null;
    }

    /** A room is blocked when the host's service says so; without the service none is. */
    public boolean isRoomBlocked(String relationId) {
        try {
            return avService != null && avService.isRoomBlocked(relationId);
        } catch (RemoteException e) {
            QLog.w(TAG, QLog.CLR, "isRoomBlocked", e);
            return false;
        }
    }

    /** A member's medals changed: the member's medal level becomes the highest of its medals. */
    public static void handleMedalChange(GroupVideoAppInterface app, String json) {
        try {
            JSONObject o = new JSONObject(json);
            List<MedalLevelPushBody.Medal> medals = new ArrayList<MedalLevelPushBody.Medal>();
            JSONArray array = o.optJSONArray("medals");
            // A missing "medals" array gives an empty list, so the level becomes 0.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject m = array.getJSONObject(i);
                medals.add(new MedalLevelPushBody.Medal(m.optInt("medalId"), m.optInt("level"), m.optInt("type"), m.optString("name"), m.optString("iconUrl"), m.optString("description")));
            }
            MedalLevelPushBody body = new MedalLevelPushBody(o.optLong("userId"), o.optLong("timestamp"), o.optInt("levelType"), o.optInt("levelValue"), medals);
            VideoController.GAudioFriends friend = app.gAudioController.getGAudioFriend(String.valueOf(body.userId));
            // A member the controller does not know is skipped.
            if (friend != null) {
                // Starting at 0, negative levels count as 0: medal levels 2, 5 and 3 give 5.
                int level = 0;
                for (MedalLevelPushBody.Medal medal : body.medals) {
                    level = Math.max(level, medal.level);
                }
                friend.medalLevel = level;
            }
        } catch (JSONException e) {
            // Malformed JSON, or an element of "medals" that is not an object, drops the whole
            // push.
            QLog.e(TAG, QLog.CLR, "handleMedalChange: " + e.getMessage());
        }
    }

    /** A gift sent in the room: its tips, read from the message data, go to the observers. */
    public static void handleSendGift(GroupVideoAppInterface app, String troopUin, byte[] data, long shmsgSeq, String senderName, String rcvName) {
        MessageForDeliverGiftTips tips = new MessageForDeliverGiftTips();
        tips.frienduin = troopUin;
        tips.msgData = data;
        tips.shmsgseq = shmsgSeq;
        tips.senderName = senderName;
        tips.rcvName = rcvName;
        // Parsed before dispatch, so observers see the fields read from msgData.
        tips.parse();
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECEIVE_GIFT_TIPS, tips});
    }

    /** A gift a visitor sent in the room: its tips, read from the message data, go to the observers. */
    public static void handleVisitorGift(GroupVideoAppInterface app, byte[] data) {
        MessageForDeliverGiftTips tips = new MessageForDeliverGiftTips();
        // The group is the current session's troopUin.
        tips.frienduin = app.gAudioController.getSessionInfo().troopUin;
        tips.msgData = data;
        tips.parse();
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECEIVE_GIFT_TIPS, tips});
    }

    static class EventObservable extends Observable {
        void dispatch(Object event) {
            // notifyObservers does nothing unless setChanged was called first, and it clears the
            // flag again.
            setChanged();
            notifyObservers(event);
        }
    }
}
