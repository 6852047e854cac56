package com.dorvito.com.tencent.av;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.SessionInfo;

import java.util.ArrayList;

/**
 * Stand-in for the media engine and its room server. It keeps the room (relation, members, audio
 * traffic, visitor rights) from what it is told, and reports room events to the observers through
 * the runtime's dispatch, as the engine would. Its session is the session manager's main one.
 */
public class VideoController {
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

    public void exitRoom() {
        gAudioInRoom = false;
        friends.clear();
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_DESTROY_UI, relationId});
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

    public void onRejectInvite(long groupId, long dealMemUin, String invitedId) {
        ArrayList<String> failed = new ArrayList<String>();
        failed.add(String.valueOf(dealMemUin));
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECV_INVITE_RSP, false, 0, new ArrayList<String>(), failed});
    }

    public void onJoinOpenGroup(String troopUin, boolean visitorSpeakEnabled, int speakInterval, int startSpeakInterval) {
        visitorCanSpeak = visitorSpeakEnabled;
        visitorSpeakDeadline = System.currentTimeMillis() + startSpeakInterval * 1000L;
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_SPEAK_STATE_CHANGE, troopUin, visitorSpeakEnabled, speakInterval, startSpeakInterval});
    }

    public void onKickVisitor(long groupId, boolean allVisitors) {
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_KICK_OUT_VISITOR, groupId, allVisitors});
    }

    public void onVisitorSpeakModeChanged(long groupId, boolean enabled) {
        visitorCanSpeak = enabled;
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_VISITOR_SPEAK_SETTING, groupId, enabled});
    }

    public static class GAudioFriends {
        public long uin;
        public int medalLevel;
    }
}
