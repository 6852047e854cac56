/*
 * Covers leaving for the video hall and inviting members. The home buttons, and the see-more link
 * of the hall slide dialog opened by a leftward fling, start the hall browser with a from tag,
 * leave the room and finish the screen. A room row in that dialog instead opens that room's view
 * URI and keeps the current room. Invites go through the title-bar popup menu to the member picker
 * with request code 1001, and pick feeds a result back so tests can check toasts and the session's
 * invitingList. Limits, invite rights, invite mode with its countdown, reporting and a visitor's
 * join-troop entry are covered as well.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.dorvito.DorviToHallSlideDialog;
import com.dorvito.com.tencent.av.dorvito.VideoItemAdapter;
import com.dorvito.com.tencent.av.utils.TraeHelper;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.gvideo.GVideoHallBrowserActivity;
import com.tencent.mobileqq.activity.ChatSettingForTroop;
import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.widget.QQProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.GiftDialogReceiver;

@RunWith(RobolectricTestRunner.class)
public class HallInviteTest {

    @Test
    public void theHomeButtonsOpenTheHallAndLeaveTheRoom() {
        GroupVideoActivity activity = Screen.start();
        activity.findViewById(R.id.dorvito_bottom_layout_icon_home).performClick();
        assertHallOpened(activity, "icon_click");

        activity = Screen.start();
        ((DorviToCtrlLayerUI) activity.controlUI).onOrientationChanged(90);
        // After a change to orientation 90 the title bar's home icon is visible, which gives a
        // second way into the hall.
        View titleHome = activity.findViewById(R.id.dorvito_titlebar_icon_home);
        assertEquals(View.VISIBLE, titleHome.getVisibility());
        titleHome.performClick();
        assertHallOpened(activity, "icon_click");
    }

    @Test
    public void theHallDialogListsTheRecommendedRoomsAndATapOpensOne() {
        VideoItemAdapter.VideoItem room = new VideoItemAdapter.VideoItem();
        room.relationId = 3003L;
        room.title = "Room 3003";
        room.viewerCount = 7;
        // The room is added to the hall handler before start, so the dialog has exactly one row to
        // list.
        Screen.host().app().getVideoHallHandler().rooms.add(room);
        GroupVideoActivity activity = Screen.start();
        Dialog dialog = flingToHall(activity);

        ListView list = (ListView) dialog.findViewById(R.id.dorvito_recommend_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.see_more_layout).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Room 3003", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("7", ((TextView) row.findViewById(R.id.count)).getText().toString());

        row.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The trailing & in the match ensures that the id is exactly 3003, so a longer id such as
        // 30031 would not match.
        assertTrue(view.getDataString().contains("relation_id=3003&"));
        assertFalse(dialog.isShowing());
        // Unlike the home buttons, opening a recommended room keeps this room entered.
        assertTrue(Screen.engine().gAudioInRoom);
    }

    @Test
    public void theHallDialogClosesWhileTheScreenFinishes() {
        GroupVideoActivity activity = Screen.start();
        Dialog dialog = flingToHall(activity);
        // finish runs before dismiss; dismissing must still work once the screen is finishing.
        activity.finish();

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNoRoomsTheHallDialogShowsTheFailureAndSeeMoreOpensTheHall() {
        GroupVideoActivity activity = Screen.start();
        Dialog dialog = flingToHall(activity);
        // No rooms were added, so the failure view shows and the list is GONE.
        assertTrue(dialog.findViewById(R.id.loading_fail).isShown());
        assertEquals(View.GONE, dialog.findViewById(R.id.dorvito_recommend_list).getVisibility());
        View panel = dialog.getWindow().getDecorView();
        // The dialog is as wide as the hall-dialog dimension and as tall as the activity's window.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.qav_gaudio_public_hall_dialog_width), panel.getWidth());
        assertEquals(activity.getWindow().getDecorView().getHeight(), panel.getHeight());

        View seeMore = dialog.findViewById(R.id.loading_fail_see_more_text);
        long t = SystemClock.uptimeMillis();
        seeMore.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        seeMore.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(dialog.isShowing());
        assertHallOpened(activity, "tuijian_more");
    }

    @Test
    public void inviteOpensThePickerAndInvitesThePickedMembers() {
        // Makes 10001, the account these tests run as, the owner of troop 2002.
        Screen.host().avService.troopOwners.put("2002", "10001");
        GroupVideoActivity activity = Screen.start();
        ShadowActivity.IntentForResult picker = inviteFromMenu(activity);
        assertEquals(SelectMemberActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1001, picker.requestCode);
        // The picker allows at most 4 picks.
        assertEquals(4, picker.intent.getIntExtra("param_max", 0));

        pick(activity, picker, "10002", "10003");
        assertEquals("视频邀请已发送", ShadowToast.getTextOfLatestToast());
        // Both picked members go into invitingList, in the order they were picked.
        assertEquals(2, Screen.engine().getSessionInfo().invitingList.size());
        assertEquals(10002L, Screen.engine().getSessionInfo().invitingList.get(0).uin);
    }

    @Test
    public void inviteStopsAtTheDailyAndPendingLimits() {
        Screen.host().avService.troopOwners.put("2002", "10001");
        GroupVideoActivity activity = Screen.start();
        VideoController engine = Screen.engine();
        // At the daily limit the picker is never started: inviteFromMenu returns null and a toast
        // is shown.
        engine.inviteRequests = engine.inviteDailyLimit;
        assertNull(inviteFromMenu(activity));
        assertEquals("每日邀请不超过10次哦！", ShadowToast.getTextOfLatestToast());

        engine.inviteRequests = 0;
        // Three video views, for 10002 to 10004, are enough to reach the second limit, so the menu
        // refuses again.
        for (long uin = 10002L; uin <= 10004L; uin++) {
            VideoViewInfo info = new VideoViewInfo();
            info.uin = uin;
            engine.addVideoViewInfo(info);
        }
        assertNull(inviteFromMenu(activity));
        assertEquals("已达邀请人数上限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitesThatFailOrAreDeclinedShowTheirToasts() {
        Screen.host().avService.troopOwners.put("2002", "10001");
        Screen.host().avService.nicknames.put("10002", "Ann");
        GroupVideoActivity activity = Screen.start();
        // 10002 has already been added as a member, so inviting them gives a toast naming Ann, and
        // only 10003 enters invitingList.
        Screen.engine().onMembersAdded(2002L, new ArrayList<String>(Arrays.asList("10002")));
        Screen.idle();

        pick(activity, inviteFromMenu(activity), "10002", "10003");
        assertEquals("邀请未发送：Ann", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screen.engine().getSessionInfo().invitingList.size());

        activity.sendBroadcast(new Intent("tencent.video.q2v.DorvitoMemRejectInvite")
                .putExtra("groupId", 2002L).putExtra("dealMemUin", 10003L).putExtra("invitedId", "2002_10003"));
        Screen.idle();
        assertEquals("邀请发送失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.engine().getSessionInfo().invitingList.isEmpty());
    }

    @Test
    public void aMemberWithoutInviteRightsInvitesNobody() {
        // With enterType "1" and no owner set, the picker opens by itself within one second.
        // Picking then gives the no-rights toast and invites nobody.
        GroupVideoActivity activity = Screen.open(Screen.launchIntent().putExtra("enterType", "1")).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);

        pick(activity, picker, "10003");
        assertEquals("你当前未获得邀请权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.engine().getSessionInfo().invitingList.isEmpty());
    }

    @Test
    public void inviteModeCountsDownThenInvitesAndOpensTheRoom() {
        GroupVideoActivity activity = Screen.open(Screen.launchIntent().putExtra("isInviteMode", true)).get();
        DorviToCtrlLayerUI ui = (DorviToCtrlLayerUI) activity.controlUI;
        assertTrue(ui.isInviteModeActive());
        assertEquals(View.GONE, activity.findViewById(R.id.qav_dorvito_title_menu).getVisibility());
        assertTrue(countDownShown(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // After six seconds the countdown overlay is gone and the picker opens with its own
        // done-button label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(countDownShown(activity));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("发起视频", picker.intent.getStringExtra("param_done_button_wording"));

        pick(activity, picker, "10003");
        assertEquals("视频邀请已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(ui.isInviteModeActive());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_dorvito_title_menu).getVisibility());
        // Once invite mode ends, the gift-dialog receiver and TraeHelper must each be registered
        // exactly once.
        assertEquals(1, Screen.registered(GiftDialogReceiver.class));
        assertEquals(1, Screen.registered(TraeHelper.class));
    }

    @Test
    public void reportShowsTheProgressDialogSendsTheReportAndClosesTheDialog() {
        GroupVideoActivity activity = Screen.start();
        activity.findViewById(R.id.qav_dorvito_title_menu).performClick();
        shadowOf(Screen.host()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dorvito_title_bar_layout_icon_report_layout).performClick();
        // The progress dialog shows at once on tap; the report is recorded only after idling, and
        // the dialog is then dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof QQProgressDialog);
        assertTrue(progress.isShowing());
        assertTrue(Screen.host().avService.safetyReports.isEmpty());

        Screen.idle();
        assertEquals(1, Screen.host().avService.safetyReports.size());
        // A report entry is the group id followed by the code 1102.
        assertArrayEquals(new String[]{"2002", "1102"}, Screen.host().avService.safetyReports.get(0));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aVisitorJoinsTheTroopFromTheTitleMenu() {
        GroupVideoActivity activity = Screen.open(Screen.launchIntent().putExtra("troopmember", false)).get();
        activity.findViewById(R.id.qav_dorvito_title_menu).performClick();
        View menu = shadowOf(Screen.host()).getLatestPopupWindow().getContentView();
        // A visitor's menu has no invite entry at all.
        assertNull(menu.findViewById(R.id.dorvito_title_bar_layout_icon_invite_layout));

        menu.findViewById(R.id.dorvito_title_bar_layout_icon_join_troop_layout).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChatSettingForTroop.class.getName(), settings.getComponent().getClassName());
        assertEquals("2002", settings.getStringExtra("troopUin"));
        // The troop settings screen is opened for result with vistor_type 2.
        assertEquals(2, settings.getIntExtra("vistor_type", 0));
    }

    private static void assertHallOpened(GroupVideoActivity activity, String from) {
        // The hall may start on a short delay, so the looper is drained and then advanced 100 ms
        // before the started activity is read.
        Screen.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent hall = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVideoHallBrowserActivity.class.getName(), hall.getComponent().getClassName());
        // The url ends with a from tag: icon_click for the home buttons and tuijian_more for
        // see-more.
        assertTrue(hall.getStringExtra("url").endsWith("&from=" + from));
        assertFalse(Screen.engine().gAudioInRoom);
        assertTrue(activity.isFinishing());
    }

    /** A right-to-left fling over the screen slides the hall dialog in. */
    private static Dialog flingToHall(GroupVideoActivity activity) {
        View root = activity.findViewById(R.id.qav_control_panel);
        long t = SystemClock.uptimeMillis();
        // Down at x 300, a move to 200 and up at 50, all at y 200 within 40 ms, make a fast
        // right-to-left fling on the control panel.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 200, 0));
        Screen.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DorviToHallSlideDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Not private, so other classes in the package can call it. It returns null when no picker is
     * started.
     */
    static ShadowActivity.IntentForResult inviteFromMenu(GroupVideoActivity activity) {
        activity.findViewById(R.id.qav_dorvito_title_menu).performClick();
        shadowOf(Screen.host()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dorvito_title_bar_layout_icon_invite_layout).performClick();
        Screen.idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static void pick(GroupVideoActivity activity, ShadowActivity.IntentForResult picker, String... uins) {
        // The picked uins travel as strings under troopMemList, and receiveResult delivers them
        // with RESULT_OK to the activity.
        Intent result = new Intent().putStringArrayListExtra("troopMemList", new ArrayList<String>(Arrays.asList(uins)));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        Screen.idle();
    }

    private static boolean countDownShown(Activity activity) {
        // The countdown is searched for among the root views added through the activity's
        // WindowManager; it counts as shown when one of them contains both pathview1 and
        // spreadView.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.pathview1) != null && view.findViewById(R.id.spreadView) != null) {
                return true;
            }
        }
        return false;
    }
}
