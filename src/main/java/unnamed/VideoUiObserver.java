/*
 * Receives UI callbacks through ControlUIObserver and applies them to the shared
 * GroupVideoActivity: its layer UI (the video views), its control UI (bars, tips, big-video info),
 * its camera utilities and its tips manager. Most handlers check layerUI or controlUI for null
 * first and skip only the part that needs the missing one. onShowVideo and onCloseVideo sort the
 * incoming VideoViewInfo list in place, big views last when showing and first when closing, and
 * then update each view's render state, background, label and loading tips. A click on a waiting
 * small view opens an action sheet whose InviteClickListener cancels the invite.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.dorvito.com.tencent.av.ui.ControlUIObserver;
import com.dorvito.com.tencent.av.ui.GLVideoView;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.utils.CharacterUtil;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.dorvito.com.tencent.av.utils.UITools;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import java.util.ArrayList;
import java.util.Collections;

public class VideoUiObserver
  extends ControlUIObserver
{
  /**
   * Every handler reads and writes state through this activity; the listener and comparators reach
   * it through this observer.
   */
  final GroupVideoActivity activity;
  
  public VideoUiObserver(GroupVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  protected void onLayoutChanged()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKTCRx7bHjp98q8KDpImiLLHMUbHKrspFDQ==");
    // Without a layer UI nothing is laid out; without a control UI both margins stay 0.
    if (this.activity.layerUI != null)
    {
      int bottomOffset = 0;
      int topOffset = 0;
      if (this.activity.controlUI != null)
      {
        // setLayoutMargin takes the offsets in the order (top, bottom).
        topOffset = this.activity.controlUI.getTopOffset();
        bottomOffset = this.activity.controlUI.getBottomBarHeight();
      }
      this.activity.layerUI.setLayoutMargin(topOffset, bottomOffset);
    }
  }
  
  @Override
  protected void onShowVideo(ArrayList infos)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKeeH2rj9IeBV1Mjn49RdNvtuvzGBd/GTMQ==");
    // Activity states 0, 2 and 4 make the whole update skip and only log.
    if ((this.activity.activityState != 2) && (this.activity.activityState != 0) && (this.activity.activityState != 4))
    {
      // With no layer UI or no list the view loop is skipped, but the slide state is still pushed
      // to the control UI below.
      if ((this.activity.layerUI != null) && (infos != null))
      {
        String infosText = this.activity.videoController.videoInfosToString(infos);
        int videoMode = this.activity.videoController.getVideoMode();
        if (QLog.isColorLevel()) {
          QLog.d("GroupVideoActivity", QLog.CLR, "onChangeUI_ShowVideo-->" + "infos=" + infosText);
        }
        // Sorts the caller's list in place so big views are handled after small ones; the sort is
        // stable, so views of one kind keep their order.
        Collections.sort(infos, new VideoLastComparator(this));
        for (int i = 0; i < infos.size(); i++)
        {
          VideoViewInfo info = (VideoViewInfo)infos.get(i);
          String uin = String.valueOf(info.uin);
          int srcType = info.videoSrcType;
          boolean isBig = info.isBigView;
          // Read before any state change so that only views new to the layer get a label and are
          // shown below.
          boolean hadView = this.activity.layerUI.hasView(uin, srcType);
          // -1 is passed as the display-name type unless uinType is 1, in which case 1000 is
          // used.
          int nameType = -1;
          if (this.activity.uinType == 1) {
            nameType = 1000;
          }
          String displayName = this.activity.appInterface.getDisplayName(nameType, uin, String.valueOf(this.activity.videoController.getSessionInfo().relationId));
          // 1 once the local user's own video has been shown
          int selfShown = 0;
          if (info.needRender)
          {
            // The local user's own stream goes through setSelfVideo instead of setRemoteVideoState.
            if (uin.equals(this.activity.appInterface.getCurrentAccountUin()))
            {
              this.activity.layerUI.setSelfVideo(true, isBig);
              selfShown = 1;
            }
            else
            {
              this.activity.layerUI.setRemoteVideoState(uin, srcType, true, isBig, info.deviceType == 5L);
              // A loading tip is shown only for a big view whose video has not loaded yet.
              if ((isBig) && (!info.videoLoaded))
              {
                String shownName;
                // Names longer than 20 by CharacterUtil.getLength are cut, e.g. a name of length
                // 25 becomes its first 20 plus "...".
                if (CharacterUtil.getLength(displayName) > 20) {
                  shownName = CharacterUtil.subString(displayName, 0, 20) + "...";
                } else {
                  shownName = displayName;
                }
                // Source type 2 uses the share-loading text under tip id 105; any other type uses
                // the video-loading text under tip id 102.
                if (srcType == 2)
                {
                  String tipText = String.format(this.activity.getString(R.string.qav_gaudio_loading_share), shownName);
                  // The tip is registered on TipsManager and then shown by the activity's own
                  // manager.
                  TipsManager.addTip(105, tipText);
                  this.activity.tipsManager.showTips(105, tipText, true);
                }
                else
                {
                  String tipText = String.format(this.activity.getString(R.string.qav_gaudio_loading_video), shownName);
                  TipsManager.addTip(102, tipText);
                  this.activity.tipsManager.showTips(102, tipText, true);
                }
              }
            }
          }
          // Skipped only when the local user's own video was just turned on, so that view keeps
          // its background.
          if (selfShown == 0)
          {
            // For a small view that is not rendering, the background depends on the video mode.
            // Mode 4 uses blackBgBitmap, and any other mode uses smallBgBitmap and also
            // sends a click report.
            if ((!info.needRender) && (!info.isBigView))
            {
              if (videoMode != 4)
              {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F5C", "0X8004F5C", 0, 0, "", "", "", "");
                this.activity.layerUI.setViewBackground(uin, srcType, this.activity.smallBgBitmap, info.needRender, info.isBigView);
              }
              else
              {
                this.activity.layerUI.setViewBackground(uin, srcType, this.activity.blackBgBitmap, info.needRender, info.isBigView);
              }
            }
            else if (!info.isBigView)
            {
              this.activity.layerUI.setViewBackground(uin, srcType, this.activity.blackBgBitmap, info.needRender, info.isBigView);
            }
            else
            {
              this.activity.layerUI.setViewBackground(uin, srcType, this.activity.selfBitmap, info.needRender, info.isBigView);
            }
          }
          if (!hadView)
          {
            // Label size is 10 dp for small views and 14 dp for big ones, turned into pixels for
            // the layer.
            float textSizeDp = 10.0F;
            if (isBig)
            {
              // A new big view also tells the control layer which uin is now the big one.
              if ((this.activity.controlUI != null) && ((this.activity.controlUI instanceof DorviToCtrlLayerUI))) {
                ((DorviToCtrlLayerUI)this.activity.controlUI).updateBigVideoInfo(uin, true);
              }
              textSizeDp = 14.0F;
            }
            float textSizePx = UITools.dpToPx(this.activity.getApplicationContext(), textSizeDp);
            this.activity.layerUI.setViewText(uin, srcType, displayName, textSizePx, Color.WHITE);
            this.activity.layerUI.showVideoView(uin, srcType);
          }
        }
        // The layout is done once after all views are updated, using the current slide state.
        this.activity.layerUI.layoutViews(this.activity.slideState, false);
      }
      if (this.activity.controlUI != null) {
        this.activity.controlUI.setSlideState(this.activity.slideState);
      }
    }
    else if (QLog.isColorLevel())
    {
      QLog.d("GroupVideoActivity", QLog.CLR, "onChangeUI_ShowVideo ignore ");
    }
  }
  
  @Override
  protected void onCloseVideo(ArrayList infos)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzoz+3RAh1GW+Weu3cPOhAWQS7CGq1gjpVH");
    // Unlike onShowVideo, this runs whatever the activity state is.
    if ((this.activity.layerUI != null) && (infos != null))
    {
      String infosText = this.activity.videoController.videoInfosToString(infos);
      if (QLog.isColorLevel()) {
        QLog.d("GroupVideoActivity", QLog.CLR, "onChangeUI_CloseVideo-->" + "infos=" + infosText);
      }
      // Sorts the caller's list in place with big views first.
      Collections.sort(infos, new VideoFirstComparator(this));
      int i = 0;
      while (i < infos.size())
      {
        VideoViewInfo info = (VideoViewInfo)infos.get(i);
        String uin = String.valueOf(info.uin);
        boolean isBig = info.isBigView;
        int srcType = info.videoSrcType;
        // Entries for the local user's own uin are skipped here.
        if (!uin.equals(this.activity.appInterface.getCurrentAccountUin()))
        {
          // Asked before the view's state is switched off below, so the layer still reports it as
          // big; only tip 102 is removed, and the control layer's big-video info is cleared.
          if ((this.activity.layerUI.isBigView(uin, srcType)) && (this.activity.tipsManager != null))
          {
            TipsManager.removeTip(102);
            this.activity.tipsManager.hideTips(102);
            if ((this.activity.controlUI != null) && ((this.activity.controlUI instanceof DorviToCtrlLayerUI))) {
              ((DorviToCtrlLayerUI)this.activity.controlUI).updateBigVideoInfo(null, false);
            }
          }
          // The device-type flag is worked out the same way as in onShowVideo.
          this.activity.layerUI.setRemoteVideoState(uin, srcType, false, isBig, info.deviceType == 5L);
        }
        i += 1;
      }
    }
  }
  
  @Override
  protected void onOpenCamera(boolean hasVideo)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZY7p4xqCmO8tpivA/Sfz1y4AfLcrKxUdg==");
    if (QLog.isColorLevel()) {
      QLog.d("GroupVideoActivity", QLog.CLR, "onChangeUI_OpenCamera,mActivityState:" + this.activity.activityState);
    }
    // In activity state 2 the session view is not refreshed.
    if (this.activity.activityState != 2) {
      this.activity.refreshSessionView(hasVideo);
    }
  }
  
  @Override
  protected void onVideoViewClick(String bigUin, int bigType, String smallUin, int smallType)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKbpfAqoPx7H+3eZ7CHshqX90pyDKbwys9U+3SNZBwqI/4IEMK6dESnMuwhqtYI6VRw==");
    // Needs the layer UI, its view array and a non-empty small uin before searching for a waiting
    // view.
    if ((this.activity.layerUI != null) && (this.activity.layerUI.videoViews != null) && (!TextUtils.isEmpty(smallUin)))
    {
      GLVideoView[] videoViews = this.activity.layerUI.videoViews;
      for (int i = 0; i < videoViews.length; i++)
      {
        GLVideoView videoView = videoViews[i];
        // Tag slot 0 holds the view's uin and slot 2 its state string; each view is refreshed as
        // it is visited.
        String viewUin = (String)videoView.getTagValue(0);
        videoView.refreshState();
        // Only the first view that matches and is tagged waiting opens the sheet; the break stops
        // the loop, so views after it are not refreshed.
        if ((smallUin.equals(viewUin)) && ("TAG_WAITING".equals(videoView.getTagValue(2))))
        {
          ActionSheet sheet = (ActionSheet)ActionSheetHelper.createDialog(this.activity.getOutActivity(), null);
          sheet.setMainTitle("对方将不会收到你的邀请");
          // The sheet's first button, so InviteClickListener gets which == 0 and cancels the
          // invite; 3 is only the button's type.
          sheet.addButton("取消邀请", 3);
          sheet.addCancelButton("取消");
          // The listener gets this view, its uin and the sheet, so it can read the invite id and
          // dismiss the sheet.
          sheet.setOnButtonClickListener(new InviteClickListener(this, videoView, viewUin, sheet));
          // The sheet is shown and the exposure report sent only when it is not already showing.
          if (!sheet.isShowing())
          {
            sheet.show();
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "exp_action", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
          }
          break;
        }
      }
    }
    // A small uin of "10000" puts the user on stage; the last report field is "0" when slideState
    // is 0 and "1" otherwise.
    if ("10000".equals(smallUin))
    {
      this.activity.videoController.goOnStage();
      ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "Clk_video_up", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "1", this.activity.slideState == 0 ? "0" : "1");
    }
    // The switch is passed on to the control UI whether or not a sheet was shown or the stage was
    // entered.
    if (this.activity.controlUI != null) {
      this.activity.controlUI.onSwitchVideo(bigUin, bigType, smallUin, smallType);
    }
  }
  
  @Override
  protected void onCloseCamera()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzovZjjra6rshcuwhqtYI6VRw==");
    // The "camera closed" tip appears only if the camera was on before.
    if ((this.activity.videoController.getSessionInfo().cameraOnBefore) && (this.activity.controlUI != null)) {
      this.activity.controlUI.showCameraClosedTips(true);
    }
    // Off stage the device camera is closed too, not only the self view.
    if (this.activity.cameraUtils != null) {
      this.activity.cameraUtils.closeCamera(false);
    }
    // The self view is turned off and the session's cameraOpened flag cleared only when a layer UI
    // exists.
    if (this.activity.layerUI != null)
    {
      this.activity.layerUI.setSelfVideo(false, false);
      this.activity.videoController.getSessionInfo().cameraOpened = false;
      // If the local user's video of source type 1 is the big view, the control layer's big-video
      // info is cleared.
      if ((this.activity.layerUI.isBigView(this.activity.appInterface.getCurrentAccountUin(), 1)) && (this.activity.controlUI != null) && ((this.activity.controlUI instanceof DorviToCtrlLayerUI))) {
        ((DorviToCtrlLayerUI)this.activity.controlUI).updateBigVideoInfo(null, false);
      }
    }
  }
  
  @Override
  protected void onSwitchCamera()
  {
    // Does nothing when the activity has no camera utilities.
    if (this.activity.cameraUtils != null) {
      this.activity.cameraUtils.switchCamera();
    }
  }
  
  @Override
  protected void onStatusRefresh()
  {
    // Only logs the call.
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKVL/isTAntXy1e5f9bbEXCbMUbHKrspFDQ==");
  }
  
  @Override
  protected void onRoomRefresh()
  {
    // Only logs the call.
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZoJkccVF58Ie/KwetIGJReeK8D8/jFUvQ==");
  }
  
  @Override
  protected void onPauseVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKfabnsmeAc9l86iLI2xQmAQ=");
    // Rendering stops and the control UI is marked inactive; onResumeVideo reverses both.
    if (this.activity.layerUI != null) {
      this.activity.layerUI.setRenderEnabled(false);
    }
    if (this.activity.controlUI != null) {
      this.activity.controlUI.setVideoActive(false);
    }
  }
  
  @Override
  protected void onResumeVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzoPljkhIu42sA=");
    // Turns rendering and the control UI's active state back on in the same order as onPauseVideo
    // turned them off.
    if (this.activity.layerUI != null) {
      this.activity.layerUI.setRenderEnabled(true);
    }
    if (this.activity.controlUI != null) {
      this.activity.controlUI.setVideoActive(true);
    }
  }
  
  @Override
  protected void onShowCameraTips()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKXqOhxADwvyy/egxMjbYiYkuwhqtYI6VRw==");
    // The open-camera tip is skipped when the session state is 3 or the session is paused.
    if ((this.activity.videoController.getSessionInfo().state != 3) && (!this.activity.videoController.getSessionInfo().isPaused) && (this.activity.controlUI != null)) {
      this.activity.controlUI.showOpenCameraTips();
    }
  }
  
  @Override
  protected void onVideoStateChanged(boolean active)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKdfdvxDvNudlaHcayKhS5qRfZfdXiQ24I54rwPz+MVS9");
    if (this.activity.layerUI != null) {}
  }
  
  @Override
  protected void onShowGoOnStage()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKYeSaTaS/FF27h9Ntx0zksbMUbHKrspFDQ==");
    // Only the control UI's center stage view is refreshed.
    if (this.activity.controlUI != null) {
      this.activity.controlUI.updateCenterStageView();
    }
  }
  
  @Override
  protected void onRequestFinish()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKasntfEDiErlwJ8/3jHeuPNpMKRFsk7isi7CGq1gjpVH");
    // The pending flag is cleared before finish() so that a repeated callback does not finish the
    // activity twice.
    if (this.activity.videoController.pendingFinish)
    {
      this.activity.videoController.pendingFinish = false;
      this.activity.finish();
    }
  }
  
  @Override
  protected void onAudioStateChanged(boolean hidden, boolean byUser, long delay)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZIYM+QC4xmLKeOatYyYvCF2gF7QZg55KLQxC/Oy1MOFULDJhMFFEIazRlxA7n5wGw==");
    // The hint turns on only when both flags are false and turns off only when both are true.
    // Mixed values leave it as it is. delay is not used.
    if (this.activity.controlUI != null)
    {
      if ((!hidden) && (!byUser)) {
        this.activity.controlUI.setAudioOffHint(true);
      }
      if ((hidden) && (byUser)) {
        this.activity.controlUI.setAudioOffHint(false);
      }
    }
  }
}
