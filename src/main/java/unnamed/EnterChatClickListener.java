/*
 * Handles a tap that leaves the group video screen for the text chat with the call's peer: the
 * peer uin comes from the current session and its display name from the app interface using the
 * activity's uinType. The chat window then opens, and the small-screen plugin, when the activity
 * has one, is told afterwards.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.qphone.base.util.QLog;

public class EnterChatClickListener implements View.OnClickListener
{
    final GroupVideoActivity activity;

    public EnterChatClickListener(GroupVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEl3doVohtlYDhmk9NusvQi9Af1kMK9TWAiQRikVR4HBjLh0HEl8ttlnC5Bfk3Qu2CyQp/MrdNg7AwrKV06DjaCf");
        String peerUin = activity.videoController.getSessionInfo().peerUin;
        String name = activity.appInterface.getDisplayName(activity.uinType, peerUin, null);
        if (QLog.isColorLevel())
        {
            QLog.d("GroupVideoActivity", QLog.CLR, "enterChatWin-->uin: " + peerUin + ", uintype: " + activity.uinType + ", name: " + name);
        }
        activity.openChatWindow(peerUin, activity.uinType, name);
        // The plugin accessor is called twice, once for the null test and once to notify.
        if (GroupVideoActivity.accessSmallScreenPlugin(activity) != null)
        {
            GroupVideoActivity.accessSmallScreenPlugin(activity).onEnterChatWin();
        }
    }
}
