/*
 * Relays the call engine's session events to a GroupVideoActivity. Every handler first writes a
 * log entry, and most then defer to the VideoObserver base handler. A few handlers go further,
 * reading and changing the activity's fields (controlUI, videoController, sessionType, bindType,
 * bindId, jumpFrom, inviteMembers) to refresh the control layer, copy bind data, send pending
 * invitations or close the screen. The activity is the only state the handlers share, and most of
 * them check controlUI or videoController for null before using them.
 */
package unnamed;

import com.dorvito.com.tencent.av.app.SessionInfo;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenUtils;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.utils.UITools;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

public class GroupVideoObserver extends VideoObserver
{
  /**
   * Set once by the constructor and never replaced. Every handler that touches UI or session state
   * goes through this reference, so the activity's fields must already be set up when callbacks
   * start arriving.
   */
  final GroupVideoActivity activity;

  public GroupVideoObserver(GroupVideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected void onStopEngine()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvIEioXgc+j20PV3LFxPPr1c");
  }

  @Override
  protected void onOrientationChanged(int orientation)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInkpsonZimSyRErzS6UwLf7MP+sF54ZEwg");
    super.onOrientationChanged(orientation);
  }

  @Override
  protected void onClose(int reason, String peerUin)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn2oDkOZeRTTylONjkopokwC96X6AwMl6N");
    super.onClose(reason, peerUin);
    // The base handler always runs. The extra debug line appears only for a close that names some
    // other peer: peerUin must be non-null and differ from the activity's peerUin, and color-level
    // logging must be on.
    if ((peerUin != null) && (!UITools.isSameUin(peerUin, this.activity.peerUin)) && (QLog.isColorLevel()))
      QLog.d("GroupVideoActivity", QLog.CLR, "UnConcerned onClose, peerUin:" + peerUin + ", mPeerUin:" + this.activity.peerUin);
  }

  @Override
  protected void onQualityChanged(int quality, int level)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn284LDE5rCSHD8ILm6lbK7+gdgb66eLX8Oc9JICgxRXx6GgNdoDbX3g==");
  }

  @Override
  protected void onLevelInfoReceived(RecvGVideoLevelInfo[] levelInfos)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvITu/0SSezJtOT6TfDs3NvTLR9iqzLFe2NmmM+UohHo0mQ2mpnOB4kpnivA/P4xVL0=");
    // The base handler runs before the null checks below, so it sees every call, including a null
    // array.
    super.onLevelInfoReceived(levelInfos);
    if ((levelInfos == null) || (this.activity.controlUI == null))
      return;
    // Only a DorviToCtrlLayerUI receives the level data. Any other control layer type is left
    // untouched.
    if ((this.activity.controlUI instanceof DorviToCtrlLayerUI))
      ((DorviToCtrlLayerUI)this.activity.controlUI).onLevelInfoChanged(levelInfos);
  }

  @Override
  protected void onReceiveMsg(RecvMsg msg)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvKRd0SUc4UTDVb87uQYjRr3nivA/P4xVL0=");
    super.onReceiveMsg(msg);
    // Without a controller the message is dropped without touching the UI.
    if (this.activity.videoController == null)
      return;
    // The received message is shown only when the control layer is a DorviToCtrlLayerUI.
    if ((this.activity.controlUI instanceof DorviToCtrlLayerUI))
      ((DorviToCtrlLayerUI)this.activity.controlUI).showRecvMessage(msg);
    int sessionType = this.activity.videoController.getSessionInfo().sessionType;
  }

  @Override
  protected void onTitleChanged(String title)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG824MJgSukdwBIAL6jODMV9YuwhqtYI6VRw==");
    super.onTitleChanged(title);
  }

  @Override
  protected void onLevelChanged(String uin, int level)
  {
    // Starts at 3 so that peer levels 0 and 1, whose switch case only breaks, keep the same icon
    // value that levels 0 and 1 give selfIcon.
    int peerIcon = 3;
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoT8FDHtROmZbnEF6yn3y3eAW/8H7/vE9bs=");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", QLog.CLR, "s2c level : " + level);
    // A negative level skips decoding. Worked example: level 416 (0x1A0) gives 416 >> 4 = 26, and
    // 26 & 7 = 2, so selfLevel is 2; it also gives 416 >> 7 = 3, and 3 & 7 = 3, so peerLevel is 3.
    if (level >= 0)
    {
      // bits 4-6 hold the own level, bits 7-9 the peer's level
      int selfLevel = level >> 4 & 0x7;
      int peerLevel = level >> 7 & 0x7;
      if (QLog.isColorLevel())
        QLog.d("GroupVideoActivity", QLog.CLR, "s2c self level : " + selfLevel + ",peer level:" + peerLevel);
      if (this.activity.controlUI != null)
      {
        int selfIcon;
        // The 3-bit mask limits each level to 0–7. A higher level maps to a lower icon number: 0
        // or 1 gives 3, 2 gives 2, 3 gives 1, and 4–7 give -1. In the example above, selfIcon
        // becomes 2 and peerIcon becomes 1.
        switch (selfLevel)
        {
        case 0:
        case 1:
          selfIcon = 3;
          break;
        case 2:
          selfIcon = 2;
          break;
        case 3:
          selfIcon = 1;
          break;
        default:
          selfIcon = -1;
          break;
        }
        switch (peerLevel)
        {
        case 0:
        case 1:
          break;
        case 2:
          peerIcon = 2;
          break;
        case 3:
          peerIcon = 1;
          break;
        default:
          peerIcon = -1;
          break;
        }
      }
    }
  }

  @Override
  protected void onMemberInfoChanged(String uin, String nick)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInsX10LTJNORPErEAiNAkcdAwTj1APZfcBVM7nBj0d4dYKi64XD7XueA==");
    super.onMemberInfoChanged(uin, nick);
    // Lets the control layer refresh member details after the base handler has processed the
    // change. Nothing happens when no control layer is attached.
    if (this.activity.controlUI != null)
      this.activity.controlUI.onMemberInfoChanged();
  }

  @Override
  protected void onDestroyUI(String relationId, boolean isQuit)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInKv8lLKpBZhGJPiaeLaOC4dKdAISYlsAZxvl913Yc6w0=");
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", QLog.CLR, "onDestroyUI isQuit = " + isQuit);
    // The base handler runs before the decision to close, whatever the session type.
    super.onDestroyUI(relationId, isQuit);
    // Only session types 3 and 4 close the activity, and only when the destroyed session's id equals
    // the session's group. A null id on either side never matches.
    if ((this.activity.sessionType == 3) || (this.activity.sessionType == 4))
    {
      String troopUin = null;
      // With no controller, troopUin stays null, so the match below fails and the activity stays
      // open.
      if (this.activity.videoController != null)
        troopUin = this.activity.videoController.getSessionInfo().troopUin;
      if ((troopUin != null) && (relationId != null) && (troopUin.equals(relationId)))
      {
        // overridePendingTransition is called right after finish so that Android applies the
        // chosen animations to this finish. If the order were reversed, the transition would not
        // attach to the close.
        this.activity.finish();
        if (!isQuit)
        {
          // This default exit animation is used when there is no controller or no session info.
          // Otherwise the animation is picked from the session's small-screen position.
          int finishAnim = R.anim.qav_gaudio_finish_anim;
          if (this.activity.videoController != null)
          {
            SessionInfo sessionInfo = this.activity.videoController.getSessionInfo();
            if (sessionInfo != null)
              finishAnim = SmallScreenUtils.getFinishAnim(sessionInfo.smallScreenPosition);
          }
          // An enter animation of 0 means the screen coming back shows none. Only the exit
          // animation varies.
          this.activity.overridePendingTransition(0, finishAnim);
        }
        else
        {
          // When quitting, a fixed exit animation resource is used and the small-screen position
          // is ignored.
          this.activity.overridePendingTransition(0, 2130968711);
        }
      }
    }
    // Runs after every destroy-UI callback whenever a controller exists, whether or not the
    // activity was finished above. This resets the controller's session state to 0 in all cases.
    if (this.activity.videoController != null)
      this.activity.videoController.setSessionState(0);
  }

  @Override
  protected void onCameraStateChanged(boolean opened)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInRZuWlfEEZm7FjpCieVh/lCvY0pLQG6Fqxvl913Yc6w0=");
    super.onCameraStateChanged(opened);
  }

  @Override
  protected void onFlagsChanged(boolean first, boolean second)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn8uZwbUhjaBI9S/eVnWQx2P4mmS3fJZ2zQVCWsR2eIArIdsrYNwfjOw==");
    super.onFlagsChanged(first, second);
  }

  @Override
  protected void onSessionReady()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LsJh6eyEBiG/uWanh0/M1/xLsIarWCOlUc=");
    // The bind data is read only after the base handler has handled session readiness.
    super.onSessionReady();
    if (this.activity.videoController != null)
    {
      if (this.activity.videoController != null)
      {
        // The bind data is copied from the controller's session info.
        this.activity.bindType = this.activity.videoController.getSessionInfo().bindType;
        this.activity.bindId = this.activity.videoController.getSessionInfo().bindId;
      }
      // Logs the values just copied, so the log line reflects the controller's session info at the
      // moment the session became ready.
      if (QLog.isColorLevel())
        QLog.d("GroupVideoActivity", QLog.CLR, "setBindInfo: mBindType = " + this.activity.bindType + ",mBindId = " + this.activity.bindId);
    }
  }

  @Override
  protected void onPeerStateChanged(int state)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInKv8lLKpBZhE6Zax8q+tlERzoZsSaP+dAWPUk9OFCJFo3pPQlANlvQw==");
  }

  @Override
  protected void onRemoteUinChanged(String uin)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG82RqmGCfbuNPz3W1BA/H6tCzRlxA7n5wGw==");
    super.onRemoteUinChanged(uin);
  }

  @Override
  protected void onStatusChanged(int status, String text)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoRnilrUh4XG824MJgSukdwBB+WBVtcXduwaM8fYKL7cki7CGq1gjpVH");
    super.onStatusChanged(status, text);
  }

  @Override
  protected void onMicStateChanged(boolean enabled)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvK152q7K765QXvuTBEtSTe6X2X3V4kNuCOeK8D8/jFUvQ==");
    super.onMicStateChanged(enabled);
  }

  @Override
  protected void onNotifyEvent()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LuUPa6nT1g7bmCJYCH+f29ybg8lfIc8tmI=");
    super.onNotifyEvent();
  }

  @Override
  protected void onNicknameChanged(String nick)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInupbrNAJZVsU5og60h1NH5+j1S3WdRoFHL3pfoDAyXo0=");
    super.onNicknameChanged(nick);
  }

  @Override
  protected void onVideoRenderChanged(String uin, boolean render)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIn/9wq4qWOtG/ZtlzJWZ1t1ANwmeCNZUQgbE4pwz3hqV6fRscWSuuTgi7CGq1gjpVH");
  }

  @Override
  protected void onEnterRoom()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIny0O1Ay4OFdrdc7no0EwAj54rwPz+MVS9");
    super.onEnterRoom();
    // Invitations go out only when jumpFrom equals "dorvito_invite" and the pending list is
    // non-null and non-empty.
    if (("dorvito_invite".equals(this.activity.jumpFrom)) && (this.activity.inviteMembers != null) && (!this.activity.inviteMembers.isEmpty()))
    {
      // This line needs videoController to be non-null, because the branch does not check it. The
      // invitation targets the session's relationId and passes the whole pending list with a true
      // flag.
      this.activity.videoController.inviteMembers(this.activity.videoController.getSessionInfo().relationId, this.activity.inviteMembers, true);
      // Clearing the list after sending means a later onEnterRoom finds it empty and sends no
      // duplicate invitations.
      this.activity.inviteMembers.clear();
    }
  }

  @Override
  protected void onMemberStateChanged(String uin, boolean inRoom)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LtRQycdqg3jiCMh5kYVcejiugbNhCPiRXWAQZRRTibFkA==");
    super.onMemberStateChanged(uin, inRoom);
  }

  @Override
  protected void onPauseVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInqU06shlGZQr0mXW85FpHLcxRscquykUN");
    // The debug line is written before the base handler runs, so it still appears if the base
    // handler fails.
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", QLog.CLR, "onPauseVideo");
    super.onPauseVideo();
  }

  @Override
  protected void onResumeVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvKbrQ/KS5ziviu5loFD+1Lb");
    // Same order as onPauseVideo: log first, then the base handler.
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", QLog.CLR, "onResumeVideo");
    super.onResumeVideo();
  }

  @Override
  protected void onPauseAudio()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInqU06shlGZQqUBcd2r5fyTcxRscquykUN");
    super.onPauseAudio();
  }

  @Override
  protected void onResumeAudio()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInMU9n6W9QbvJfKkDN8hp1Piu5loFD+1Lb");
    super.onResumeAudio();
  }

  @Override
  protected void onBackgroundStop()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoT5ajvGKJQigslPGk33whEfnivA/P4xVL0=");
    super.onBackgroundStop();
  }

  @Override
  protected void onNeedShowPeerVideo()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVIngoS2VEAZKoQx22T7JzsJyx62sURvJ3Q5nivA/P4xVL0=");
    // Logged before the base handler, matching the pause and resume handlers.
    if (QLog.isColorLevel())
      QLog.d("GroupVideoActivity", QLog.CLR, "onNeedShowPeerVideo");
    super.onNeedShowPeerVideo();
  }

  @Override
  protected void onShowNoPeerHint()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInL0a5MxJJ3LvlYFz+mYJky8FTi2Dgv1UUkdPgubbednI=");
  }

  @Override
  protected void onHideNoPeerHint()
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzktQyGcMoMDXEQWW8uV2WVInTemjiQXHbbMdwqg2AcHNkacDn822ULj01/fCxIRaKhwuwhqtYI6VRw==");
  }
}
