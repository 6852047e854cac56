package unnamed;

import android.app.Activity;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.widget.QQProgressDialog;

/**
 * Reports a group or a member to the safety service: runs off the UI thread to send the report to
 * the host through the runtime, then on the UI thread closes the waiting dialog.
 */
public class SafetyReportRunnable implements Runnable {
    final String friendUin;
    final int istroop;
    final Activity activity;
    final QQProgressDialog loadingDialog;

    public SafetyReportRunnable(String friendUin, int istroop, Activity activity, QQProgressDialog loadingDialog) {
        this.friendUin = friendUin;
        this.istroop = istroop;
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        ((GroupVideoAppInterface) BaseApplicationImpl.getApplication().getRuntime()).safetyReport(this.friendUin, this.istroop);
        // Posted only after safetyReport returns, so the dialog closes once the report has been
        // handed over; the dialog is only touched on the UI thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog that is no longer showing is left alone.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
