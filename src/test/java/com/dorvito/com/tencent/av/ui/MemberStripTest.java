/*
 * Drives the group video screen's member strip, the grid of member cells, through the engine's
 * member callbacks and checks what each cell shows. Joins and leaves go through settle. It waits
 * until the control layer's member thread has emptied memberStatusMap and is back in a timed
 * sleep, then advances the main looper 6 s so the throttled strip refresh can run. Cells are found
 * by content description, which holds the member's uin or the more-members text. The collapse
 * animation is timed by wall clock, so slide sleeps in real time and advances the paused main
 * looper in step.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorvito.com.tencent.av.Screen;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.mobileqq.dorvito.R;

import cooperation.groupvideo.GVideoMemberProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MemberStripTest {

    @Test
    public void theStripShowsTheMembersWithTheirFacesAndHats() throws Exception {
        // The face and the level are seeded before the screen starts, so member 10002 has both
        // when it joins.
        Bitmap bobFace = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Screen.host().avService.faces.put("10002", bobFace);
        Screen.host().avService.levels.put(10002L, level(10002L, 3));
        GroupVideoActivity activity = Screen.start();

        join(activity, "10002");

        GridView grid = (GridView) activity.findViewById(R.id.mv_members_holder);
        // Two cells: the local member 10001, whose cell is looked up below, and the joined 10002.
        assertEquals(2, grid.getChildCount());
        View bob = cell(grid, "10002");
        assertSame(bobFace, ((BitmapDrawable) ((ImageView) bob.findViewById(R.id.qav_gaudio_face)).getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.dorvito_hat).getVisibility());
        // Only 10002 has a level entry, so the local member's hat stays invisible rather than gone
        // and keeps its space.
        assertEquals(View.INVISIBLE, cell(grid, "10001").findViewById(R.id.dorvito_hat).getVisibility());
    }

    @Test
    public void theMemberListButtonOpensTheHostsMemberListOfTheRoom() {
        GroupVideoActivity activity = Screen.start();

        activity.findViewById(R.id.member_image_btn).performClick();

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVideoMemberProxyActivity.class.getName(), list.getComponent().getClassName());
        // 2002 is the room id that the engine calls in these tests pass, so the member list opens
        // for that room.
        assertEquals("2002", list.getStringExtra("RelationUin"));
    }

    @Test
    public void theStripFollowsAMemberSpeakingAndLeaving() throws Exception {
        GroupVideoActivity activity = Screen.start();
        join(activity, "10002");
        GridView grid = (GridView) activity.findViewById(R.id.mv_members_holder);

        // Speaking shows the icon as VISIBLE, and stopping hides it as GONE.
        Screen.engine().onMemberSpeaking(10002L, true);
        Screen.idle();
        assertEquals(View.VISIBLE, cell(grid, "10002").findViewById(R.id.qav_gaudio_speaking_icon).getVisibility());
        Screen.engine().onMemberSpeaking(10002L, false);
        Screen.idle();
        assertEquals(View.GONE, cell(grid, "10002").findViewById(R.id.qav_gaudio_speaking_icon).getVisibility());

        // A leave names the room first and then the member, the same order onMembersAdded uses.
        Screen.engine().onMemberLeft(2002L, 10002L);
        settle(activity);
        assertEquals(1, grid.getChildCount());
        assertNull(cell(grid, "10002"));
    }

    @Test
    public void pastNineMembersTheLastSlotIsMoreAndTurnsBackIntoAFace() throws Exception {
        GroupVideoActivity activity = Screen.start();
        join(activity, "10002", "10003", "10004", "10005", "10006", "10007", "10008", "10009", "10010");
        GridView grid = (GridView) activity.findViewById(R.id.mv_members_holder);
        String more = activity.getString(R.string.dorvito_more_members_acc_txt);

        // Ten members (10001 plus nine joined) exceed the nine cells. The ninth cell, at index 8,
        // becomes the more slot, with the more-members text as its description.
        assertEquals(9, grid.getChildCount());
        assertEquals(more, grid.getChildAt(8).getContentDescription());

        // After 10010 leaves, nine members remain and all fit. Index 8 turns back into 10009's
        // face, and its face view is left with no background.
        Screen.engine().onMemberLeft(2002L, 10010L);
        settle(activity);
        assertEquals(9, grid.getChildCount());
        View last = grid.getChildAt(8);
        assertEquals("10009", last.getContentDescription());
        assertNull(last.findViewById(R.id.qav_gaudio_face).getBackground());
    }

    @Test
    public void membersNumberCollapsesAndExpandsTheStrip() throws Exception {
        GroupVideoActivity activity = Screen.start();
        View strip = activity.findViewById(R.id.qav_gaudio_gridlayout);
        // The width is read before collapsing. Collapsed, the strip pads right by that width and
        // left by minus that width, which shifts its content sideways by one full width.
        int width = strip.getWidth();

        activity.findViewById(R.id.members_number).performClick();
        slide(strip, width);
        assertEquals(width, strip.getPaddingRight());
        assertEquals(-width, strip.getPaddingLeft());

        activity.findViewById(R.id.members_number).performClick();
        slide(strip, 0);
        assertEquals(0, strip.getPaddingRight());
        assertEquals(0, strip.getPaddingLeft());
    }

    /** The strip slides frame by frame over 600 ms of wall-clock time (given up to 10 s here). */
    private static void slide(View strip, int paddingRight) throws InterruptedException {
        // The loop ends when the target padding is reached or after 10 s. Each pass sleeps 16 ms
        // of real time and advances the main looper by 16 ms, roughly one frame.
        for (long end = System.currentTimeMillis() + 10000; strip.getPaddingRight() != paddingRight && System.currentTimeMillis() < end; ) {
            Thread.sleep(16);
            idleFor(16);
        }
    }

    /**
     * Builds the level record the strip reads for a member's hat; type is set to 6, as the tests
     * need it.
     */
    private static RecvGVideoLevelInfo level(long uin, int hatId) {
        RecvGVideoLevelInfo info = new RecvGVideoLevelInfo();
        info.type = 6;
        info.uin = uin;
        info.hatId = hatId;
        return info;
    }

    /** The strip's cell of that member, by the description a screen reader says. */
    static View cell(GridView grid, String uin) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // String.valueOf turns a null description into "null", so a cell with no description
            // never matches a numeric uin.
            if (uin.contentEquals(String.valueOf(grid.getChildAt(i).getContentDescription()))) {
                return grid.getChildAt(i);
            }
        }
        // Null means no cell shows that member, which the leave test asserts.
        return null;
    }

    /** Members join the room through the engine; the screen settles. */
    static void join(GroupVideoActivity activity, String... uins) throws InterruptedException {
        // Arrays.asList gives a fixed-size list, so the uins are copied into a resizable ArrayList
        // before being handed to the engine.
        Screen.engine().onMembersAdded(2002L, new ArrayList<String>(Arrays.asList(uins)));
        settle(activity);
    }

    /**
     * The layer's member thread takes the queued joins and leaves once a second (wall clock, given
     * up to 10 s here) and is back asleep when done; the strip then refreshes at most once per 5 s.
     */
    static void settle(GroupVideoActivity activity) throws InterruptedException {
        DorviToCtrlLayerUI layer = (DorviToCtrlLayerUI) activity.controlUI;
        // Polls every 20 ms of real time while the layer is busy, giving up after 10 s.
        for (long end = System.currentTimeMillis() + 10000; busy(layer) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // 6000 ms of looper time is more than the 5 s refresh interval, so one pending refresh has
        // run before assertions.
        idleFor(6000);
    }

    private static boolean busy(DorviToCtrlLayerUI layer) {
        synchronized (layer.memberStatusMap) {
            // The layer counts as busy while joins or leaves are still queued in the map, or while
            // its refresh thread is not in a timed sleep. Both are read while holding the map's
            // monitor.
            return !layer.memberStatusMap.isEmpty() || layer.refreshThread.getState() != Thread.State.TIMED_WAITING;
        }
    }

    static void idleFor(long ms) {
        // Robolectric's main looper is paused, so this runs every task due within the next ms of
        // virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
