/*
 * Turns callbacks from the group audio/video service into changes on one DorviToCtrlLayerUI.
 * Member joins and leaves become status updates and chat-style RecvMsg entries. Stage and
 * microphone results toggle buttons and status tips. Room-closing and security-limit events
 * broadcast a MultiVideo intent and mark the layer as leaving. Handlers are linked through the
 * controller's session info: onRoomModeChange, onStageAuthorityChange, onMicLock and onMicUnlock
 * write micMode, onlyAdminOnStage and micAllowed, which onGaOperationResult and
 * onMemberBanOrCancelBanAudio later branch on. Tips are usually cleared in pairs, removed from
 * TipsManager and hidden in the tips view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.ui.ControlUIObserver;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.utils.GiftPresentUtil;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.dorvito.com.tencent.av.utils.UITools;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.service.RecvMsg;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.data.MessageForDeliverGiftTips;
import com.tencent.mobileqq.data.MessageForTroopGift;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.troop.utils.TroopGiftManager;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;

import java.util.ArrayList;

/**
 * This class relays group video session callbacks to the DorviToCtrlLayerUI it was built with. Most
 * handlers ignore events whose group or relation id does not match the current one.
 */
public class DorviToCtrlLayerObserver extends GAudioUIObserver {
    /**
     * Every handler reads and writes through this UI. It is set once by the constructor and is the
     * object whose fields (currentGroupId, relationType, videoController, buttons) decide which
     * events apply.
     */
    final DorviToCtrlLayerUI layerUI;
    /** The entry tip was posted; it is shown once per session. */
    boolean entryTipShown;

    /**
     * Only the UI reference is stored, so entryTipShown starts false and the entry tip is still
     * due for the next qualifying join.
     */
    public DorviToCtrlLayerObserver(DorviToCtrlLayerUI layerUI) {
        this.layerUI = layerUI;
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onPlayGiftAnimation(int type, long fromUin, long toUin, int count, long extra, long sessionId) {
        // Passes the arguments straight through in a different order: sessionId moves to the front
        // and type to the end, so a change to either signature must keep this mapping aligned.
        this.layerUI.showGiftAnimation(sessionId, fromUin, toUin, count, extra, type);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onUpdateGiftLevel(int type, long fromUin, long toUin, int count, int level, long extra, long sessionId) {
        // The two member names are used only as a gate. The level update goes ahead only when both
        // uins resolve to a name under the session's relation id, and the names themselves are
        // discarded.
        long ownerUin = this.layerUI.videoController.getSessionInfo().relationId;
        String fromName = GiftPresentUtil.getMemberName(this.layerUI.app, this.layerUI.sessionType, ownerUin, String.valueOf(fromUin));
        String toName = GiftPresentUtil.getMemberName(this.layerUI.app, this.layerUI.sessionType, ownerUin, String.valueOf(toUin));
        // levelController is null-checked here, so a missing controller makes the update a no-op
        // rather than an exception.
        if (fromName != null && toName != null && this.layerUI.levelController != null) {
            this.layerUI.levelController.updateGiftLevel(type, fromUin, toUin, count, level, extra, sessionId);
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onGroupInfoUpdate(long groupId) {
        // Updates for any other group are ignored; the layer keeps nothing of the group's info.
        if (groupId != this.layerUI.currentGroupId) {
            return;
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberJoin(long groupId, long memberUin, boolean needCameraPermission, boolean isAutoAccept) {
        // The base class sees every join, including ones for other groups, because super runs
        // before the group check.
        super.onMemberJoin(groupId, memberUin, needCameraPermission, isAutoAccept);
        // On a group mismatch both paths return; the only difference is whether the mismatch is
        // logged at color level.
        if (this.layerUI.currentGroupId != groupId) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onMemberJoin,wrong group uin.GroupUin = " + groupId + " ,mGroupId = " + this.layerUI.currentGroupId + " ,isQQUser = " + isAutoAccept);
                return;
            }
            return;
        }
        // The member is marked online (true) and added to the level controller before any message
        // logic, so status stays correct even when no chat line is posted.
        DorviToCtrlLayerUI.accessUpdateMemberStatus(this.layerUI, groupId, memberUin, true);
        this.layerUI.levelController.addLevelMember(memberUin);
        // Chat messages are posted only once the local user has joined, or when this event is the
        // local user's own join. Example: another member joining before selfJoined is set gets a
        // status update but no welcome line.
        if (this.layerUI.app.getVideoController().selfJoined || memberUin == this.layerUI.app.getLongAccountUin()) {
            if (this.layerUI.msgUI != null) {
                // The entry-tip flag is a one-shot guard. It is set before the entry tip is posted,
                // so the tip appears once per session.
                if (!this.entryTipShown) {
                    this.entryTipShown = true;
                    RecvMsg recvMsg = new RecvMsg();
                    recvMsg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(this.layerUI.resources.getString(R.string.enter_join_video_tip), Color.parseColor("#ffffff"))));
                    this.layerUI.msgUI.enqueueMessage(recvMsg);
                }
                // Membership is keyed by the uin's decimal string. A repeated join event for the
                // same uin finds it already present and posts no second welcome.
                if (!this.layerUI.app.getVideoController().containsMember("" + memberUin)) {
                    this.layerUI.app.getVideoController().addMember("" + memberUin);
                    // Setting selfJoined here is what lets later joins by other members pass the
                    // check above.
                    if (memberUin == this.layerUI.app.getLongAccountUin()) {
                        this.layerUI.app.getVideoController().selfJoined = true;
                    }
                    // Looks up the name with type 1000 and the session's troop uin as the context
                    // for the lookup.
                    String displayName = this.layerUI.app.getDisplayName(1000, "" + memberUin, this.layerUI.app.getVideoController().getSessionInfo().troopUin);
                    // When the lookup yields nothing usable, the member is added to the online
                    // members list without a message. A usable name is non-empty and differs from
                    // the raw uin. Example: uin 12345 resolving to "12345" counts as unresolved.
                    if (!TextUtils.isEmpty(displayName) && !("" + memberUin).equals(displayName)) {
                        RecvMsg welcomeMsg = new RecvMsg();
                        // The message is marked clickable so the MemberNameSpanCallback attached
                        // to the name span can react to taps.
                        welcomeMsg.clickable = true;
                        // Your own join uses the welcome wording, with a MemberNameSpanCallback on the
                        // name. Other members get their name, with a MemberNameSpanCallback, followed
                        // by the join-room suffix.
                        if (this.layerUI.app.getCurrentAccountUin().equals("" + memberUin)) {
                            welcomeMsg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan("欢迎", Color.parseColor("#ffffff")), new SpannableStringHelper.ColorSpan(displayName, Color.parseColor("#f74f79"), new MemberNameSpanCallback(this, memberUin)), new SpannableStringHelper.ColorSpan("加入", Color.parseColor("#ffffff"))));
                        } else {
                            welcomeMsg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(displayName, Color.parseColor("#f74f79"), new MemberNameSpanCallback(this, memberUin)), new SpannableStringHelper.ColorSpan("加入视频房间", Color.parseColor("#ffffff"))));
                        }
                        this.layerUI.msgUI.enqueueMessage(welcomeMsg);
                    } else {
                        // Only unresolved names land in this list; resolved names produce a
                        // welcome message instead.
                        DorviToCtrlLayerUI.accessOnlineMembers(this.layerUI).add("" + memberUin);
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberLeave(long groupId, long memberUin, boolean isQQUser) {
        // Unlike onMemberJoin, the group check comes before super, so the base class never sees
        // leaves for other groups.
        if (this.layerUI.currentGroupId != groupId) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onMemberJoin,wrong group uin.GroupUin = " + groupId + " ,mGroupId = " + this.layerUI.currentGroupId + " ,isQQUser = " + isQQUser);
                return;
            }
            return;
        }
        super.onMemberLeave(groupId, memberUin, isQQUser);
        // Marks the member offline with false, the counterpart of the true passed on join.
        DorviToCtrlLayerUI.accessUpdateMemberStatus(this.layerUI, groupId, memberUin, false);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberAudioChange(long memberUin, boolean isVideoOpen, boolean isAudioOpen) {
        super.onMemberAudioChange(memberUin, isVideoOpen, isAudioOpen);
        // Uses update type 2, carries the audio flag as the boolean, and chooses tip id 42 when
        // video is open or 43 when it is not.
        this.layerUI.refreshUI(memberUin, 2, isAudioOpen, isVideoOpen ? 42 : 43);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberVideoChange(long groupId, long memberUin, boolean isRecvVideo, boolean isFirstTime) {
        super.onMemberVideoChange(groupId, memberUin, isRecvVideo, isFirstTime);
        int updateType;
        int tipsId;
        // Video turning on uses update type 7 with tip 78; turning off uses type 8 with tip 79.
        if (isRecvVideo) {
            updateType = 7;
            tipsId = 78;
        } else {
            updateType = 8;
            tipsId = 79;
            // When received video turns off, tip 105 is cleared in TipsManager and in the tips
            // view. Both are cleared together everywhere in this class.
            TipsManager.removeTip(105);
            this.layerUI.tipsView.hideTips(105);
        }
        // The boolean is always false here; only the type and tip id carry the on/off state.
        this.layerUI.refreshUI(memberUin, updateType, false, tipsId);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onGaOperationResult(int result, long uin, long info, long extraInfo, int extraType) {
        // Stays false unless result 90 with info 3 finds a display view for this uin that has
        // video.
        boolean hasVideo = false;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onGaOperationResult, result = " + result + ", uin = " + uin + ", info = " + info);
        }
        // Results are handled in groups: 90, 91-92, 93-95, 96 and 97-98. Any other code skips the
        // switch and only reaches the title refresh at the end.
        switch (result) {
            case 90:
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "go on stage success CameraNum=" + this.layerUI.cameraCount);
                }
                // Within result 90, only info 3 takes the on-stage path. Every other info value
                // runs the else branch and leaves the stage.
                if (info == 3) {
                    // The last report field is "0" when rotation is 0 and "1" for any other
                    // rotation.
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "suc_video_up", 0, 0, this.layerUI.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.layerUI.app, this.layerUI.app.getCurrentAccountUin(), this.layerUI.videoController.getSessionInfo().troopUin), "", this.layerUI.rotation == 0 ? "0" : "1");
                    // The moreButton null check also guards videoLayoutButton and homeButton,
                    // which are assumed to exist whenever moreButton does.
                    if (this.layerUI.moreButton != null) {
                        this.layerUI.moreButton.setVisibility(View.VISIBLE);
                        this.layerUI.videoLayoutButton.setVisibility(View.VISIBLE);
                        this.layerUI.homeButton.setVisibility(View.GONE);
                    }
                    if (this.layerUI.homePopup != null && this.layerUI.homePopup.isShowing()) {
                        this.layerUI.homePopup.dismiss();
                    }
                    // The stage status passed to the input layout is true only with more than one
                    // camera. Example: cameraCount 1 passes false, 2 passes true.
                    if (this.layerUI.cameraCount > 1) {
                        if (this.layerUI.inputLayout != null) {
                            this.layerUI.inputLayout.setCameraStageStatus(true);
                        }
                    } else if (this.layerUI.inputLayout != null) {
                        this.layerUI.inputLayout.setCameraStageStatus(false);
                    }
                    // A linear scan stops at the first view whose uin matches. If nothing matches,
                    // hasVideo stays false and the open-camera event reports false.
                    ArrayList<VideoViewInfo> viewList = this.layerUI.videoController.getSessionInfo().displayViewList;
                    int index = 0;
                    while (true) {
                        if (index >= viewList.size()) {
                            break;
                        }
                        VideoViewInfo videoViewInfo = viewList.get(index);
                        if (uin != videoViewInfo.uin) {
                            index++;
                        } else {
                            hasVideo = videoViewInfo.hasVideo;
                            break;
                        }
                    }
                    // Observers receive EVENT_OPEN_CAMERA together with whether the matched view
                    // already had video.
                    this.layerUI.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_OPEN_CAMERA, Boolean.valueOf(hasVideo)});
                    this.layerUI.updateMaskVisibility();
                    this.layerUI.switchUIMode();
                    this.layerUI.showCameraButton(true);
                    // The mic button is enabled again only for relation type 1 when the mic is not
                    // disabled and the room is not in mode 108. Mode 108 is the all-muted mode set
                    // in onRoomModeChange.
                    if (this.layerUI.relationType == 1 && !this.layerUI.videoController.getSessionInfo().micDisabled && this.layerUI.videoController.getSessionInfo().micMode != 108) {
                        this.layerUI.setMicButtonState(false);
                    }
                    this.layerUI.setBottomVisibility(View.VISIBLE);
                    // The rotate sheet is shown only when the held activity is a
                    // GroupVideoActivity. The break here and the one after the if/else have the
                    // same effect.
                    if (this.layerUI.activityRef.get() != null && (this.layerUI.activityRef.get() instanceof GroupVideoActivity)) {
                        ((GroupVideoActivity) this.layerUI.activityRef.get()).showRotateSheet();
                        break;
                    }
                } else {
                    // On this path the buttons are hidden and the video state is rebuilt. Tips
                    // follow only for info 2 (stage full) and info 4 (refused); other info values
                    // show none.
                    if (this.layerUI.moreButton != null) {
                        this.layerUI.moreButton.setVisibility(View.GONE);
                        this.layerUI.videoLayoutButton.setVisibility(View.GONE);
                    }
                    if (this.layerUI.inputLayout != null) {
                        this.layerUI.inputLayout.setCameraStageStatus(false);
                    }
                    this.layerUI.updateVideoState(this.layerUI.relationType);
                    if (info == 2) {
                        this.layerUI.showStatusTips(TipsManager.TIP_STAGE_FULL);
                        break;
                    } else if (info == 4) {
                        this.layerUI.showStatusTips(TipsManager.TIP_STAGE_REFUSED);
                        break;
                    }
                }
                break;
            case 91:
            case 92:
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "go on stage failed");
                }
                // Results 91 and 92 share one path: a failure report, then the buttons are reset
                // so that homeButton is visible again.
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "fail_video_up", 0, 0, this.layerUI.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.layerUI.app, this.layerUI.app.getCurrentAccountUin(), this.layerUI.videoController.getSessionInfo().troopUin), "", this.layerUI.rotation == 0 ? "0" : "1");
                if (this.layerUI.moreButton != null) {
                    this.layerUI.moreButton.setVisibility(View.GONE);
                    this.layerUI.videoLayoutButton.setVisibility(View.GONE);
                    this.layerUI.homeButton.setVisibility(View.VISIBLE);
                }
                if (this.layerUI.inputLayout != null) {
                    this.layerUI.inputLayout.setCameraStageStatus(false);
                }
                this.layerUI.updateVideoState(this.layerUI.relationType);
                // Info 7 picks tip 70 for troop members and tip 54 for others. Any other failure
                // info shows tip 46 through the tips view.
                if (info == 7) {
                    if (this.layerUI.isTroopMember) {
                        this.layerUI.showStatusTips(TipsManager.TIP_STAGE_MEMBER);
                    } else {
                        this.layerUI.showStatusTips(TipsManager.TIP_STAGE_VISITOR);
                    }
                } else {
                    this.layerUI.tipsView.showTipsById(TipsManager.TIP_STAGE_FAILED, true);
                }
                // Relation type 2 adds a second report. Both branches break, so nothing else
                // differs.
                if (this.layerUI.relationType == 2) {
                    ReportController.reportClickEvent(null, "CliOper", "", "", "0X800441E", "0X800441E", 0, 0, "", "", "", "");
                    break;
                }
                break;
            case 93:
            case 94:
            case 95:
                if (QLog.isColorLevel()) {
                    // Results 93-95 all mean leaving the stage. The log captures every session
                    // flag that decides which tip follows.
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "Go Off Stage-->roomMode=" + this.layerUI.videoController.getSessionInfo().micMode + " isBeBan" + this.layerUI.videoController.getSessionInfo().micForbidden + " isPressSpeaking=" + this.layerUI.videoController.getSessionInfo().micDisabled + " isOnlyManagerCanOnStage=" + this.layerUI.videoController.getSessionInfo().onlyAdminOnStage);
                }
                this.layerUI.updateVideoState(this.layerUI.relationType);
                // The branches are ordered so the combined case wins. Mode 104 with admin-only
                // stage and no mic permission disables the camera and shows TIP_STAGE_BY_ADMIN.
                // Mode 104 alone gives TIP_MIC_BY_ADMIN, and admin-only alone gives
                // TIP_STAGE_ADMINS_ONLY. With micAllowed true, no tip is shown.
                if (this.layerUI.videoController.getSessionInfo().micMode == 104 && this.layerUI.videoController.getSessionInfo().onlyAdminOnStage && !this.layerUI.videoController.getSessionInfo().micAllowed) {
                    this.layerUI.disableCameraButton();
                    // The mic button is disabled here only if push-to-talk has not already
                    // disabled it.
                    if (!this.layerUI.videoController.getSessionInfo().micDisabled) {
                        this.layerUI.setMicButtonState(true);
                    }
                    this.layerUI.showStatusTips(TipsManager.TIP_STAGE_BY_ADMIN);
                    break;
                } else if (this.layerUI.videoController.getSessionInfo().micMode == 104 && !this.layerUI.videoController.getSessionInfo().micAllowed) {
                    this.layerUI.setMicButtonState(true);
                    this.layerUI.showStatusTips(TipsManager.TIP_MIC_BY_ADMIN);
                    break;
                } else if (this.layerUI.videoController.getSessionInfo().onlyAdminOnStage && !this.layerUI.videoController.getSessionInfo().micAllowed) {
                    this.layerUI.disableCameraButton();
                    this.layerUI.showStatusTips(TipsManager.TIP_STAGE_ADMINS_ONLY);
                    break;
                }
                break;
            case 96:
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "request video success,Info=" + info);
                }
                // Result 96 acts only for info 1; any other info just logs.
                if (info == 1) {
                    // Starts the request-video timeout that onFirstFrameDataComeIn cancels when
                    // the first frame arrives.
                    this.layerUI.addRequestVideoTimeout("onGaOperationResult");
                    this.layerUI.switchUIMode();
                    this.layerUI.updateDisplayViews(this.layerUI.videoController.getSessionInfo().displayViewList);
                    break;
                }
                break;
            case 97:
            case 98:
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "request video failed");
                }
                // The result code itself, 97 or 98, is passed as the update type, with -1 for no
                // tip.
                this.layerUI.refreshUI(uin, result, false, -1);
                break;
        }
        // Runs for every result, including codes the switch does not handle.
        this.layerUI.refreshTitleState();
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onFirstFrameDataComeIn(long uin, int type) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onFirstFrameDataComeIn");
        }
        // indexOfVideo returns -1 when no display view matches this uin and type. In that case
        // tips 105 and 102 are left alone.
        int index = this.layerUI.videoController.getSessionInfo().indexOfVideo(uin, type);
        if (index != -1 && this.layerUI.videoController.getSessionInfo().displayViewList.get(index).hasVideo) {
            TipsManager.removeTip(105);
            this.layerUI.tipsView.hideTips(105);
            TipsManager.removeTip(102);
            this.layerUI.tipsView.hideTips(102);
        }
        // The mask refresh and the timeout cancel run whether or not a matching view was found.
        this.layerUI.updateMaskVisibility();
        this.layerUI.cancelRequestVideoTimeout("onFirstFrameDataComeIn");
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberVideoIn(long relationId, long userUin) {
        super.onMemberVideoIn(relationId, userUin);
        // A member's video starting uses update type 5 with tip 72.
        this.layerUI.refreshUI(userUin, 5, false, 72);
        RecvMsg recvMsg = new RecvMsg();
        // The name is fetched with type 0 and no troop context, unlike the join handler's lookup.
        String displayName = this.layerUI.app.getDisplayName(0, "" + userUin, null);
        // Your own video produces "欢迎" + name + "加入"; anyone else's produces name + "加入视频聊天".
        String text = this.layerUI.app.getCurrentAccountUin().equals(String.valueOf(userUin)) ? "欢迎" + displayName + "加入" : displayName + "加入视频聊天";
        recvMsg.setText(text);
        // The message is built even when msgUI is null; it is simply dropped.
        if (this.layerUI.msgUI != null) {
            this.layerUI.msgUI.enqueueMessage(recvMsg);
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onMemberVideoOut(long sessionId, long uin, int videoSrcType) {
        super.onMemberVideoOut(sessionId, uin, videoSrcType);
        // For the local user only a log line is written; no close event is sent and no tips are
        // cleared.
        if (uin == this.layerUI.selfUin) {
            if (this.layerUI.videoController.getSessionInfo().localHasVideo && QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onMemberVideoOut-->Server  gooffstahe ,must close local video");
            }
        } else {
            // A single-entry list describes the closed video by uin and source type, which is the
            // shape EVENT_CLOSE_VIDEO observers receive.
            VideoViewInfo videoViewInfo = new VideoViewInfo();
            videoViewInfo.uin = uin;
            videoViewInfo.videoSrcType = videoSrcType;
            ArrayList<VideoViewInfo> viewList = new ArrayList<>();
            viewList.add(videoViewInfo);
            this.layerUI.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_CLOSE_VIDEO, viewList});
            // Only source type 2 clears tip 105.
            if (videoSrcType == 2) {
                TipsManager.removeTip(105);
                this.layerUI.tipsView.hideTips(105);
            }
            // The big video view's tag holds the uin string of the member it shows. Tip 102 is
            // cleared only when that member is the one whose video ended.
            Object tag = this.layerUI.bigVideoFaceView.getTag();
            if ((tag instanceof String) && ((String) tag).equals(String.valueOf(uin))) {
                TipsManager.removeTip(102);
                this.layerUI.tipsView.hideTips(102);
            }
        }
        // These two calls run for both the local user and other members, with update type 6 and
        // tip 73.
        this.layerUI.updateBigVideoInfo(null, true);
        this.layerUI.refreshUI(uin, 6, false, 73);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onStageAuthorityChange(int groupRoomInfo, long groupId, int ownerRoomInfo) {
        // Only relation type 1 reacts. The title is refreshed even when ownerRoomInfo is neither
        // 102 nor 103.
        if (this.layerUI.relationType == 1) {
            if (ownerRoomInfo == 102) {
                // The camera is disabled only for a user who is not already sending video and has
                // no mic permission; someone already on video keeps the camera.
                if (!this.layerUI.videoController.getSessionInfo().localHasVideo && !this.layerUI.videoController.getSessionInfo().micAllowed) {
                    this.layerUI.disableCameraButton();
                    this.layerUI.showStatusTips(TipsManager.TIP_STAGE_ADMINS_ONLY);
                }
                // onlyAdminOnStage is stored in the session so that later stage results and
                // onMicUnlock can pick the matching tip.
                this.layerUI.videoController.getSessionInfo().onlyAdminOnStage = true;
            } else if (ownerRoomInfo == 103) {
                // When the stage reopens, a user on video keeps the camera button; anyone else has
                // the video state rebuilt.
                if (this.layerUI.videoController.getSessionInfo().localHasVideo) {
                    this.layerUI.showCameraButton(true);
                } else {
                    this.layerUI.updateVideoState(this.layerUI.relationType);
                }
                this.layerUI.videoController.getSessionInfo().onlyAdminOnStage = false;
            }
            this.layerUI.refreshTitleState();
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onRoomModeChange(int groupRoomInfo, long groupId, int ownerRoomInfo) {
        if (this.layerUI.relationType == 1) {
            // Only relation type 1 reacts. Codes other than 101, 104, 107 and 108 are ignored.
            switch (ownerRoomInfo) {
                case 101:
                    this.layerUI.setMicButtonState(true);
                    this.layerUI.showStatusTips(TipsManager.TIP_PUSH_TO_TALK);
                    // Code 101 mutes the mic and sets micDisabled, but it leaves micMode
                    // unchanged.
                    this.layerUI.videoController.setMicState(false);
                    this.layerUI.videoController.getSessionInfo().micDisabled = true;
                    return;
                case 104:
                    // With no mic permission and no local video, the mic button is disabled with
                    // TIP_MIC_BY_ADMIN. Otherwise it is enabled, but only if push-to-talk has not
                    // disabled it.
                    if (!this.layerUI.videoController.getSessionInfo().micAllowed && !this.layerUI.videoController.getSessionInfo().localHasVideo) {
                        this.layerUI.setMicButtonState(true);
                        this.layerUI.showStatusTips(TipsManager.TIP_MIC_BY_ADMIN);
                    } else if (!this.layerUI.videoController.getSessionInfo().micDisabled) {
                        this.layerUI.setMicButtonState(false);
                    }
                    // micMode 104 is what onGaOperationResult, onMicUnlock and the ban handler
                    // later test.
                    this.layerUI.videoController.getSessionInfo().micMode = 104;
                    if (this.layerUI.micTipsPopup != null && this.layerUI.micTipsPopup.isShowing()) {
                        this.layerUI.micTipsPopup.dismiss();
                        return;
                    }
                    return;
                case 107:
                case 108:
                    // 107 and 108 share a case label and are split here. 107 enables the mic; 108
                    // disables it for everyone.
                    if (ownerRoomInfo == 107) {
                        if (!this.layerUI.videoController.getSessionInfo().micDisabled && !this.layerUI.videoController.getSessionInfo().micForbidden) {
                            this.layerUI.setMicButtonState(false);
                            // The popup menus are shown only when audioButton is selected,
                            // rotation is 0 and the activity exists and is not finishing. The home
                            // button gets its menu only if it is visible.
                            if (this.layerUI.audioButton.isSelected() && this.layerUI.rotation == 0) {
                                Activity activity = DorviToCtrlLayerUI.accessActivity(this.layerUI);
                                if (activity != null && !activity.isFinishing()) {
                                    DorviToCtrlLayerUI.accessShowPopupMenu(this.layerUI, this.layerUI.audioButton);
                                    if (this.layerUI.homeButton.getVisibility() == View.VISIBLE) {
                                        DorviToCtrlLayerUI.accessShowPopupMenu(this.layerUI, this.layerUI.homeButton);
                                    }
                                }
                            }
                        }
                        this.layerUI.videoController.getSessionInfo().micMode = 107;
                        return;
                    }
                    // Mode 108 path. The stored 108 makes the stage-success and unban paths leave
                    // the mic button disabled.
                    this.layerUI.setMicButtonState(true);
                    this.layerUI.showStatusTips(TipsManager.TIP_MIC_OFF_FOR_ALL);
                    this.layerUI.videoController.getSessionInfo().micMode = 108;
                    if (this.layerUI.micTipsPopup != null && this.layerUI.micTipsPopup.isShowing()) {
                        this.layerUI.micTipsPopup.dismiss();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onMicUnlock(long relationId, long userUin, boolean audioToAll) {
        if (this.layerUI.relationType == 1) {
            // Sets micAllowed to false and refreshes the stage state. Users already on video get
            // no tip.
            this.layerUI.videoController.getSessionInfo().micAllowed = false;
            this.layerUI.refreshStageState();
            if (!this.layerUI.videoController.getSessionInfo().localHasVideo) {
                // Same priority as the leave-stage branch: mode 104 with admin-only first, then
                // mode 104 alone, then admin-only alone.
                if (this.layerUI.videoController.getSessionInfo().micMode == 104 && this.layerUI.videoController.getSessionInfo().onlyAdminOnStage) {
                    this.layerUI.showStatusTips(TipsManager.TIP_STAGE_BY_ADMIN);
                } else if (this.layerUI.videoController.getSessionInfo().micMode == 104) {
                    this.layerUI.showStatusTips(TipsManager.TIP_MIC_BY_ADMIN);
                } else if (this.layerUI.videoController.getSessionInfo().onlyAdminOnStage) {
                    this.layerUI.showStatusTips(TipsManager.TIP_STAGE_ADMINS_ONLY);
                }
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver, com.dorvito.com.tencent.av.app.GAudioObserver
    public void onMicLock(long relationId, long userUin, boolean audioToAll) {
        if (this.layerUI.relationType == 1) {
            // Setting micAllowed to true hides the three tips that the micAllowed=false paths can
            // show; the tipsView is null-checked first.
            this.layerUI.videoController.getSessionInfo().micAllowed = true;
            if (this.layerUI.tipsView != null) {
                this.layerUI.tipsView.hideTips(TipsManager.TIP_STAGE_ADMINS_ONLY);
                this.layerUI.tipsView.hideTips(TipsManager.TIP_STAGE_BY_ADMIN);
                this.layerUI.tipsView.hideTips(TipsManager.TIP_MIC_BY_ADMIN);
            }
            this.layerUI.refreshStageState();
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onMemberBanOrCancelBanAudio(long relationId, long userUin, int callType, boolean isBanned) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onMemberBanOrCancelBanAudio-->relationId=" + relationId + " userUin=" + userUin + " relationType=" + callType + " bBan=" + isBanned);
        }
        // Acts only when all three hold: the event is for the current group, it targets the local
        // user, and the call type is 1. Bans of other members are only logged.
        if (this.layerUI.currentGroupId == relationId && userUin == this.layerUI.selfUin && callType == 1) {
            if (isBanned) {
                this.layerUI.videoController.getSessionInfo().micForbidden = true;
                // A banned user who is on video is taken off stage and their own video is closed
                // before the camera and mic buttons are disabled.
                if (this.layerUI.videoController.getSessionInfo().localHasVideo) {
                    this.layerUI.goOffStage();
                    this.layerUI.videoController.closeVideo(this.layerUI.selfUin, 1);
                }
                this.layerUI.disableCameraButton();
                this.layerUI.setMicButtonState(true);
                this.layerUI.showStatusTips(TipsManager.TIP_BANNED);
            } else {
                this.layerUI.videoController.getSessionInfo().micForbidden = false;
                this.layerUI.updateVideoState(this.layerUI.relationType);
                // Unbanning leaves the mic button alone when the mic is disabled or the mode is
                // 108. Otherwise the button stays disabled only in mode 104 without mic
                // permission. Example: mode 107 enables it; mode 104 with micAllowed false keeps
                // it disabled.
                if (!this.layerUI.videoController.getSessionInfo().micDisabled && this.layerUI.videoController.getSessionInfo().micMode != 108) {
                    if (this.layerUI.videoController.getSessionInfo().micMode == 104 && !this.layerUI.videoController.getSessionInfo().micAllowed) {
                        this.layerUI.setMicButtonState(true);
                    } else {
                        this.layerUI.setMicButtonState(false);
                    }
                }
            }
            this.layerUI.refreshTitleState();
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onGroupSecurityLimit(long relationId, long info, String msg) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onGroupSecurityLimit-->groupid=" + relationId + " info=" + info + " strMsg=" + msg);
        }
        // The match is against layerUI.relationId, not currentGroupId as in the member handlers.
        if (this.layerUI.relationType == 1 && relationId == this.layerUI.relationId) {
            Intent intent = new Intent();
            intent.setAction("tencent.av.v2q.MultiVideo");
            // Type 33 is the security-limit notice. The raw info and message are forwarded
            // unchanged for whoever receives the broadcast.
            intent.putExtra("type", 33);
            intent.putExtra("relationId", relationId);
            intent.putExtra("uinType", this.layerUI.sessionType);
            intent.putExtra("info", info);
            intent.putExtra("strMsg", msg);
            GroupVideoActivity activity = (GroupVideoActivity) this.layerUI.activityRef.get();
            if (activity != null) {
                // setPackage limits delivery to receivers in this app's own package.
                intent.setPackage(this.layerUI.app.getApplication().getPackageName());
                activity.sendBroadcast(intent);
                // leaving is set only when the broadcast was actually sent; with no activity, only
                // a log line is written.
                this.layerUI.leaving = true;
            } else if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onGroupSecurityLimit-->can not get the activity");
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onGroupVideoChatClosed(long relationId, int cause, int errorCode) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onGroupVideoChatClosed-->relationId" + relationId);
        }
        if (this.layerUI.relationId != relationId) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onGroupVideoChatClosed--> relationId != mIntentGroupId");
            }
        } else if (this.layerUI.relationType == 1) {
            Intent intent = new Intent();
            intent.setAction("tencent.av.v2q.MultiVideo");
            // Type 32 is the chat-closed notice. It carries the close cause as closeType and the
            // error code as MultiAVType.
            intent.putExtra("type", 32);
            intent.putExtra("relationId", relationId);
            intent.putExtra("uinType", this.layerUI.sessionType);
            intent.putExtra("closeType", cause);
            intent.putExtra("MultiAVType", errorCode);
            GroupVideoActivity activity = (GroupVideoActivity) this.layerUI.activityRef.get();
            if (activity != null) {
                intent.setPackage(this.layerUI.app.getApplication().getPackageName());
                activity.sendBroadcast(intent);
                this.layerUI.leaving = true;
            } else if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "onGroupVideoChatClosed-->can not get the activity");
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onVideoSrcTypeChange(long groupId, long userUin, int srcType, int relationType) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onVideoSrcTypeChange-->mGroupId=" + this.layerUI.currentGroupId + " userUin=" + userUin + " groupUin=" + groupId + " videoSrcType=" + srcType + " relationType" + relationType);
        }
        if (groupId == this.layerUI.currentGroupId && relationType == 1) {
            // Update type 10 carries the source type itself in the last argument, where other
            // calls pass a tip id.
            this.layerUI.refreshUI(userUin, 10, false, srcType);
            // Event 111 is true only for source type 2, a shared screen. Every other source type
            // sends false.
            if (srcType == 2) {
                this.layerUI.app.dispatchEvent(new Object[]{ControlUIObserver.EVENT_VIDEO_STATE_CHANGED, true});
            } else {
                this.layerUI.app.dispatchEvent(new Object[]{ControlUIObserver.EVENT_VIDEO_STATE_CHANGED, false});
            }
            // Every qualifying source change re-offers the rotate sheet, then requests a UI
            // refresh.
            if (this.layerUI.activityRef.get() != null && (this.layerUI.activityRef.get() instanceof GroupVideoActivity)) {
                ((GroupVideoActivity) this.layerUI.activityRef.get()).showRotateSheet();
            }
            this.layerUI.notifyUiRefresh();
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    public void onMemberPPTInOrOut(long groupId, long userUin, int videoSrcType, boolean isBigScreen) {
        // Only a member entering the big screen is handled; isBigScreen false does nothing.
        if (isBigScreen) {
            if (this.layerUI.tipsView != null) {
                this.layerUI.tipsView.showTipsById(TipsManager.TIP_SCREEN_SHARED, false);
            }
            // With no display views, video reception is unpaused and the accept button is hidden.
            if (this.layerUI.videoController.getSessionInfo().displayViewList.size() == 0) {
                this.layerUI.videoController.getSessionInfo().setVideoRecvPaused(false, false);
                this.layerUI.switchUIMode();
                this.layerUI.showAcceptVideoButton(false, false, false);
                return;
            } else if (!NetworkUtil.isNetworkAvailable((Context) this.layerUI.activityRef.get()) && this.layerUI.videoController.getSessionInfo().getFirstVideoIndex() == -1 && !this.layerUI.videoController.getSessionInfo().acceptedMobileVideo) {
                this.layerUI.videoController.getSessionInfo().setVideoRecvPaused(true, true);
                this.layerUI.switchUIMode();
                this.layerUI.showAcceptVideoButton(true, true, true);
                return;
            } else if (this.layerUI.requestVideoCount < 4) {
                this.layerUI.app.getHandler().removeCallbacks(this.layerUI.delayedRefreshTask);
                this.layerUI.delayedRefreshTask.functionName = "onMemberPPTInOrOut";
                this.layerUI.app.getHandler().postDelayed(this.layerUI.delayedRefreshTask, 1000);
                return;
            } else {
                return;
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void preDestroyUI(long groupId, int cause) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "preDestroyUI");
        }
        super.preDestroyUI(groupId, cause);
        // The no-member toast is shown only for cause 3 on the current group, and only while the
        // activity is still held.
        if (this.layerUI.currentGroupId == groupId && cause == 3 && this.layerUI.activityRef != null) {
            Context context = (Context) this.layerUI.activityRef.get();
            if (context != null) {
                QQToast.makeText(context, 1, context.getResources().getString(R.string.qav_dorvito_no_member), 0).show();
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onDestroyUI(long groupId) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onDestroyUI");
        }
        super.onDestroyUI(groupId);
        // Destroy events for other groups leave the leaving flag untouched.
        if (this.layerUI.currentGroupId == groupId) {
            this.layerUI.leaving = true;
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver, com.dorvito.com.tencent.av.app.GAudioObserver
    protected void onServiceConnected() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onServiceConnected");
        }
        super.onServiceConnected();
        // currentGroupId 0 means no group is set yet. Otherwise the session is registered again
        // with the service under the session type and the group id as a string.
        if (this.layerUI.currentGroupId != 0) {
            this.layerUI.app.setSession(this.layerUI.sessionType, String.valueOf(this.layerUI.currentGroupId));
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onReceiveGiftTips(MessageForDeliverGiftTips tips) {
        RecvMsg recvMsg;
        // Tips for other troops are dropped. A null or empty frienduin also fails this check.
        if (!TextUtils.isEmpty(tips.frienduin) && tips.frienduin.equals(this.layerUI.videoController.getSessionInfo().troopUin)) {
            // Troop gifts and gifts to everyone also refresh the gift manager and the video
            // controller's gift state, but only while the layer is not paused. The message is
            // still queued when paused.
            if ((tips instanceof MessageForTroopGift) || tips.isToAll()) {
                TroopGiftManager troopGiftManager = (TroopGiftManager) this.layerUI.app.getManager(112);
                if (!this.layerUI.paused) {
                    troopGiftManager.setAnimationController(DorviToCtrlLayerUI.accessGiftAnimationController(this.layerUI), this.layerUI.videoController.getSessionInfo().troopUin);
                    troopGiftManager.refresh();
                    this.layerUI.videoController.setGiftState(tips.frienduin, troopGiftManager.getGiftState(tips.frienduin));
                }
                recvMsg = DorviToCtrlLayerUI.accessBuildGiftMessage(this.layerUI, tips, null, true);
            } else {
                // Gifts to a single recipient skip the manager entirely and build the message with
                // the flag false.
                recvMsg = DorviToCtrlLayerUI.accessBuildGiftMessage(this.layerUI, tips, null, false);
            }
            if (this.layerUI.msgUI != null) {
                this.layerUI.msgUI.enqueueMessage(recvMsg);
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onUpdateTroopMemberState() {
        super.onUpdateTroopMemberState();
        if (this.layerUI.app != null) {
            // The previous membership is kept so the join report fires only on a false-to-true
            // change. Example: false then true reports once; true then true does not.
            boolean isMember = this.layerUI.isTroopMember;
            this.layerUI.isTroopMember = this.layerUI.app.isTroopMember("" + this.layerUI.currentGroupId);
            if (this.layerUI.isTroopMember) {
                if (this.layerUI.app != null) {
                    // Becoming a troop member ends guest mode before the member flags refresh.
                    this.layerUI.app.setGuestMode(false);
                }
                DorviToCtrlLayerUI.accessRefreshMemberFlags(this.layerUI);
                if (!isMember) {
                    String currentAccountUin = this.layerUI.app != null ? this.layerUI.app.getCurrentAccountUin() : "";
                    ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_guest", "joinin_success", 0, 0, "" + this.layerUI.currentGroupId, currentAccountUin, "", "android");
                }
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onSpeakStateChange(String uin, boolean enable, int type, int result) {
        super.onSpeakStateChange(uin, enable, type, result);
        // The new speak permission goes straight to the input mode, with false as the second
        // argument.
        this.layerUI.setInputMode(enable, false);
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onKickOutVisitor(long groupId, boolean isAll) {
        super.onKickOutVisitor(groupId, isAll);
        Activity activity = DorviToCtrlLayerUI.accessActivity(this.layerUI);
        // Only visitors (non-members) with a live activity are told. Members ignore kick-outs
        // entirely.
        if (!this.layerUI.isTroopMember && activity != null) {
            QQToast.makeText(activity.getApplicationContext(), isAll ? R.string.qb_group_dorvito_kick_out_all_visitor : R.string.qb_group_dorvito_kick_out_current_visitor, 1).show();
            // new Handler() binds to the calling thread's looper. KickOutVisitorRunnable runs 1000
            // ms after the toast is shown.
            new Handler().postDelayed(new KickOutVisitorRunnable(this, groupId), 1000);
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onVisitorSpeakSettingChange(long groupId, boolean allowed) {
        super.onVisitorSpeakSettingChange(groupId, allowed);
        Activity activity = DorviToCtrlLayerUI.accessActivity(this.layerUI);
        if (activity != null) {
            StringBuilder sb = new StringBuilder();
            // Builds "本群允许游客发言" when allowed, or inserts "不" before "允许" when not.
            sb.append("管理员修改了设置，本群").append(allowed ? "" : "不").append("允许游客发言");
            QQToast.makeText(activity, sb.toString(), 1).show();
            // Everyone with a live activity sees the toast, but only visitors have their input
            // mode changed.
            if (!this.layerUI.isTroopMember) {
                this.layerUI.setInputMode(allowed, false);
            }
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onEnterRoomSuc(long groupId) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onEnterRoomSuc-->GroupID=" + groupId);
        }
        super.onEnterRoomSuc(groupId);
        this.layerUI.refreshPlayState();
        // The automatic video check runs 500 ms later on the app's handler, after the play state
        // refresh.
        this.layerUI.app.getHandler().postDelayed(new AutoCheckVideoRunnable(this), 500L);
        // A user who is already sending video has the camera button disabled.
        if (this.layerUI.videoController.getSessionInfo().localHasVideo) {
            this.layerUI.disableCameraButton();
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onCreateRoomSuc(long roomId) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onCreateRoomSuc-->GroupID=" + roomId);
        }
        super.onCreateRoomSuc(roomId);
        this.layerUI.refreshPlayState();
        // For a video call, onPressCameraBtn is invoked with false once the room exists.
        if (this.layerUI.isVideoCall) {
            this.layerUI.onPressCameraBtn(false);
        }
        if (this.layerUI.videoController.getSessionInfo().localHasVideo) {
            this.layerUI.disableCameraButton();
        }
        // Session type 1 goes on to request room creation for the current group.
        if (this.layerUI.sessionType == 1) {
            this.layerUI.app.requestCreateRoom(this.layerUI.currentGroupId);
        }
    }

    @Override // com.dorvito.com.tencent.av.app.GAudioUIObserver
    protected void onInviteMembers(String inviterUin, String[] invitedUins) {
        super.onInviteMembers(inviterUin, invitedUins);
        // An empty invite list changes nothing.
        int count = invitedUins.length;
        if (count >= 1) {
            String firstUin = invitedUins[0];
            String inviteeDisplayName = this.layerUI.videoController.getDisplayName(firstUin, String.valueOf(this.layerUI.currentGroupId), this.layerUI.relationType);
            float maxNameWidth = this.layerUI.resources.getDimensionPixelSize(R.dimen.gaudio_name_maxwidth);
            // One invitee uses a fixed suffix; more use the count format. Example: three invitees
            // format the string with 3.
            String suffixText = count == 1 ? this.layerUI.resources.getString(R.string.qav_gaudio_invite_someone_3) : String.format(this.layerUI.resources.getString(R.string.qav_gaudio_invite_someone_2), Integer.valueOf(count));
            // When someone else invites, both names are shortened to the inviter width limit and
            // joined as inviter + string 0 + invitee + suffix.
            if (!inviterUin.equals(this.layerUI.app.getCurrentAccountUin())) {
                String inviterDisplayName = this.layerUI.videoController.getDisplayName(inviterUin, String.valueOf(this.layerUI.currentGroupId), this.layerUI.relationType);
                float maxInviterNameWidth = this.layerUI.resources.getDimensionPixelSize(R.dimen.gaudio_name_maxwidth_inviter);
                String inviteeName = UITools.ellipsize((Context) this.layerUI.activityRef.get(), inviteeDisplayName, this.layerUI.titleText, maxInviterNameWidth);
                String inviterName = UITools.ellipsize((Context) this.layerUI.activityRef.get(), inviterDisplayName, this.layerUI.titleText, maxInviterNameWidth);
                this.layerUI.inviteTipText = inviterName + this.layerUI.resources.getString(R.string.qav_gaudio_invite_someone_0) + inviteeName + suffixText;
            } else {
                // When you invite, only the invitee name is shown, shortened to the general name
                // width and prefixed by string 1.
                String inviteeName = UITools.ellipsize((Context) this.layerUI.activityRef.get(), inviteeDisplayName, this.layerUI.titleText, maxNameWidth);
                this.layerUI.inviteTipText = this.layerUI.resources.getString(R.string.qav_gaudio_invite_someone_1) + inviteeName + suffixText;
            }
            // The inviter uin string is parsed to a long for a refresh with update type 82, true
            // and no tip.
            this.layerUI.refreshUI(Long.valueOf(inviterUin).longValue(), 82, true, -1);
        }
    }
}
