package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvito.com.tencent.av.HostApplication;
import com.dorvito.com.tencent.av.VideoController;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroupVideoActivityTest {

    static Intent launchIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), GroupVideoActivity.class)
                .putExtra("sessionType", 4).putExtra("uinType", 1).putExtra("GroupId", "2002")
                .putExtra("uin", "2002").putExtra("MultiAVType", 2).putExtra("Type", 0);
    }

    @Test
    public void theScreenStartsAndEntersTheRoom() {
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<GroupVideoActivity> controller = Robolectric.buildActivity(GroupVideoActivity.class, launchIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GroupVideoActivity activity = controller.get();
        VideoController engine = ((HostApplication) RuntimeEnvironment.getApplication()).app().getVideoController();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_title_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_bottom_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_gaudio_gridlayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_dorvito_msg_control).getVisibility());
        assertTrue(engine.gAudioInRoom);
        assertEquals(2002L, engine.relationId);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCloseButtonLeavesTheRoomAndFinishes() {
        shadowOf(Looper.getMainLooper()).idle();
        GroupVideoActivity activity = Robolectric.buildActivity(GroupVideoActivity.class, launchIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoController engine = ((HostApplication) RuntimeEnvironment.getApplication()).app().getVideoController();

        activity.findViewById(R.id.qav_titlebar_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(engine.gAudioInRoom);
        assertTrue(activity.isFinishing());
    }
}
