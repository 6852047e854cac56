package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.av.gvideo.GVideoHallBrowserActivity;
import com.tencent.mobileqq.widget.QQProgressDialog;

/**
 * Reports a group or a member to the safety service: runs off the UI thread to build the report
 * page's address, then on the UI thread closes the waiting dialog and opens the page in the
 * host's browser.
 */
public class SafetyReportRunnable implements Runnable {
    static final String REPORT_URL = "http://report.example/jubao/index.html";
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
        final String url = Uri.parse(REPORT_URL).buildUpon()
                .appendQueryParameter("eviluin", this.friendUin)
                .appendQueryParameter("istroop", String.valueOf(this.istroop))
                .build().toString();
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(activity, GVideoHallBrowserActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
    }
}
