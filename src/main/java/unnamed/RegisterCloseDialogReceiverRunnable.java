/*
 * Creates a CloseSystemDialogsReceiver for the activity, stores it in activity.receiver and
 * registers it for the system's close-system-dialogs broadcast.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.qphone.base.util.QLog;

public class RegisterCloseDialogReceiverRunnable implements Runnable
{
    final GroupVideoActivity activity;

    public RegisterCloseDialogReceiverRunnable(GroupVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0mbDIXLh4LVATHaQgHfi8ASITOjHbDZfViaPswmmRN4QiXrIS88MD9MxRscquykUN");
        try
        {
            // The field is set before registering, so if registerReceiver throws,
            // activity.receiver holds a receiver that was never registered; the exception is only
            // logged, and only at color level.
            activity.receiver = new CloseSystemDialogsReceiver(this.activity);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            activity.registerReceiver(this.activity.receiver, filter);
            return;
        }
        catch (Exception e)
        {
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "Exception", e);
            }
        }
    }
}
