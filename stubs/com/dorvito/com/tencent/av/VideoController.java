package com.dorvito.com.tencent.av;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.SessionInfo;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.dorvito.com.tencent.av.ui.GiftData;
import com.dorvito.tencent.im.oidb.cmd0x6d1.cmd0x6d1;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the media engine and its room server. It keeps the room (relation, members, audio
 * traffic, visitor rights) from what it is told, and reports room events to the observers through
 * the runtime's dispatch, as the engine would. Its session is the session manager's main one.
 */
public class VideoController {
    /** A member left the room; the room reports the leave. */
    public void onMemberLeft(long roomId, long uin) {
        GAudioFriends friend = getGAudioFriend(String.valueOf(uin));
        if (roomId == relationId && friend != null) {
            friends.remove(friend);
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_MEMBER_LEAVE, relationId, uin, false});
        }
    }

    /**
     * A member starts or stops speaking; the room reports it as the member's audio change, whose
     * first flag the control layer reads as speaking (its marks 42 and 43).
     */
    public void onMemberSpeaking(long uin, boolean speaking) {
        GAudioFriends friend = getGAudioFriend(String.valueOf(uin));
        if (friend != null) {
            friend.speaking = speaking;
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_MEMBER_AUDIO_CHANGE, uin, speaking, friend.hasAudio});
        }
    }

    /**
     * Engine preferences, kept in the application's preferences by key: the time the account
     * agreed to open the camera on mobile data.
     */
    public static final String CAMERA_WARNING_KEY_PREFIX = "camera_warning_";

    public static long getLongPref(String key) {
        return enginePrefs().getLong(key, 0L);
    }

    public static void setLongPref(String key, long value) {
        enginePrefs().edit().putLong(key, value).apply();
    }

    private static SharedPreferences enginePrefs() {
        return BaseApplicationImpl.getApplication().getSharedPreferences("qav_engine", Context.MODE_PRIVATE);
    }

    /** The local mic is open. */
    public boolean micOn;
    public boolean notificationShown;
    public GiftData giftData;
    public int giftDataRequests;
    /** Whether gifts are on, by group. */
    public final HashMap<String, Boolean> giftStates = new HashMap<String, Boolean>();
    /** Invites the room allows a day, and invites asked for so far. */
    public int inviteDailyLimit = 10;
    public int inviteRequests;
    /** Members the room takes by invitation, told to the session on entering. */
    public int inviteSeats = 4;
    /** Whether the local user's joining was shown, and the members whose joining was. */
    public boolean selfJoined;
    private final HashSet<String> joinedMembers = new HashSet<String>();

    /** Creates the room and enters it; the room reports the entry, then its creation. */
    public void createGAudio(int relationType, long relationId, int reason, long[] memberUins, boolean localVideo) {
        enterGAudio(relationType, relationId, memberUins, localVideo);
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_CREATE_ROOM_SUC, relationId});
    }

    /** Enters the room with the local user as its member; the room reports the entry. */
    public void enterGAudio(int relationType, long relationId, long[] memberUins, boolean localVideo) {
        this.relationType = relationType;
        this.relationId = relationId;
        gAudioInRoom = true;
        getSessionInfo().localHasVideo = localVideo;
        getSessionInfo().maxInviteCount = inviteSeats;
        addMember(app.getLongAccountUin());
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_ENTER_ROOM_SUC, relationId});
    }

    /**
     * The local camera stops sending: the local user is off stage, the room drops the own view and
     * reports the stage result (93: off stage).
     */
    public void closeLocalVideo() {
        long selfUin = app.getLongAccountUin();
        getSessionInfo().localHasVideo = false;
        getSessionInfo().isLiving = false;
        closeVideo(selfUin, 1);
        GAudioFriends self = getGAudioFriend(String.valueOf(selfUin));
        if (self != null) {
            self.hasVideo = false;
        }
        if (gAudioInRoom) {
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GA_OPERATION_RESULT, 93, selfUin, 0L, 0L, 0});
        }
    }

    /** The member's video of that source is no longer shown or received. */
    public void closeVideo(long uin, int videoSrcType) {
        SessionInfo session = getSessionInfo();
        int index = session.indexOfVideo(uin, videoSrcType);
        if (index != -1) {
            session.recvVideoList.remove(session.displayViewList.remove(index));
        }
    }

    /** Receives the videos the session lists to receive; false outside a room or with none. */
    public boolean startRecvVideo() {
        SessionInfo session = getSessionInfo();
        if (!gAudioInRoom || session.recvVideoList.isEmpty()) {
            return false;
        }
        for (VideoViewInfo info : session.recvVideoList) {
            info.needRender = true;
        }
        session.hasVideoRecv = true;
        // The room answers each request (96, info 1: the video comes), then its first frame arrives.
        for (VideoViewInfo info : new ArrayList<VideoViewInfo>(session.recvVideoList)) {
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GA_OPERATION_RESULT, 96, info.uin, 1L, 0L, 0});
            info.videoLoaded = true;
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_FIRST_FRAME, info.uin, info.videoSrcType});
        }
        return true;
    }

    /**
     * A member starts sending camera video: the room adds the member's view, to be received, and
     * reports the video coming in.
     */
    public void onMemberVideoIn(long uin) {
        SessionInfo session = getSessionInfo();
        if (session.indexOfVideo(uin, 1) == -1) {
            VideoViewInfo info = new VideoViewInfo();
            info.uin = uin;
            info.videoSrcType = 1;
            info.hasVideo = true;
            info.needRender = true;
            info.isBigView = session.displayViewList.isEmpty();
            session.displayViewList.add(info);
        }
        GAudioFriends friend = getGAudioFriend(String.valueOf(uin));
        if (friend != null) {
            friend.hasVideo = true;
        }
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_MEMBER_VIDEO_IN, relationId, uin});
    }

    /** Who may go on stage, as the group's owner set it (102 admins only, 103 everyone). */
    public int stageAuthority;

    public void onStageAuthorityChanged(int authority) {
        stageAuthority = authority;
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_STAGE_AUTHORITY_CHANGE, 0, relationId, authority});
    }

    /** Members an admin gave the microphone (locked on them), by uin. */
    public final HashSet<Long> micLocked = new HashSet<Long>();

    /** An admin gives a member the microphone (locked) or takes it back; the room reports it. */
    public void onMicLockChanged(long uin, boolean locked) {
        if (locked) {
            micLocked.add(uin);
        } else {
            micLocked.remove(uin);
        }
        app.dispatchEvent(new Object[]{locked ? GAudioUIObserver.EVENT_MIC_LOCK : GAudioUIObserver.EVENT_MIC_UNLOCK, relationId, uin, false});
    }

    /**
     * Stops receiving every video; the views keep whether they are wanted (needRender), so
     * receiving can start again. A video received again waits for its first frame.
     */
    public void stopAllVideo() {
        SessionInfo session = getSessionInfo();
        for (VideoViewInfo info : session.recvVideoList) {
            info.videoLoaded = false;
        }
        session.recvVideoList.clear();
    }

    /** Members on stage: the camera views the room shows. */
    public int getOnStageNum() {
        int count = 0;
        for (VideoViewInfo info : getSessionInfo().displayViewList) {
            if (info.videoSrcType == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Whether the local user may go on stage: 0 yes, 1 only admins may, 2 banned from speaking,
     * 3 not in a room.
     */
    public int getOnStageStatus() {
        SessionInfo session = getSessionInfo();
        if (!gAudioInRoom) {
            return 3;
        }
        if (session.micForbidden) {
            return 2;
        }
        if (session.onlyAdminOnStage && !session.micAllowed) {
            return 1;
        }
        return 0;
    }

    /**
     * How many videos the engine lets this device receive at once (4 at most), as the room server
     * configures it for the device.
     */
    public int videoAbilityLevel = 4;

    public int getVideoAbilityLevel() {
        return videoAbilityLevel;
    }

    public boolean isMicSelected() {
        return micOn;
    }

    public void setMicState(boolean on) {
        micOn = on;
        GAudioFriends self = getGAudioFriend(String.valueOf(app.getLongAccountUin()));
        if (self != null) {
            self.hasAudio = on;
        }
    }

    public boolean isSpeaking(long uin) {
        GAudioFriends friend = getGAudioFriend(String.valueOf(uin));
        return friend != null && friend.speaking;
    }

    public void onNotificationShown() {
        notificationShown = true;
    }

    /** The screen is back over the room. */
    public void onResumeRoom() {
        paused = false;
    }

    public void onUiResume() {
        notificationShown = false;
    }

    public GiftData getGiftData() {
        return giftData;
    }

    /** Asks the gift server for the gift list; there is none here, so giftData stays as it is. */
    public void requestGiftData(boolean force) {
        giftDataRequests++;
    }

    /**
     * The gift list arrived (here the host's part hands it in): it is kept, and the
     * GIFT_INFO_RECEIVED broadcast tells the screen.
     */
    public void onGiftDataReceived(GiftData data) {
        giftData = data;
        app.getApplication().sendBroadcast(new Intent(VideoConstants.ACTION_GIFT_INFO_RECEIVED));
    }

    public void setGiftState(String troopUin, boolean enabled) {
        giftStates.put(troopUin, enabled);
    }

    /**
     * Asks the room to invite; it answers whether inviting is allowed today, and hands back
     * whether the invitation starts the video.
     */
    public void startInvite(long relationId, boolean isVideoInvite) {
        int used = inviteRequests;
        if (used < inviteDailyLimit) {
            inviteRequests++;
        }
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_INVITE_ALLOWED, true, 0, System.currentTimeMillis() / 1000L, inviteDailyLimit, used, 0, isVideoInvite});
    }

    public boolean containsMember(String uin) {
        return joinedMembers.contains(uin);
    }

    public void addMember(String uin) {
        joinedMembers.add(uin);
    }

    /** A member's face, as the host has it. */
    public Bitmap getFaceBitmap(String uin, String groupUin, int relationType, boolean round, boolean useDefault) {
        return app.getFaceBitmap(0, groupUin, uin, round, useDefault);
    }

    /** A member's name in the group, as the host has it. */
    public String getDisplayName(String uin, String groupUin, int relationType) {
        return app.getDisplayName(1000, uin, groupUin);
    }

    /** Asks for the group's info again; the room answers with a group-info update. */
    public void update(long groupId) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GROUP_INFO_UPDATE, groupId});
    }

    private final GroupVideoAppInterface app;
    private final ArrayList<GAudioFriends> friends = new ArrayList<GAudioFriends>();

    public long relationId;
    public int relationType;
    public boolean gAudioInRoom;
    public long kickGroupId;
    public int pendingState;
    public boolean visitorCanSpeak;
    public long visitorSpeakDeadline;
    /** Audio the host relayed: bytes of buffers and number of acks. */
    public long audioBytes;
    public int audioAcks;
    /** What the host's member picker reported. */
    public ArrayList pstnMembers;
    public int inviteCount;
    public String firstInviteName;
    public boolean selectMemberResumed;

    public VideoController(GroupVideoAppInterface app) {
        this.app = app;
    }

    public SessionInfo getSessionInfo() {
        return SessionMgr.getInstance().getMainSession();
    }

    public GAudioFriends getGAudioFriend(String uin) {
        for (GAudioFriends friend : friends) {
            if (String.valueOf(friend.uin).equals(uin)) {
                return friend;
            }
        }
        return null;
    }

    private void addMember(long uin) {
        if (getGAudioFriend(String.valueOf(uin)) == null) {
            GAudioFriends friend = new GAudioFriends();
            friend.uin = uin;
            friends.add(friend);
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_MEMBER_JOIN, relationId, uin, false, false});
        }
    }

    /** The room is left: its observers hear it, and the screen of the room is told to close. */
    public void exitRoom() {
        gAudioInRoom = false;
        friends.clear();
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_DESTROY_UI, relationId});
        app.dispatchEvent(new Object[]{VideoObserver.EVENT_DESTROY_UI, String.valueOf(relationId), true});
    }

    public void setRelationState(int relationType, long relationId, int state, int[] avTypes) {
        if (relationId == this.relationId) {
            getSessionInfo().state = state;
        }
    }

    public void handleAudioBuffer(byte[] buffer) {
        audioBytes += buffer == null ? 0 : buffer.length;
    }

    public void handleAudioAck(byte[] buffer) {
        audioAcks++;
    }

    public void onDiscussMembers(long discussId, String cmdUin, String[] uins) {
        if (discussId == relationId && uins != null) {
            for (String uin : uins) {
                addMember(Long.parseLong(uin));
            }
        }
    }

    public void onMembersAdded(long roomId, ArrayList<String> uins) {
        onDiscussMembers(roomId, null, uins == null ? null : uins.toArray(new String[0]));
    }

    public void onKickedFromRoom() {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_PRE_DESTROY_UI, relationId, 4});
        exitRoom();
    }

    /** Type 7 says the room was closed. */
    public void handleSystemMessage(long relationId, long userUin, int relationType, int type, boolean needSendCmd) {
        if (type == 7 && relationId == this.relationId) {
            app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GROUP_VIDEO_CHAT_CLOSED, relationId, type, 0});
        }
    }

    public void onPstnMembersSelected(ArrayList members) {
        pstnMembers = members;
    }

    public void onInviteCount(int count, String firstName) {
        inviteCount = count;
        firstInviteName = firstName;
    }

    public void onResumeChanged(boolean resumed) {
        selectMemberResumed = resumed;
    }

    public void onGift(int type, long fromUin, long toUin, int count, long seq, long groupId) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_PLAY_GIFT_ANIMATION, type, fromUin, toUin, count, seq, groupId});
    }

    public void onLevelUpgrade(int type, long fromUin, long toUin, int enable, int level, long seq, long groupId) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_UPDATE_GIFT_LEVEL, type, fromUin, toUin, enable, level, seq, groupId});
    }

    public void refreshRankList(long groupId) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GROUP_INFO_UPDATE, groupId});
    }

    /** An invited member declined: no longer being invited, and the room reports the invite as failed. */
    public void onRejectInvite(long groupId, long dealMemUin, String invitedId) {
        cancelInvite(groupId, dealMemUin, invitedId);
        ArrayList<cmd0x6d1.ItemInfo> failed = new ArrayList<cmd0x6d1.ItemInfo>();
        failed.add(inviteItem(dealMemUin, invitedId));
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECV_INVITE_RSP, false, 0, new ArrayList<cmd0x6d1.ItemInfo>(), failed});
    }

    private static cmd0x6d1.ItemInfo inviteItem(long uin, String inviteId) {
        cmd0x6d1.ItemInfo item = new cmd0x6d1.ItemInfo();
        item.uint64_uin.set(uin);
        item.str_id.set(inviteId);
        return item;
    }

    public void onJoinOpenGroup(String troopUin, boolean visitorSpeakEnabled, int speakInterval, int startSpeakInterval) {
        visitorCanSpeak = visitorSpeakEnabled;
        visitorSpeakDeadline = android.os.SystemClock.elapsedRealtime() + startSpeakInterval * 1000L;
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_SPEAK_STATE_CHANGE, troopUin, visitorSpeakEnabled, speakInterval, startSpeakInterval});
    }

    public void onKickVisitor(long groupId, boolean allVisitors) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_KICK_OUT_VISITOR, groupId, allVisitors});
    }

    public void onVisitorSpeakModeChanged(long groupId, boolean enabled) {
        visitorCanSpeak = enabled;
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_VISITOR_SPEAK_SETTING, groupId, enabled});
    }

    /** The activity's side of the engine: visible, paused, speaker muted, accept state. */
    public boolean activityVisible;
    public boolean paused;
    public boolean muted;
    public int acceptState;
    public int videoState;
    public float[] sensorValues;
    public boolean initialized;
    public boolean prepared;

    public void init() {
        initialized = true;
    }

    public void prepare() {
        prepared = true;
    }

    /** The room has started once the engine is in it. */
    public boolean hasStarted() {
        return gAudioInRoom;
    }

    public void setActivityVisible(boolean visible) {
        activityVisible = visible;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public void setAcceptState(int state) {
        acceptState = state;
    }

    public void onSensorValues(float[] values) {
        sensorValues = values;
    }

    public ArrayList<GAudioFriends> getGAudioFriends() {
        return friends;
    }

    /** Leaves the room the session is in, if any. */
    public void quitSession(boolean notify, int reason, int[] avTypes) {
        if (gAudioInRoom) {
            exitRoom();
        }
    }

    public void closeSession(boolean notify, boolean keepUi, int reason, int[] avTypes) {
        quitSession(notify, reason, avTypes);
        getSessionInfo().state = 0;
    }

    /** Ends a two-person call that the session still holds. */
    public void endDoubleVideo(String peerUin, int reason, boolean notify) {
        getSessionInfo().state = 0;
    }

    public void resetDoubleVideo(String peerUin, int reason) {
        getSessionInfo().peerUin = null;
    }

    public void exitRoom(int relationType, long relationId, int reason, int[] avTypes) {
        if (relationId == this.relationId && gAudioInRoom) {
            exitRoom();
        }
    }

    /**
     * The room hears of the invite; its answer lists the invited members. Then the room answers
     * the request: a member already in the room or already being invited is not invited again
     * (retcode 1001 with the failed ones); every other one gets an invite id.
     */
    public void inviteMembers(long relationId, ArrayList<String> uins, boolean inviteMode) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_INVITE_MEMBERS, app.getCurrentAccountUin(), uins.toArray(new String[0])});
        ArrayList<cmd0x6d1.ItemInfo> invited = new ArrayList<cmd0x6d1.ItemInfo>();
        ArrayList<cmd0x6d1.ItemInfo> failed = new ArrayList<cmd0x6d1.ItemInfo>();
        for (String uin : uins) {
            boolean inviting = false;
            for (VideoViewInfo info : getSessionInfo().invitingList) {
                if (String.valueOf(info.uin).equals(uin)) {
                    inviting = true;
                }
            }
            long memberUin = Long.parseLong(uin);
            if (getGAudioFriend(uin) != null || inviting) {
                failed.add(inviteItem(memberUin, ""));
            } else {
                invited.add(inviteItem(memberUin, relationId + "_" + uin));
            }
        }
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECV_INVITE_RSP, true, failed.isEmpty() ? 0 : 1001, invited, failed});
    }

    /** The activity that held the session is gone: the engine leaves the room. */
    public void release() {
        if (gAudioInRoom) {
            exitRoom();
        }
    }

    /** The room asked the screen to close once it can. */
    public boolean pendingFinish;
    public int videoMode;
    /** Set while the camera is being opened. */
    public boolean cameraOpening;

    public boolean isCameraOpening() {
        return cameraOpening;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public String videoInfosToString(ArrayList infos) {
        StringBuilder sb = new StringBuilder("[");
        for (Object o : infos) {
            VideoViewInfo info = (VideoViewInfo) o;
            sb.append(info.uin).append('/').append(info.videoSrcType).append(info.isBigView ? "/big" : "").append(' ');
        }
        return sb.append(']').toString();
    }

    /**
     * Asks the room for a place on stage; refused outside a room. On stage the local camera view
     * joins the room's views, and the room reports the stage result (90, info 3: on stage).
     */
    public boolean goOnStage() {
        if (!gAudioInRoom) {
            return false;
        }
        SessionInfo session = getSessionInfo();
        long selfUin = app.getLongAccountUin();
        session.localHasVideo = true;
        session.isLiving = true;
        if (session.indexOfVideo(selfUin, 1) == -1) {
            VideoViewInfo self = new VideoViewInfo();
            self.uin = selfUin;
            self.videoSrcType = 1;
            self.hasVideo = true;
            session.displayViewList.add(self);
        }
        GAudioFriends friend = getGAudioFriend(String.valueOf(selfUin));
        if (friend != null) {
            friend.hasVideo = true;
        }
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GA_OPERATION_RESULT, 90, selfUin, 3L, 0L, 0});
        return true;
    }

    /** A member being invited, shown as a waiting tile until they join. */
    public void addVideoViewInfo(VideoViewInfo info) {
        getSessionInfo().invitingList.add(info);
    }

    public void cancelInvite(long relationId, long uin, String inviteId) {
        ArrayList<VideoViewInfo> inviting = getSessionInfo().invitingList;
        for (int i = inviting.size() - 1; i >= 0; i--) {
            if (inviting.get(i).uin == uin) {
                inviting.remove(i);
            }
        }
    }

    public void setAccountInfo(long uin, String name) {
        GAudioFriends friend = getGAudioFriend(String.valueOf(uin));
        if (friend != null) {
            friend.name = name;
        }
    }

    public void setSessionState(int state) {
        getSessionInfo().state = state;
    }

    public static class GAudioFriends {
        public boolean hasAudio;
        public boolean isSharing;
        public String avatarUrl;
        public boolean speaking;
        public boolean hasVideo;
        public int roleType;
        public int status;
        /** 1 marks a member shown as admin. */
        public int levelFlag;
        public int level;
        /** -1 is no hat. */
        public int hatId = -1;
        public String name;
        public long uin;
        public int medalLevel;
    }
}
