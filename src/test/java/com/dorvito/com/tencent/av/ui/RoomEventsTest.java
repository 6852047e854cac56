/*
 * Drives a started group video screen with room events and checks what it shows: the audience
 * count, the centre text and go-on-stage button, the tips bar, the closing of the screen, and the
 * title level and member-strip hat. Events come either from the engine's methods, which dispatch
 * them through the runtime, or from tipAfter, which dispatches a raw event array. Assertions
 * follow Screen.idle() or waitFor, so each check runs only after the main looper has handled the
 * event.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RoomEventsTest {

    @Test
    public void aMemberJoiningAndLeavingShowsInTheCount() throws Exception {
        GroupVideoActivity activity = Screen.start();
        TextView count = activity.findViewById(R.id.audience_number);

        // onDiscussMembers adds members only when the room id equals the engine's relationId, so
        // 2002 must be the room the screen entered. Entering already made the local user a member,
        // so adding 10002 brings the count to 2.
        Screen.engine().onMembersAdded(2002L, new ArrayList<String>(Collections.singletonList("10002")));
        waitFor(() -> "2\u4eba".equals(count.getText().toString()));

        // onMemberLeft dispatches the leave only for a known member of this room, which takes the
        // count back to the local user alone.
        Screen.engine().onMemberLeft(2002L, 10002L);
        waitFor(() -> "1\u4eba".equals(count.getText().toString()));
    }

    @Test
    public void onlyAdminsOnStageAndTheMicGivenByAnAdminFollowInTheCentreAndTheTips() {
        RoomControlsTest.wifi();
        GroupVideoActivity activity = Screen.start();
        VideoController engine = Screen.engine();
        TextView centre = activity.findViewById(R.id.gav_video_bg_tips);
        View goOnStage = activity.findViewById(R.id.gav_center_go_on_stage_view);
        String adminsOnly = activity.getString(R.string.qav_tips_stage_admins_only);

        // With authority 102 (admins only), the centre shows the ban text, the go-on-stage button
        // is hidden and the tips bar carries the admins-only tip.
        engine.onStageAuthorityChanged(102);
        Screen.idle();
        assertEquals(activity.getString(R.string.qav_dorvito_ban_on_stage_tips), centre.getText().toString());
        assertEquals(View.GONE, goOnStage.getVisibility());
        assertEquals(adminsOnly, tip(activity));

        // A mic lock on 10001 lifts that restriction: the centre switches to the enable text, the
        // button returns and the tips bar is hidden.
        engine.onMicLockChanged(10001L, true);
        Screen.idle();
        assertEquals(activity.getString(R.string.qav_dorvito_enable_on_stage_tips), centre.getText().toString());
        assertEquals(View.VISIBLE, goOnStage.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.qav_tips_layout).getVisibility());

        engine.onMicLockChanged(10001L, false);
        Screen.idle();
        assertEquals(View.GONE, goOnStage.getVisibility());
        assertEquals(adminsOnly, tip(activity));

        // Authority 103 (everyone) brings the button back with no lock in place.
        engine.onStageAuthorityChanged(103);
        Screen.idle();
        assertEquals(View.VISIBLE, goOnStage.getVisibility());
    }

    @Test
    public void aRoomClosedByTheHostClosesTheScreen() {
        GroupVideoActivity activity = Screen.start();

        // Type 7 for the engine's own room is the combination that handleSystemMessage treats as
        // the room being closed.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.GroupSystemMsg").putExtra("type", 7)
                .putExtra("relationType", 1).putExtra("relationId", 2002L));
        Screen.idle();

        // The screen must have left the room and be finishing. Among all sent broadcasts, at least
        // one must be a MultiVideo intent of type 32.
        assertFalse(Screen.engine().gAudioInRoom);
        assertTrue(activity.isFinishing());
        boolean told = false;
        for (Intent sent : shadowOf(Screen.host()).getBroadcastIntents()) {
            told |= "tencent.av.v2q.MultiVideo".equals(sent.getAction()) && sent.getIntExtra("type", 0) == 32;
        }
        assertTrue(told);
        int exit = shadowOf(activity).getPendingTransitionExitAnimationResourceId();
        assertEquals(0x7f040087, exit);
        assertTrue(AnimationUtils.loadAnimation(activity, exit).getDuration() > 0);
    }

    @Test
    public void stageRefusalsAndRoomChangesShowTheirTips() {
        RoomControlsTest.wifi();
        GroupVideoActivity activity = Screen.start();
        // Operation results are dispatched as code, uin, info and two more values, the same shape
        // the engine sends. For 10001 the tip follows code and info: 91/0 failed, 90/2 full, 90/4
        // refused, 91/7 member.
        int result = GAudioUIObserver.EVENT_GA_OPERATION_RESULT;
        assertEquals(activity.getString(R.string.qav_tips_stage_failed), tipAfter(activity, result, 91, 10001L, 0L, 0L, 0));
        assertEquals(activity.getString(R.string.qav_tips_stage_full), tipAfter(activity, result, 90, 10001L, 2L, 0L, 0));
        assertEquals(activity.getString(R.string.qav_tips_stage_refused), tipAfter(activity, result, 90, 10001L, 4L, 0L, 0));
        assertEquals(activity.getString(R.string.qav_tips_stage_member), tipAfter(activity, result, 91, 10001L, 7L, 0L, 0));
        int mode = GAudioUIObserver.EVENT_ROOM_MODE_CHANGE;
        assertEquals(activity.getString(R.string.qav_tips_mic_off_for_all), tipAfter(activity, mode, 0, 2002L, 108));
        assertEquals(activity.getString(R.string.qav_tips_push_to_talk), tipAfter(activity, mode, 0, 2002L, 101));
        assertEquals(activity.getString(R.string.qav_tips_screen_shared), tipAfter(activity, GAudioUIObserver.EVENT_MEMBER_PPT, 2002L, 10002L, 2, true));
        assertEquals(activity.getString(R.string.qav_audio_ban), tipAfter(activity, GAudioUIObserver.EVENT_MEMBER_BAN_AUDIO, 2002L, 10001L, 1, true));

        // A second screen opened with troopmember false must show the visitor tip for the same
        // 91/7 result that gave the member tip.
        GroupVideoActivity visitor = Screen.open(Screen.launchIntent().putExtra("troopmember", false)).get();
        assertEquals(activity.getString(R.string.qav_tips_stage_visitor), tipAfter(visitor, result, 91, 10001L, 7L, 0L, 0));
    }

    /**
     * The varargs array itself is the event, with its id first and its arguments after, as in the
     * engine's dispatchEvent calls.
     */
    private static String tipAfter(GroupVideoActivity activity, Object... event) {
        Screen.host().app().dispatchEvent(event);
        Screen.idle();
        return tip(activity);
    }

    @Test
    public void levelsTheHostSendsShowInTheTitleAndTheStrip() throws Exception {
        GroupVideoActivity activity = RoomControlsTest.onStage();
        RecvGVideoLevelInfo info = new RecvGVideoLevelInfo();
        // Level 7 with hat 2 (the member model treats -1 as no hat) should read LV7 in the title
        // and show a hat in the single strip cell.
        info.type = 6;
        info.uin = 10001L;
        info.level = 7;
        info.hatId = 2;

        Screen.host().avService.callback.onRecvLevelInfo(new RecvGVideoLevelInfo[]{info});
        Screen.idle();
        assertEquals("LV7", ((TextView) activity.findViewById(R.id.qav_titlebar_info_txt_level)).getText().toString());
        GridView strip = activity.findViewById(R.id.mv_members_holder);
        waitFor(() -> strip.getChildCount() == 1 && strip.getChildAt(0).findViewById(R.id.dorvito_hat).getVisibility() == View.VISIBLE);
    }

    static String tip(GroupVideoActivity activity) {
        // Asserting visibility first makes a hidden tips bar fail the test instead of returning
        // stale text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_tips_layout).getVisibility());
        return ((TextView) activity.findViewById(R.id.qav_tips)).getText().toString();
    }

    /** The layer's member thread takes joins and leaves once a second (wall clock, up to 10 s here). */
    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each turn sleeps 50 ms of real time and advances the looper clock by 200 ms, so one real
        // second moves the looper about 4 s. The loop gives up after 10 s of wall time.
        for (long end = System.currentTimeMillis() + 10000; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Checked again after the loop, so a timeout fails the test rather than passing silently.
        assertTrue(shown.getAsBoolean());
    }
}
