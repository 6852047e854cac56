package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;

/**
 * The system closes its dialogs when the user leaves for home or the recent apps: the activity is
 * then being left.
 */
public class CloseSystemDialogsReceiver extends BroadcastReceiver {
    final GroupVideoActivity activity;

    public CloseSystemDialogsReceiver(GroupVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast delivered here marks the activity as leaving; the intent's reason is not
        // read.
        this.activity.isLeaving = true;
    }
}
