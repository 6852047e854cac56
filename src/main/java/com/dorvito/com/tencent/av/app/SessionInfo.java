package com.dorvito.com.tencent.av.app;

import com.tencent.av.gaudio.VideoViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one audio/video session: the room, its type and where it stands.
 */
public class SessionInfo {
    /** Mic mode of the room: 104 the mic needs the admins' grant, 107 free, 108 the mic is off for all. */
    public int micMode;
    /** Push-to-talk: the mic button is taken away. */
    public boolean micDisabled;
    /** The local user is banned from speaking in this room. */
    public boolean micForbidden;
    /** The admins granted the local user the mic (matters in mic mode 104). */
    public boolean micAllowed;
    /** Only the owner and admins may go on stage. */
    public boolean onlyAdminOnStage;
    public int peerUinType;
    /** The uin of the member who created the room. */
    public long hostUin;
    /** Id of the ongoing-call notification of this session. */
    public String notificationId;
    /** The room is broadcasting live. */
    public boolean isLiving;
    /** Remote video is received in this session. */
    public boolean recvRemoteVideo = true;
    /** The user agreed to receive video on mobile data. */
    public boolean acceptedMobileVideo;
    /** The call was accepted. */
    public boolean hasAccepted;
    /** Video of other members has been received. */
    public boolean hasVideoRecv;
    public boolean isFrontCamera = true;
    /** PSTN level 2 was granted for the phone members. */
    public boolean pstnLevel2;
    /** The views whose video is asked for from the engine. */
    public ArrayList<VideoViewInfo> recvVideoList = new ArrayList<VideoViewInfo>();
    /** The phone numbers of the PSTN members, formatted. */
    public ArrayList<String> phoneNumbers;
    /** 0 is the normal layout (one big view and small ones); other values are full-screen layouts. */
    public int layoutMode;
    /** Receiving remote video waits (for the user on mobile data), and the local video is paused. */
    public boolean remoteVideoPaused;
    public boolean localVideoPaused;

    /**
     * Index of the first view whose video is received (asked for from the engine), -1 when there
     * is none.
     */
    public int getFirstVideoIndex() {
        // Matches by recvVideoList's contains (VideoViewInfo equality), but the index is into
        // displayViewList.
        for (int i = 0; i < displayViewList.size(); i++) {
            if (recvVideoList.contains(displayViewList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The views of members who are live with video. */
    public List<VideoViewInfo> getLiveMembers() {
        // A new list on each call; changing it leaves displayViewList as it was.
        ArrayList<VideoViewInfo> live = new ArrayList<VideoViewInfo>();
        for (VideoViewInfo info : displayViewList) {
            if (info.hasVideo) {
                live.add(info);
            }
        }
        return live;
    }

    /** Index of the first view of this member, -1 when none is shown. */
    public int indexOfUin(long uin) {
        for (int i = 0; i < displayViewList.size(); i++) {
            // A member may have several views of different source types; this finds only the
            // first. indexOfVideo tells them apart.
            if (displayViewList.get(i).uin == uin) {
                return i;
            }
        }
        return -1;
    }

    /** Index of this member's view of this source type, -1 when it is not shown. */
    public int indexOfVideo(long uin, int videoSrcType) {
        for (int i = 0; i < displayViewList.size(); i++) {
            VideoViewInfo info = displayViewList.get(i);
            if (info.uin == uin && info.videoSrcType == videoSrcType) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the member is in the room's video views. */
    public boolean isMember(String uin) {
        for (VideoViewInfo info : displayViewList) {
            // The uin is compared as decimal text: 123 matches "123" but not "0123", and null
            // never matches.
            if (String.valueOf(info.uin).equals(uin)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNormalLayout() {
        return layoutMode == 0;
    }

    /** Marks the member's views paused or running; with cameraOnly only its camera view (type 1). */
    public void markVideoPaused(long uin, boolean paused, boolean cameraOnly) {
        for (VideoViewInfo info : displayViewList) {
            // With cameraOnly, only the member's views of source type 1 change; without it, all
            // the member's views change.
            if (info.uin == uin && (!cameraOnly || info.videoSrcType == 1)) {
                info.muted = paused;
            }
        }
    }

    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.phoneNumbers = phoneNumbers;
    }

    /** Pauses or resumes receiving, for the remote videos or for the local one. */
    public void setVideoRecvPaused(boolean paused, boolean remote) {
        if (remote) {
            remoteVideoPaused = paused;
        } else {
            localVideoPaused = paused;
        }
    }

    /** 1 group; the control layer keeps it in step with its own. */
    public int relationType;
    public boolean isPaused;
    public boolean cameraOnBefore;
    public boolean cameraOpened;
    /** The video button keeps its saved enabled state; camera and video restrictions by the room. */
    public boolean keepVideoIconState;
    public boolean videoIconEnabled;
    public boolean cameraLocked;
    public boolean videoRestricted;
    public boolean videoRestrictionLifted;

    /** Session type 4 is group video (3 is group audio). */
    public boolean isGroupVideo() {
        // Only sessionType counts; initialSessionType is not consulted.
        return sessionType == 4;
    }

    /** The group id as text (the intent's GroupId). */
    public String troopUin;
    public int sessionType;
    public int initialSessionType;
    public int uinType;
    /** 0 group, 1 discussion, other values other rooms. */
    public int groupType;
    public String peerUin;
    public String peerName;
    public String extraUin;
    public String extraCode;
    public String phoneNum;
    public String selfNation;
    public String selfMobile;
    public String dstClient;
    public String bindId;
    public int bindType;
    public int extraType;
    public int subServiceType;
    public int vipType;
    public int friendTerminal;
    public byte[] sig;
    public long colorRingId;
    public long[] discussUinList;
    public String c2bLogoUrl;
    public boolean isReceiver;
    public boolean isAudioMode;
    public boolean isPeerNetworkWell;
    public boolean isFriend;
    public boolean shutCamera;
    public boolean canInvite;
    public boolean localHasVideo;
    /** Where the small screen sits, for the exit animation. */
    public int smallScreenPosition;
    /** The members shown in video views. */
    public ArrayList<VideoViewInfo> displayViewList = new ArrayList<VideoViewInfo>();
    /** Members invited and not yet joined. */
    public ArrayList<VideoViewInfo> invitingList = new ArrayList<VideoViewInfo>();
    /** How many members the room takes by invitation. */
    public int maxInviteCount;

    public void setMultiAVType(int multiAVType) {
        this.multiAVType = multiAVType;
    }

    /** How many more members may be invited, with those being invited counted. */
    public int getRemainingInviteCount() {
        // Not clamped: maxInviteCount 5 with 2 inviting gives 3, but 5 inviting against a maximum
        // of 4 gives -1.
        return maxInviteCount - invitingList.size();
    }

    public String sessionId;
    public long relationId;
    public int multiAVType;
    public int state;
}
