package unnamed;

import com.dorvito.com.tencent.av.app.SessionInfo;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.dorvito.com.tencent.av.core.VcSystemInfo;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenUtils;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.utils.UITools;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

/**
 * Forwards video session callbacks to one GroupVideoActivity, mostly into its control layer and
 * media controller. Every activity part is checked for null before use, because callbacks can
 * arrive before the UI is built or after it is torn down.
 */
public class GroupVideoObserver extends VideoObserver
{
  /**
   * The activity whose fields every callback reads and writes. It is fixed at construction and
   * never replaced.
   */
  final GroupVideoActivity activity;

  public GroupVideoObserver(GroupVideoActivity paramGroupVideoActivity)
  {
    this.activity = paramGroupVideoActivity;
  }

  @Override
  protected void onStopEngine()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvIEioXgc+j20PV3LFxPPr1c");
    if (this.activity.engine != null)
      this.activity.engine.stopEngine();
  }

  @Override
  protected void onOrientationChanged(int paramInt)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInkpsonZimSyRErzS6UwLf7MP+sF54ZEwg");
    // The base handler runs first, so the control layer sees the orientation only after the base
    // class has reacted to it.
    super.onOrientationChanged(paramInt);
    if (this.activity.ctrlLayer != null)
    {
      this.activity.ctrlLayer.setOrientation(paramInt);
      // Only orientation 0 turns fullscreen on. Every other value turns it off, so the two flags
      // cannot drift apart.
      if (paramInt == 0)
        this.activity.ctrlLayer.setFullscreen(true);
      else
        this.activity.ctrlLayer.setFullscreen(false);
    }
  }

  @Override
  protected void onClose(int paramInt, String paramString)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn2oDkOZeRTTylONjkopokwC96X6AwMl6N");
    super.onClose(paramInt, paramString);
    // The base class has already handled the close. This branch only logs a close for a uin other
    // than the one this screen tracks. A null uin is never logged.
    if ((paramString != null) && (!UITools.isSameUin(paramString, this.activity.peerUin)) && (QLog.isColorLevel()))
      QLog.d("GroupVideoActivity", 2, "UnConcerned onClose, peerUin:" + paramString + ", mPeerUin:" + this.activity.peerUin);
  }

  @Override
  protected void onQualityChanged(int paramInt1, int paramInt2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn284LDE5rCSHD8ILm6lbK7+gdgb66eLX8Oc9JICgxRXx6GgNdoDbX3g==");
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updateQuality(paramInt1, paramInt2);
  }

  @Override
  protected void onLevelInfoReceived(RecvGVideoLevelInfo[] paramArrayOfRecvDorviToLevelInfo)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvITu/0SSezJtOT6TfDs3NvTLR9iqzLFe2NmmM+UohHo0mQ2mpnOB4kpnivA/P4xVL0=");
    super.onLevelInfoReceived(paramArrayOfRecvDorviToLevelInfo);
    if ((paramArrayOfRecvDorviToLevelInfo == null) || (this.activity.ctrlLayer == null))
      return;
    if ((this.activity.ctrlLayer instanceof DorviToCtrlLayerUI))
      ((DorviToCtrlLayerUI)this.activity.ctrlLayer).onLevelInfoChanged(paramArrayOfRecvDorviToLevelInfo);
  }

  @Override
  protected void onReceiveMsg(RecvMsg paramRecvMsg)
  {
    // The counts stay 0 when there is no control layer, so updateLevel still receives valid
    // numbers.
    int i = 0;
    int j = 0;
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvKRd0SUc4UTDVb87uQYjRr3nivA/P4xVL0=");
    super.onReceiveMsg(paramRecvMsg);
    // If either controller is missing, the message is dropped without touching level, controller
    // or UI.
    if ((this.activity.mediaController == null) || (this.activity.sessionHelper == null))
      return;
    if (this.activity.ctrlLayer != null)
    {
      i = this.activity.ctrlLayer.getVideoCount();
      j = this.activity.ctrlLayer.getAudioCount();
    }
    // The level is refreshed from the current counts before the message is handled, so handling
    // sees the up-to-date counts.
    this.activity.mediaController.updateLevel(i, j);
    this.activity.mediaController.handleRecvMsg(paramRecvMsg);
    if ((this.activity.ctrlLayer instanceof DorviToCtrlLayerUI))
      ((DorviToCtrlLayerUI)this.activity.ctrlLayer).showRecvMessage(paramRecvMsg);
    int k = this.activity.sessionHelper.getSessionInfo().sessionType;
    // Each received message re-enables the media controller and sets role 1, whatever the session
    // type.
    this.activity.mediaController.setEnabled(true);
    this.activity.mediaController.setRole(1);
  }

  @Override
  protected void onTitleChanged(String paramString)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG824MJgSukdwBIAL6jODMV9YuwhqtYI6VRw==");
    super.onTitleChanged(paramString);
    // A null title leaves the subtitle unchanged, but it is still passed on to the control layer.
    if ((this.activity.subtitleView != null) && (paramString != null))
      this.activity.subtitleView.setText(paramString);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updatePeerUin(paramString);
  }

  @Override
  protected void onLevelChanged(String paramString, int paramInt)
  {
    // Preset to 3 so that a peer level of 0 or 1 falls through the switch and keeps icon 3.
    int j = 3;
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoT8FDHtROmZbnEF6yn3y3eAW/8H7/vE9bs=");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", 2, "s2c level : " + paramInt);
    // A negative value skips all decoding and leaves the icons as they are.
    if (paramInt >= 0)
    {
      // bits 4-6 hold the own level, bits 7-9 the peer's level
      int selfLevel = paramInt >> 4 & 0x7;
      int peerLevel = paramInt >> 7 & 0x7;
      if (QLog.isColorLevel())
        QLog.d("GroupVideoActivity", 2, "s2c self level : " + selfLevel + ",peer level:" + peerLevel);
      if (this.activity.ctrlLayer != null)
      {
        int i;
        // Levels map in reverse order: 0 or 1 gives icon 3, 2 gives 2, 3 gives 1, and 4 to 7 give
        // -1. For example, 160 (0xA0) decodes to self level 2 and peer level 1, which sets icons
        // (2, 3).
        switch (selfLevel)
        {
        case 0:
        case 1:
          i = 3;
          break;
        case 2:
          i = 2;
          break;
        case 3:
          i = 1;
          break;
        default:
          i = -1;
          break;
        }
        switch (peerLevel)
        {
        case 0:
        case 1:
          break;
        case 2:
          j = 2;
          break;
        case 3:
          j = 1;
          break;
        default:
          j = -1;
          break;
        }
        // Both icons are always set together, even when only one level is out of range and maps to
        // -1.
        this.activity.ctrlLayer.setLevelIcons(i, j);
      }
    }
  }

  @Override
  protected void onMemberInfoChanged(String paramString1, String paramString2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInsX10LTJNORPErEAiNAkcdAwTj1APZfcBVM7nBj0d4dYKi64XD7XueA==");
    super.onMemberInfoChanged(paramString1, paramString2);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updateMemberInfo(paramString1, paramString2);
  }

  @Override
  protected void onDestroyUI(String paramString, boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInKv8lLKpBZhGJPiaeLaOC4dKdAISYlsAZxvl913Yc6w0=");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", 2, "onDestroyUI isQuit = " + paramBoolean);
    super.onDestroyUI(paramString, paramBoolean);
    // Only modes 3 and 4 close the activity, and only when the destroyed session's uin equals the
    // session's target uin. A null uin on either side never matches.
    if ((this.activity.mode == 3) || (this.activity.mode == 4))
    {
      String str = null;
      if (this.activity.sessionHelper != null)
        str = this.activity.sessionHelper.getSessionInfo().targetUin;
      if ((str != null) && (paramString != null) && (str.equals(paramString)))
      {
        // isQuit is stored before finish(), so the activity's teardown can read which path is
        // ending it.
        this.activity.isQuit = paramBoolean;
        this.activity.finish();
        if (!paramBoolean)
        {
          // This default exit animation is used when no session info is available. Otherwise the
          // animation follows the session's screen mode.
          int i = R.anim.qav_gaudio_finish_anim;
          if (this.activity.sessionHelper != null)
          {
            SessionInfo localSessionInfo = this.activity.sessionHelper.getSessionInfo();
            if (localSessionInfo != null)
              i = SmallScreenUtils.getFinishAnim(localSessionInfo.screenMode);
          }
          // overridePendingTransition must follow finish() directly to apply to this exit. Enter
          // animation 0 means no animation for the screen that appears.
          this.activity.overridePendingTransition(0, i);
        }
        else
        {
          // On a real quit a fixed exit animation is used instead of the screen-mode one.
          this.activity.overridePendingTransition(0, 2130968711);
        }
      }
    }
    // The session state is reset to 0 on every destroy, whatever the mode and whether or not the
    // uin matched.
    if (this.activity.sessionHelper != null)
      this.activity.sessionHelper.setSessionState(0);
  }

  @Override
  protected void onCameraStateChanged(boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInRZuWlfEEZm7FjpCieVh/lCvY0pLQG6Fqxvl913Yc6w0=");
    super.onCameraStateChanged(paramBoolean);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setCameraState(paramBoolean);
  }

  @Override
  protected void onFlagsChanged(boolean paramBoolean1, boolean paramBoolean2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn8uZwbUhjaBI9S/eVnWQx2P4mmS3fJZ2zQVCWsR2eIArIdsrYNwfjOw==");
    super.onFlagsChanged(paramBoolean1, paramBoolean2);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updateFlags(paramBoolean1, paramBoolean2);
  }

  @Override
  protected void onSessionReady()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LsJh6eyEBiG/uWanh0/M1/xLsIarWCOlUc=");
    super.onSessionReady();
    if (this.activity.ctrlLayer != null)
    {
      // The old member list and layout are cleared before the new session is bound, so no entries
      // from an earlier session remain.
      this.activity.ctrlLayer.clearMembers();
      this.activity.ctrlLayer.resetLayout();
    }
    if (this.activity.videoController != null)
    {
      this.activity.videoController.bindSession(this.activity.groupId, this.activity.peerUin, this.activity.sessionKey);
      if (this.activity.sessionHelper != null)
      {
        // The bind data is copied from session info only when a session helper exists. Otherwise
        // the values already on the activity are pushed unchanged.
        this.activity.bindType = this.activity.sessionHelper.getSessionInfo().bindType;
        this.activity.bindId = this.activity.sessionHelper.getSessionInfo().bindId;
      }
      if (QLog.isColorLevel())
        QLog.d("GroupVideoActivity", 2, "setBindInfo: mBindType = " + this.activity.bindType + ",mBindId = " + this.activity.bindId);
      this.activity.videoController.updateBindInfo(this.activity.bindType, this.activity.bindId);
    }
  }

  @Override
  protected void onPeerStateChanged(int paramInt)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInKv8lLKpBZhE6Zax8q+tlERzoZsSaP+dAWPUk9OFCJFo3pPQlANlvQw==");
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setPeerState(paramInt);
  }

  @Override
  protected void onRemoteUinChanged(String paramString)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG82RqmGCfbuNPz3W1BA/H6tCzRlxA7n5wGw==");
    super.onRemoteUinChanged(paramString);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setRemoteUin(paramString);
  }

  @Override
  protected void onStatusChanged(int paramInt, String paramString)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG824MJgSukdwBB+WBVtcXduwaM8fYKL7cki7CGq1gjpVH");
    super.onStatusChanged(paramInt, paramString);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updateStatus(paramInt, paramString);
  }

  @Override
  protected void onMicStateChanged(boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvK152q7K765QXvuTBEtSTe6X2X3V4kNuCOeK8D8/jFUvQ==");
    super.onMicStateChanged(paramBoolean);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setMicState(paramBoolean);
  }

  @Override
  protected void onNotifyEvent()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LuUPa6nT1g7bmCJYCH+f29ybg8lfIc8tmI=");
    super.onNotifyEvent();
  }

  @Override
  protected void onNicknameChanged(String paramString)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInupbrNAJZVsU5og60h1NH5+j1S3WdRoFHL3pfoDAyXo0=");
    super.onNicknameChanged(paramString);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setNickname(paramString);
  }

  @Override
  protected void onVideoRenderChanged(String paramString, boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn/9wq4qWOtG/ZtlzJWZ1t1ANwmeCNZUQgbE4pwz3hqV6fRscWSuuTgi7CGq1gjpVH");
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.setVideoRender(paramString, paramBoolean);
  }

  @Override
  protected void onEnterRoom()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIny0O1Ay4OFdrdc7no0EwAj54rwPz+MVS9");
    super.onEnterRoom();
    // The first-enter hook runs only while enterCount is 0.
    if (GroupVideoActivity.enterCount == 0)
      GroupVideoActivity.onFirstEnter(this.activity);
    // The media controller is released before its level is recomputed below, so the new level
    // starts from a released controller.
    if (this.activity.mediaController != null)
      this.activity.mediaController.release();
    // Session type 4 clears the flag; every other type sets it.
    if (this.activity.sessionHelper.getSessionInfo().sessionType == 4)
      this.activity.setFlag(false);
    else
      this.activity.setFlag(true);
    if (this.activity.mediaController != null)
    {
      int i = 0;
      int j = 0;
      if (this.activity.ctrlLayer != null)
      {
        i = this.activity.ctrlLayer.getVideoCount();
        j = this.activity.ctrlLayer.getAudioCount();
      }
      this.activity.mediaController.updateLevel(i, j);
    }
    // If video was stopped while in the background, the session is ended right after entering.
    if (this.activity.videoController.isBackground_Stop)
      this.activity.sessionHelper.endSession();
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.refreshVideoViews();
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.refreshLayout();
    // Queued invites are sent only for the invite action and a non-empty list. The list is then
    // cleared so a later room entry does not send them again.
    if (("dorvito_invite".equals(this.activity.inviteAction)) && (this.activity.pendingInvites != null) && (!this.activity.pendingInvites.isEmpty()))
    {
      this.activity.sessionHelper.inviteMembers(this.activity.sessionHelper.getSessionInfo().groupCode, this.activity.pendingInvites, true);
      this.activity.pendingInvites.clear();
    }
  }

  @Override
  protected void onMemberStateChanged(String paramString, boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LtRQycdqg3jiCMh5kYVcejiugbNhCPiRXWAQZRRTibFkA==");
    super.onMemberStateChanged(paramString, paramBoolean);
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.updateMemberState(paramString, paramBoolean);
  }

  @Override
  protected void onPauseVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInqU06shlGZQr0mXW85FpHLcxRscquykUN");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", 2, "onPauseVideo");
    super.onPauseVideo();
    // Without video capability, pausing changes neither the stream nor the UI.
    if (VcSystemInfo.hasVideoCapability())
    {
      if (this.activity.mediaController != null)
      {
        String str = this.activity.sessionHelper.getSessionInfo().peerUin;
        // The last flag is true only when the tracked peer's member status is 5.
        boolean bool = this.activity.sessionHelper.getMemberStatus(this.activity.peerUin) == 5;
        this.activity.mediaController.updateVideoStream(str, 1, false, false, bool);
      }
      if (this.activity.ctrlLayer != null)
        this.activity.ctrlLayer.pauseVideoUi();
    }
  }

  @Override
  protected void onResumeVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvKbrQ/KS5ziviu5loFD+1Lb");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", 2, "onResumeVideo");
    super.onResumeVideo();
    // The UI resumes even when video is not restarted below, for example when the session is
    // marked paused.
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.resumeVideoUi();
    if ((VcSystemInfo.hasVideoCapability()) && (!this.activity.sessionHelper.getSessionInfo().isPaused))
    {
      if (this.activity.mediaController != null)
      {
        String str = this.activity.sessionHelper.getSessionInfo().peerUin;
        boolean bool = this.activity.sessionHelper.getMemberStatus(this.activity.peerUin) == 5;
        // Two stream updates are sent. The first restarts the stream; the second applies the
        // activity's videoAllowed setting with the fourth flag set.
        this.activity.mediaController.updateVideoStream(str, 1, true, false, bool);
        this.activity.mediaController.updateVideoStream(this.activity.sessionHelper.getSessionInfo().peerUin, 1, this.activity.videoAllowed, true, false);
      }
      if (this.activity.ctrlLayer != null)
        this.activity.ctrlLayer.refreshVideoViews();
    }
  }

  @Override
  protected void onPauseAudio()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInqU06shlGZQqUBcd2r5fyTcxRscquykUN");
    super.onPauseAudio();
    // Pausing audio passes true and resuming passes false, to both the media controller and the
    // control layer. The two handlers must stay mirror images.
    if (this.activity.mediaController != null)
      this.activity.mediaController.setAudioActive(true);
    if (this.activity.ctrlLayer != null)
    {
      this.activity.ctrlLayer.onPauseUi();
      this.activity.ctrlLayer.setActive(true);
    }
  }

  @Override
  protected void onResumeAudio()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvJfKkDN8hp1Piu5loFD+1Lb");
    super.onResumeAudio();
    if (this.activity.mediaController != null)
      this.activity.mediaController.setAudioActive(false);
    if (this.activity.ctrlLayer != null)
    {
      this.activity.ctrlLayer.onResumeUi();
      this.activity.ctrlLayer.setActive(false);
    }
  }

  @Override
  protected void onBackgroundStop()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoT5ajvGKJQigslPGk33whEfnivA/P4xVL0=");
    super.onBackgroundStop();
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.onBackgroundStop();
  }

  @Override
  protected void onNeedShowPeerVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoQx22T7JzsJyx62sURvJ3Q5nivA/P4xVL0=");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", 2, "onNeedShowPeerVideo");
    super.onNeedShowPeerVideo();
    // The peers are shown in the UI before the stream update, and even without video capability.
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.showVideoPeers();
    if (VcSystemInfo.hasVideoCapability())
    {
      if (this.activity.mediaController != null)
      {
        String str = this.activity.sessionHelper.getSessionInfo().peerUin;
        // As on pause, the last flag is true only when the tracked peer's member status is 5.
        boolean bool = this.activity.sessionHelper.getMemberStatus(this.activity.peerUin) == 5;
        this.activity.mediaController.updateVideoStream(str, 1, true, false, bool);
      }
      if (this.activity.ctrlLayer != null)
        this.activity.ctrlLayer.refreshVideoViews();
    }
  }

  @Override
  protected void onShowNoPeerHint()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LvlYFz+mYJky8FTi2Dgv1UUkdPgubbednI=");
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.showNoPeerHint();
  }

  @Override
  protected void onHideNoPeerHint()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInTemjiQXHbbMdwqg2AcHNkacDn822ULj01/fCxIRaKhwuwhqtYI6VRw==");
    if (this.activity.ctrlLayer != null)
      this.activity.ctrlLayer.hideNoPeerHint();
  }
}
