/*
 * Checks the member sheet that the screen adds to its control panel, found by its view tag. The
 * tests cover opening it from a strip face, a strip cell or the rank button, always onto the
 * online page. They also check that a row tap starts a profile-card intent, that back and a tap on
 * the sheet remove it and unregister its receiver, and that a head broadcast swaps a row's face.
 * Every test starts from joined(), which puts Bob in the room.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TabDialogUinReceiver;

@RunWith(RobolectricTestRunner.class)
public class TabDialogTest {

    @Test
    public void tappingAStripFaceOrCellOpensTheSheetOnItsOnlinePage() throws Exception {
        GroupVideoActivity activity = joined();
        GridView grid = (GridView) activity.findViewById(R.id.mv_members_holder);

        // The face inside the cell is clicked first. After back, the same member is reached as a
        // grid item click.
        MemberStripTest.cell(grid, "10002").findViewById(R.id.qav_gaudio_face).performClick();
        assertOnlinePage(activity);

        sheet(activity).findViewById(R.id.text_back).performClick();
        View cell = MemberStripTest.cell(grid, "10002");
        grid.performItemClick(cell, grid.indexOfChild(cell), 0);
        assertOnlinePage(activity);
    }

    @Test
    public void theRankButtonOpensTheSheetOnItsOnlinePage() throws Exception {
        GroupVideoActivity activity = joined();

        activity.findViewById(R.id.dorvito_rank_layout).performClick();

        assertOnlinePage(activity);
        // Opening from the rank button also hides the charm anchor.
        assertEquals(View.GONE, activity.findViewById(R.id.charm_anchor).getVisibility());
    }

    @Test
    public void tappingARowOpensThatMembersCard() throws Exception {
        GroupVideoActivity activity = joined();
        activity.findViewById(R.id.dorvito_rank_layout).performClick();
        // The sheet is idled before the list is read, because row() only sees rows that are
        // attached as children.
        MemberStripTest.idleFor(100);
        ListView list = (ListView) sheet(activity).findViewById(R.id.online_mem_list);

        View bob = row(list, "Bob");
        list.performItemClick(bob, list.getPositionForView(bob), 0);

        // The card is a VIEW intent whose data URI carries the member's uin, 10002, and the room's
        // troopUin, 2002.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("10002", card.getData().getQueryParameter("uin"));
        assertEquals("2002", card.getData().getQueryParameter("troopUin"));
    }

    @Test
    public void backClosesTheSheetAndATapAboveItHidesIt() throws Exception {
        GroupVideoActivity activity = joined();
        activity.findViewById(R.id.dorvito_rank_layout).performClick();
        // Exactly one TabDialogUinReceiver is registered while the sheet is open, and back drops
        // that count to 0.
        assertEquals(1, Screen.registered(TabDialogUinReceiver.class));

        sheet(activity).findViewById(R.id.text_back).performClick();
        assertNull(sheet(activity));
        assertEquals(0, Screen.registered(TabDialogUinReceiver.class));

        activity.findViewById(R.id.dorvito_rank_layout).performClick();
        // Clicking the sheet's root view, not a control inside it, also removes it.
        sheet(activity).performClick();
        assertNull(sheet(activity));
    }

    @Test
    public void theHeadBroadcastRefreshesTheRows() throws Exception {
        GroupVideoActivity activity = joined();
        activity.findViewById(R.id.dorvito_rank_layout).performClick();
        MemberStripTest.idleFor(100);
        ListView list = (ListView) sheet(activity).findViewById(R.id.online_mem_list);
        Bitmap bobFace = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A fresh 8x8 bitmap cannot already be the row's face, so the later assertSame shows that
        // the broadcast replaced it.
        assertNotSame(bobFace, head(row(list, "Bob")));

        Screen.host().avService.faces.put("10002", bobFace);
        // The face is put into the host service under 10002 before the broadcast names that uin.
        Screen.host().sendBroadcast(new Intent("com.tencent.qqhead.getheadresp2").putExtra("uin", "10002"), "com.qidian.permission");
        MemberStripTest.idleFor(100);

        assertSame(bobFace, head(row(list, "Bob")));
    }

    /** The screen with Bob in the room. */
    private static GroupVideoActivity joined() throws InterruptedException {
        // The nickname is set before the screen starts, so Bob's row and the online-page check can
        // find him by name.
        Screen.host().avService.nicknames.put("10002", "Bob");
        GroupVideoActivity activity = Screen.start();
        MemberStripTest.join(activity, "10002");
        return activity;
    }

    private static View sheet(GroupVideoActivity activity) {
        // findViewWithTag returns null when no view has the tag, so the tests use a null result as
        // the sheet being closed.
        return activity.findViewById(R.id.qav_control_panel).findViewWithTag("troopVideoTabDilaog");
    }

    private static void assertOnlinePage(GroupVideoActivity activity) {
        MemberStripTest.idleFor(100);
        View sheet = sheet(activity);
        TextView online = (TextView) sheet.findViewById(R.id.text2);
        assertEquals(View.VISIBLE, online.getVisibility());
        assertEquals("在线成员", online.getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.text1).getVisibility());
        ViewPager pager = (ViewPager) sheet.findViewById(R.id.vPager);
        // The pager child at the current item index must be the online list's parent, meaning that
        // page is the one shown.
        assertSame(sheet.findViewById(R.id.online_mem_list).getParent(), pager.getChildAt(pager.getCurrentItem()));
        assertTrue(row((ListView) sheet.findViewById(R.id.online_mem_list), "Bob") != null);
    }

    private static View row(ListView list, String nick) {
        // Scans only the visible child rows and returns null when no nickname matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (nick.equals(((TextView) list.getChildAt(i).findViewById(R.id.mem_nick)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static Bitmap head(View row) {
        // Throws ClassCastException if the head image is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.mem_head_image)).getDrawable()).getBitmap();
    }
}
