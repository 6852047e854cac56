package cooperation.groupvideo;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the host's proxy activity that shows a group's member list: opening it starts it
 * with the caller's extras and the viewer's account.
 */
public class GVideoMemberProxyActivity extends Activity {
    public static void openMemberList(Activity activity, Intent intent, String selfUin) {
        intent.setClass(activity, GVideoMemberProxyActivity.class);
        intent.putExtra("selfUin", selfUin);
        activity.startActivity(intent);
    }
}
