package unnamed;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;

/**
 * Marks the activity focused once the window has kept its focus for a moment.
 */
public class FocusDelayTask implements Runnable {
    final GroupVideoActivity activity;

    public FocusDelayTask(GroupVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This task only ever sets the flag; nothing here clears it.
        this.activity.hasFocus = true;
    }
}
