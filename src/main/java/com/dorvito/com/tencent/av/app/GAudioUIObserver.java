/*
 * Turns the untyped events published through java.util.Observable into typed callbacks: update
 * unpacks the Object[] it is handed, switches on its id and casts each following element to the
 * parameter type of that id's hook. Each hook is empty here, so a subclass overrides only the
 * events it cares about and every other id passes without effect. Publishers and hooks share
 * nothing but this array layout, so the order and boxed type of each argument for an id is the
 * contract between them.
 */
package com.dorvito.com.tencent.av.app;

import com.tencent.mobileqq.data.MessageForDeliverGiftTips;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer of the group-audio room. Each event is an Object[] whose first element is the event id
 * and the rest its arguments; update calls the hook of that id. Ids below 100 come from the
 * runtime, the others from the engine.
 */
public abstract class GAudioUIObserver implements Observer {
    /**
     * Each id must stay a distinct compile-time int, because each is a case label in update and
     * two equal labels would not compile.
     */
    public static final int EVENT_SERVICE_CONNECTED = 10;
    public static final int EVENT_PRE_DESTROY_UI = 67;
    public static final int EVENT_PLAY_GIFT_ANIMATION = 701;
    public static final int EVENT_UPDATE_GIFT_LEVEL = 702;
    public static final int EVENT_GROUP_INFO_UPDATE = 703;
    public static final int EVENT_MEMBER_JOIN = 704;
    public static final int EVENT_MEMBER_LEAVE = 705;
    public static final int EVENT_MEMBER_AUDIO_CHANGE = 706;
    public static final int EVENT_MEMBER_VIDEO_CHANGE = 707;
    public static final int EVENT_GA_OPERATION_RESULT = 708;
    public static final int EVENT_FIRST_FRAME = 709;
    public static final int EVENT_MEMBER_VIDEO_IN = 710;
    public static final int EVENT_MEMBER_VIDEO_OUT = 711;
    public static final int EVENT_STAGE_AUTHORITY_CHANGE = 712;
    public static final int EVENT_ROOM_MODE_CHANGE = 713;
    public static final int EVENT_MIC_UNLOCK = 714;
    public static final int EVENT_MIC_LOCK = 715;
    public static final int EVENT_MEMBER_BAN_AUDIO = 716;
    public static final int EVENT_GROUP_SECURITY_LIMIT = 717;
    public static final int EVENT_GROUP_VIDEO_CHAT_CLOSED = 718;
    public static final int EVENT_VIDEO_SRC_TYPE_CHANGE = 719;
    public static final int EVENT_MEMBER_PPT = 720;
    public static final int EVENT_DESTROY_UI = 721;
    public static final int EVENT_RECEIVE_GIFT_TIPS = 722;
    public static final int EVENT_UPDATE_TROOP_MEMBER_STATE = 723;
    public static final int EVENT_SPEAK_STATE_CHANGE = 724;
    public static final int EVENT_KICK_OUT_VISITOR = 725;
    public static final int EVENT_VISITOR_SPEAK_SETTING = 726;
    public static final int EVENT_ENTER_ROOM_SUC = 727;
    public static final int EVENT_CREATE_ROOM_SUC = 728;
    public static final int EVENT_INVITE_MEMBERS = 729;
    public static final int EVENT_INVITE_ALLOWED = 730;
    public static final int EVENT_RECV_INVITE_RSP = 731;
    public static final int EVENT_MEMBER_NAME_CHANGED = 732;
    public static final int EVENT_RECOMMEND_LIST = 733;

    /**
     * Observable.notifyObservers calls this synchronously on the publishing thread, so a hook that
     * blocks holds up the observers notified after it.
     */
    @Override
    public void update(Observable observable, Object data) {
        // The data must be an Object[] with the id at index 0; anything else throws
        // ClassCastException here, and a null id throws NullPointerException when it is unboxed
        // for the switch.
        Object[] event = (Object[]) data;
        switch ((Integer) event[0]) {
            case EVENT_SERVICE_CONNECTED: onServiceConnected(); break;
            // Each argument is cast to its wrapper type and then unboxed into the primitive
            // parameter, so a null in any slot throws NullPointerException and a shorter array
            // throws ArrayIndexOutOfBoundsException before the hook runs.
            case EVENT_PRE_DESTROY_UI: preDestroyUI((Long) event[1], (Integer) event[2]); break;
            // Seven elements are read: for example {701, 2, 10001L, 10002L, 3, 0L, 55L} calls
            // onPlayGiftAnimation(2, 10001, 10002, 3, 0, 55). A slot read as Long must hold a
            // Long, so a boxed int such as 10001 in place of 10001L throws ClassCastException,
            // since Integer is not Long.
            case EVENT_PLAY_GIFT_ANIMATION: onPlayGiftAnimation((Integer) event[1], (Long) event[2], (Long) event[3], (Integer) event[4], (Long) event[5], (Long) event[6]); break;
            case EVENT_UPDATE_GIFT_LEVEL: onUpdateGiftLevel((Integer) event[1], (Long) event[2], (Long) event[3], (Integer) event[4], (Integer) event[5], (Long) event[6], (Long) event[7]); break;
            case EVENT_GROUP_INFO_UPDATE: onGroupInfoUpdate((Long) event[1]); break;
            case EVENT_MEMBER_JOIN: onMemberJoin((Long) event[1], (Long) event[2], (Boolean) event[3], (Boolean) event[4]); break;
            case EVENT_MEMBER_LEAVE: onMemberLeave((Long) event[1], (Long) event[2], (Boolean) event[3]); break;
            // Unlike the video change below, this layout has no group id: index 1 is the member's
            // uin, followed by the video flag and then the audio flag.
            case EVENT_MEMBER_AUDIO_CHANGE: onMemberAudioChange((Long) event[1], (Boolean) event[2], (Boolean) event[3]); break;
            case EVENT_MEMBER_VIDEO_CHANGE: onMemberVideoChange((Long) event[1], (Long) event[2], (Boolean) event[3], (Boolean) event[4]); break;
            case EVENT_GA_OPERATION_RESULT: onGaOperationResult((Integer) event[1], (Long) event[2], (Long) event[3], (Long) event[4], (Integer) event[5]); break;
            case EVENT_FIRST_FRAME: onFirstFrameDataComeIn((Long) event[1], (Integer) event[2]); break;
            case EVENT_MEMBER_VIDEO_IN: onMemberVideoIn((Long) event[1], (Long) event[2]); break;
            case EVENT_MEMBER_VIDEO_OUT: onMemberVideoOut((Long) event[1], (Long) event[2], (Integer) event[3]); break;
            case EVENT_STAGE_AUTHORITY_CHANGE: onStageAuthorityChange((Integer) event[1], (Long) event[2], (Integer) event[3]); break;
            case EVENT_ROOM_MODE_CHANGE: onRoomModeChange((Integer) event[1], (Long) event[2], (Integer) event[3]); break;
            case EVENT_MIC_UNLOCK: onMicUnlock((Long) event[1], (Long) event[2], (Boolean) event[3]); break;
            case EVENT_MIC_LOCK: onMicLock((Long) event[1], (Long) event[2], (Boolean) event[3]); break;
            case EVENT_MEMBER_BAN_AUDIO: onMemberBanOrCancelBanAudio((Long) event[1], (Long) event[2], (Integer) event[3], (Boolean) event[4]); break;
            case EVENT_GROUP_SECURITY_LIMIT: onGroupSecurityLimit((Long) event[1], (Long) event[2], (String) event[3]); break;
            case EVENT_GROUP_VIDEO_CHAT_CLOSED: onGroupVideoChatClosed((Long) event[1], (Integer) event[2], (Integer) event[3]); break;
            case EVENT_VIDEO_SRC_TYPE_CHANGE: onVideoSrcTypeChange((Long) event[1], (Long) event[2], (Integer) event[3], (Integer) event[4]); break;
            case EVENT_MEMBER_PPT: onMemberPPTInOrOut((Long) event[1], (Long) event[2], (Integer) event[3], (Boolean) event[4]); break;
            case EVENT_DESTROY_UI: onDestroyUI((Long) event[1]); break;
            // The runtime's gift handlers parse the tips and then publish
            // {EVENT_RECEIVE_GIFT_TIPS, tips}, which lands here; the cast passes the same tips
            // object on.
            case EVENT_RECEIVE_GIFT_TIPS: onReceiveGiftTips((MessageForDeliverGiftTips) event[1]); break;
            case EVENT_UPDATE_TROOP_MEMBER_STATE: onUpdateTroopMemberState(); break;
            // Here the member arrives as a String uin, not a Long as in the other member events.
            case EVENT_SPEAK_STATE_CHANGE: onSpeakStateChange((String) event[1], (Boolean) event[2], (Integer) event[3], (Integer) event[4]); break;
            case EVENT_KICK_OUT_VISITOR: onKickOutVisitor((Long) event[1], (Boolean) event[2]); break;
            case EVENT_VISITOR_SPEAK_SETTING: onVisitorSpeakSettingChange((Long) event[1], (Boolean) event[2]); break;
            case EVENT_ENTER_ROOM_SUC: onEnterRoomSuc((Long) event[1]); break;
            case EVENT_CREATE_ROOM_SUC: onCreateRoomSuc((Long) event[1]); break;
            // Index 2 must be a String[]; an Object[] that merely holds strings fails this cast.
            case EVENT_INVITE_MEMBERS: onInviteMembers((String) event[1], (String[]) event[2]); break;
            case EVENT_INVITE_ALLOWED: onInviteAllowed((Boolean) event[1], (Integer) event[2], (Long) event[3], (Integer) event[4], (Integer) event[5], (Integer) event[6], (Boolean) event[7]); break;
            // Both lists arrive as raw List, so nothing here checks their elements; a hook that
            // reads them casts each element itself.
            case EVENT_RECV_INVITE_RSP: onRecvInviteRsp((Boolean) event[1], (Integer) event[2], (List) event[3], (List) event[4]); break;
            case EVENT_MEMBER_NAME_CHANGED: onMemberNameChanged((Boolean) event[1], (Integer) event[2], (Long) event[3], (String) event[4]); break;
            case EVENT_RECOMMEND_LIST: onRecommendList((Boolean) event[1], (List) event[2]); break;
            // Ids with no case fall through and are ignored, so the runtime can hand the same
            // event array to its video, group-audio and control observers and each acts only on
            // the ids it knows.
            default: break;
        }
    }

    /**
     * Every hook below is a no-op; overriding one is the only way a subclass reacts to its event,
     * and update always calls it with the arguments laid out above.
     */
    protected void onServiceConnected() {}
    protected void preDestroyUI(long groupId, int cause) {}
    protected void onPlayGiftAnimation(int type, long fromUin, long toUin, int count, long extra, long sessionId) {}
    protected void onUpdateGiftLevel(int type, long fromUin, long toUin, int count, int level, long extra, long sessionId) {}
    protected void onGroupInfoUpdate(long groupId) {}
    protected void onMemberJoin(long groupId, long memberUin, boolean needCameraPermission, boolean isAutoAccept) {}
    protected void onMemberLeave(long groupId, long memberUin, boolean isQQUser) {}
    protected void onMemberAudioChange(long memberUin, boolean isVideoOpen, boolean isAudioOpen) {}
    protected void onMemberVideoChange(long groupId, long memberUin, boolean isRecvVideo, boolean isFirstTime) {}
    protected void onGaOperationResult(int result, long uin, long info, long extraInfo, int extraType) {}
    protected void onFirstFrameDataComeIn(long uin, int type) {}
    protected void onMemberVideoIn(long relationId, long userUin) {}
    protected void onMemberVideoOut(long sessionId, long uin, int videoSrcType) {}
    protected void onStageAuthorityChange(int groupRoomInfo, long groupId, int ownerRoomInfo) {}
    protected void onRoomModeChange(int groupRoomInfo, long groupId, int ownerRoomInfo) {}
    /**
     * These hooks are public, so an override of any of them must stay public, while a subclass may
     * widen the protected ones.
     */
    public void onMicUnlock(long relationId, long userUin, boolean audioToAll) {}
    public void onMicLock(long relationId, long userUin, boolean audioToAll) {}
    public void onMemberBanOrCancelBanAudio(long relationId, long userUin, int callType, boolean isBanned) {}
    public void onGroupSecurityLimit(long relationId, long info, String msg) {}
    public void onGroupVideoChatClosed(long relationId, int cause, int errorCode) {}
    public void onVideoSrcTypeChange(long groupId, long userUin, int srcType, int relationType) {}
    public void onMemberPPTInOrOut(long groupId, long userUin, int videoSrcType, boolean isBigScreen) {}
    protected void onDestroyUI(long groupId) {}
    protected void onReceiveGiftTips(MessageForDeliverGiftTips tips) {}
    protected void onUpdateTroopMemberState() {}
    protected void onSpeakStateChange(String uin, boolean enable, int type, int result) {}
    protected void onKickOutVisitor(long groupId, boolean isAll) {}
    protected void onVisitorSpeakSettingChange(long groupId, boolean allowed) {}
    protected void onEnterRoomSuc(long groupId) {}
    protected void onCreateRoomSuc(long roomId) {}
    protected void onInviteMembers(String inviterUin, String[] invitedUins) {}
    protected void onInviteAllowed(boolean isSuccess, int retcode, long respTime, int dailyLimit, int usedInviteCount, int dayBegin, boolean isGroupCallAssociateChanged) {}
    protected void onRecvInviteRsp(boolean isSuccess, int retcode, List successMemberUins, List failedMemberUins) {}
    protected void onMemberNameChanged(boolean isSuccess, int result, long uin, String uinName) {}
    /** The video hall's answer: the recommended rooms (VideoItemAdapter.VideoItem). */
    protected void onRecommendList(boolean isSuccess, List rooms) {}
}
