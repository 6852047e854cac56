/*
 * Handles the buttons of the cancel-invite action sheet that VideoUiObserver.onVideoViewClick
 * shows for a waiting video view. Button 0 cancels the invite through the video controller, using
 * the invite id stored on the view and the group and member numbers parsed to longs; without a
 * network connection a timeout toast is shown instead. Whatever button was pressed, the sheet is
 * then dismissed and a click report carrying the button index is sent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dorvito.com.tencent.av.ui.GLVideoView;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ActionSheet;

class InviteClickListener
  implements ActionSheet.OnButtonClickListener
{
  /**
   * Gives access to the activity and its video controller, which hold the session the invite
   * belongs to.
   */
  final VideoUiObserver owner;
  /**
   * The view whose tag slot 3 holds the invite id read on cancel.
   */
  final GLVideoView view;
  final String uin;
  /**
   * The sheet this listener belongs to, dismissed after every click.
   */
  final ActionSheet sheet;
  
  InviteClickListener(VideoUiObserver owner, GLVideoView view, String uin, ActionSheet sheet)
  {
    this.owner = owner;
    this.view = view;
    this.uin = uin;
    this.sheet = sheet;
  }
  
  public void OnClick(View v, int which)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKbpfAqoPx7H+3eZ7CHshqX90pyDKbwys9U+3SNZBwqI/4IEMK6dESnPnqyYjM5L1nqdTkAcmTre0JMMUi6Pr9Umvpc16vRf79MUwhuZlEDcdgy7kYPeDme9WbUvF9IhlFJ4rwPz+MVS9");
    // which is the button index, so only the first button does anything before the dismiss and
    // report below.
    switch (which)
    {
    case 0: 
      if (NetworkUtil.isNetworkAvailable(this.owner.activity.getOutActivity()))
      {
        String inviteId = (String)this.view.getTagValue(3);
        // A null or empty invite id skips the cancel with no message.
        if (!TextUtils.isEmpty(inviteId))
        {
          long relationId;
          long memberUin;
          try
          {
            // Both numbers must parse as longs, e.g. troopUin "12345" becomes 12345L; text that is
            // not a number lands in the catch.
            relationId = Long.parseLong(this.owner.activity.videoController.getSessionInfo().troopUin);
            memberUin = Long.parseLong(this.uin);
          }
          catch (NumberFormatException e)
          {
            if (QLog.isColorLevel()) {
              QLog.e("GroupVideoActivity", QLog.CLR, "NumberFormatException: mVideoController.getSessionInfo().troopUin:" + this.owner.activity.videoController.getSessionInfo().troopUin + ", uin:" + this.uin);
            }
            // Leaves the switch, so the cancel is skipped while the dismiss and report below still
            // run.
            break;
          }
          this.owner.activity.videoController.cancelInvite(relationId, memberUin, inviteId);
        }
        break;
      }
      // Reached only when no network is available.
      QQToast.makeText(this.owner.activity.getOutActivity(), 1, "网络连接超时，请重试！", 0).show();
      break;
    default: 
      break;
    }
    // Runs for every button, including the sheet's cancel button.
    this.sheet.dismiss();
    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "Clk_action", 0, 0, this.owner.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.owner.activity.appInterface, this.owner.activity.appInterface.getCurrentAccountUin(), this.owner.activity.videoController.getSessionInfo().troopUin), "" + which, "");
  }
}
