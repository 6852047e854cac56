package com.dorvito.com.tencent.av.utils;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.av.service.RecvGVideoLevelInfo;

import java.util.ArrayList;

/**
 * Asks the host for the levels of the room's members. The answers come back through the service
 * callback and are handed in with updateLevelInfo, a level raised by a gift with updateGiftLevel:
 * they are kept on the room's members and passed to the listener until the controller is stopped.
 */
public class DorviToLevelController {

    /**
     * Told of the level infos that arrived and of one member's level in a group.
     */
    public interface IGVideoLevelListener {
        /**
         * Gets every info that arrived, also those of uins no member was found for.
         */
        void onLevelUpdate(RecvGVideoLevelInfo[] infos);

        void updateMember(long uin, int levelFlag, int level, long groupUin);
    }

    GroupVideoAppInterface app;
    IGVideoLevelListener listener;
    boolean stopped = false;

    public DorviToLevelController(GroupVideoAppInterface app) {
        this.app = app;
    }

    public void setListener(IGVideoLevelListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the levels of everyone in the room, in the session's group.
     */
    public void requestLevel() {
        // A new request lifts an earlier stop, so its answers are passed on again.
        this.stopped = false;
        VideoController controller = this.app.getVideoController();
        ArrayList<VideoController.GAudioFriends> friends = controller.getGAudioFriends();
        // An empty room still sends a request, with no uins.
        long[] uins = new long[friends.size()];
        for (int i = 0; i < uins.length; i++) {
            uins[i] = friends.get(i).uin;
        }
        this.app.requestLevelInfo(uins, controller.getSessionInfo().troopUin);
    }

    /**
     * A member joined: its level is asked for.
     */
    public void addLevelMember(long uin) {
        this.app.requestLevelInfo(new long[]{uin}, this.app.getVideoController().getSessionInfo().troopUin);
    }

    /**
     * The host told of a member's new level (after a gift): it is kept on the member and passed to
     * the listener.
     */
    public void updateGiftLevel(int type, long fromUin, long toUin, int levelFlag, int level, long seq, long groupId) {
        // Members are looked up by the uin as a string.
        VideoController.GAudioFriends friend = this.app.getVideoController().getGAudioFriend(String.valueOf(fromUin));
        // The level is stored on the member even after stop; only the listener call below waits on
        // stopped.
        if (friend != null) {
            friend.level = level;
            friend.levelFlag = levelFlag;
        }
        if (!this.stopped && this.listener != null) {
            // Called even when no member has that uin.
            this.listener.updateMember(fromUin, levelFlag, level, groupId);
        }
    }

    public void updateLevelInfo(RecvGVideoLevelInfo[] infos) {
        // After stop nothing is stored on the members either, unlike updateGiftLevel.
        if (this.stopped || infos == null) {
            return;
        }
        VideoController controller = this.app.getVideoController();
        for (RecvGVideoLevelInfo info : infos) {
            VideoController.GAudioFriends friend = controller.getGAudioFriend(String.valueOf(info.uin));
            if (friend != null) {
                friend.level = info.level;
                friend.levelFlag = info.levelFlag;
                friend.medalLevel = info.medalLevel;
                friend.hatId = info.getHatId();
            }
        }
        // The whole array is passed on, whether or not each uin was found among the members.
        if (this.listener != null) {
            this.listener.onLevelUpdate(infos);
        }
    }

    /**
     * Answers that arrive from now on are no longer passed on.
     */
    public void stop() {
        this.stopped = true;
    }

    public void destroy() {
        // Stops first, so an answer that comes in later is dropped, then lets go of the listener.
        stop();
        this.listener = null;
    }
}
