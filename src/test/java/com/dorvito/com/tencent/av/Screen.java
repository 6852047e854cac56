/*
 * Starts the group-video activity under Robolectric and gives tests the running application, its
 * video controller and a count of registered receivers. open drains the main looper before and
 * after setup, so queued work from the application and from activity creation has run before a
 * test looks at the screen. start opens the screen with the default launch intent; tests that need
 * other launch options add extra keys to launchIntent and call open themselves.
 */
package com.dorvito.com.tencent.av;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host opening the group-video screen for group 2002, as the tests and the launcher do it.
 */
public final class Screen {
    private Screen() {
    }

    public static HostApplication host() {
        return (HostApplication) RuntimeEnvironment.getApplication();
    }

    public static VideoController engine() {
        return host().app().getVideoController();
    }

    public static Intent launchIntent() {
        return new Intent(host(), GroupVideoActivity.class)
                .putExtra("sessionType", 4).putExtra("uinType", 1).putExtra("GroupId", "2002")
                .putExtra("uin", "2002").putExtra("MultiAVType", 2).putExtra("Type", 0);
    }

    public static ActivityController<GroupVideoActivity> open(Intent intent) {
        idle();
        ActivityController<GroupVideoActivity> controller = Robolectric.buildActivity(GroupVideoActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static GroupVideoActivity start() {
        return open(launchIntent()).get();
    }

    /**
     * Runs the tasks already due on the main looper; delayed tasks stay queued until a test
     * advances the looper clock with idleFor.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many of the receivers registered with the system are of that class. */
    public static int registered(Class<?> receiver) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(host()).getRegisteredReceivers()) {
            // isInstance also counts receivers whose class is a subclass of the given class.
            count += receiver.isInstance(wrapper.broadcastReceiver) ? 1 : 0;
        }
        return count;
    }
}
