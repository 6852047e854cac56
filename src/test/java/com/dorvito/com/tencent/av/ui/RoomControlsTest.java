/*
 * Exercises the group video screen's controls under Robolectric: mic, going on and off stage with
 * the camera, the mobile-data dialogs, the more popup and the beauty panel, camera switching, the
 * mirrored self picture, background and resume, the small screen, the back key, orientation, the
 * accept-video button, the call notification, and taps on video views. Helpers set device state
 * before Screen.start (wifi, cameras) or change it later with a connectivity broadcast (network).
 * They reach controls through the activity's DorviToCtrlLayerUI control layer. The local member is
 * 10001 and the room is 2002 throughout. Most actions are followed by Screen.idle or a looper
 * advance before asserting.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.widget.ActionSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RoomControlsTest {

    @Test
    public void theMicButtonTurnsTheMicOnAndOff() {
        GroupVideoActivity activity = Screen.start();
        View mic = activity.findViewById(R.id.dorvito_bottom_layout_icon_audio);

        // The first click turns the mic on: the engine and the button are selected, the
        // description becomes the open-mic text and the mute-off tip toasts. The second click
        // reverses all four.
        mic.performClick();
        assertTrue(Screen.engine().isMicSelected());
        assertTrue(mic.isSelected());
        assertEquals(activity.getString(R.string.video_open_mic_acc_txt), mic.getContentDescription());
        assertEquals(activity.getString(R.string.qav_dorvito_muteoff_tips), ShadowToast.getTextOfLatestToast());

        mic.performClick();
        assertFalse(Screen.engine().isMicSelected());
        assertFalse(mic.isSelected());
        assertEquals(activity.getString(R.string.video_close_mic_acc_txt), mic.getContentDescription());
        assertEquals(activity.getString(R.string.qav_dorvito_muteon_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onStageTheCameraOpensAndTheSelfViewShowsAndTheVideoButtonTakesItOff() {
        // onStage sets wifi and cameras before starting, so no data dialog stands between the
        // go-on-stage click and the camera.
        GroupVideoActivity activity = onStage();
        assertTrue(activity.cameraUtils.isCameraOpened());
        assertTrue(selfViewShown(activity));
        // On stage the bar offers the more button; once off stage the home button is shown
        // instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dorvito_bottom_layout_icon_more).getVisibility());

        // The video button takes the user off stage: no local video, camera closed, self view
        // hidden, and the go-on-stage layout shown again.
        activity.findViewById(R.id.dorvito_bottom_layout_icon_video_layout).performClick();
        Screen.idle();

        assertFalse(Screen.engine().getSessionInfo().localHasVideo);
        assertFalse(activity.cameraUtils.isCameraOpened());
        assertFalse(selfViewShown(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dorvito_bottom_layout_icon_home).getVisibility());
        assertEquals(View.VISIBLE, ui(activity).goOnStageLayout.getVisibility());
    }

    @Test
    public void offWifiTheDataWarningAndTheWifiDialogComeFirstAndCancelStops() {
        // With no wifi() call, the start itself shows the mobile-data warning.
        cameras();
        GroupVideoActivity activity = Screen.start();
        assertEquals(activity.getString(R.string.qav_network_3Gor4G), shownDialogMessage());

        // Cancelling the warning closes it and leaves video off.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shownDialogMessage());
        assertFalse(Screen.engine().getSessionInfo().localHasVideo);

        // A later go-on-stage click asks again. Accepting leads to a second dialog about opening
        // the camera without wifi, and cancelling that one also stops.
        goOnStageButton(activity).performClick();
        assertEquals(activity.getString(R.string.qav_network_3Gor4G), shownDialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.qav_open_camera_without_wifi_notice), shownDialogMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(Screen.engine().getSessionInfo().localHasVideo);

        // The third attempt opens straight at the camera-without-wifi dialog, since the data
        // warning was accepted before; accepting it goes on stage.
        goOnStageButton(activity).performClick();
        assertEquals(activity.getString(R.string.qav_open_camera_without_wifi_notice), shownDialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        Screen.idle();
        assertTrue(Screen.engine().getSessionInfo().localHasVideo);
        assertTrue(activity.cameraUtils.isCameraOpened());
        assertTrue(selfViewShown(activity));
    }

    @Test
    public void theMorePopupShowsTheBeautyPanelAndSwitchesTheCamera() {
        GroupVideoActivity activity = onStage();
        View beauty = activity.findViewById(R.id.qav_beauty_panel);

        // The more popup is reopened for each action, since clicking an item may close it.
        more(activity).findViewById(R.id.dorvito_bottom_layout_icon_beauty_layout).performClick();
        assertEquals(View.VISIBLE, beauty.getVisibility());
        activity.findViewById(R.id.qav_beauty_finish).performClick();
        assertEquals(View.GONE, beauty.getVisibility());

        // Per cameras(), id 1 is the back camera and id 0 the front, so two switches go back, then
        // front again.
        more(activity).findViewById(R.id.dorvito_bottom_layout_icon_camera_layout).performClick();
        Screen.idle();
        assertFalse(activity.cameraUtils.isFrontCamera());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        more(activity).findViewById(R.id.dorvito_bottom_layout_icon_camera_layout).performClick();
        Screen.idle();
        assertTrue(activity.cameraUtils.isFrontCamera());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void theBottomCameraIconSwitchesToTheBackCamera() {
        GroupVideoActivity activity = onStage();
        View icon = activity.findViewById(R.id.dorvito_bottom_layout_icon_camera);
        // isShown also requires every ancestor to be visible, so this checks that the bottom bar
        // shows the icon on stage.
        assertTrue(icon.isShown());

        icon.performClick();
        Screen.idle();
        assertFalse(activity.cameraUtils.isFrontCamera());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onTheFrontCameraTheSelfPictureIsMirroredAndItsNameIsNot() {
        GroupVideoActivity activity = onStage();
        GLVideoView self = null;
        // Finds the self view by its tag value 10001; if several matched, the last one would win.
        for (GLVideoView view : activity.layerUI.videoViews) {
            if ("10001".equals(view.getTagValue(0))) {
                self = view;
            }
        }
        // The view itself is not flipped (scaleX 1), so any mirroring must happen in the drawn
        // picture, which leaves the name text readable.
        assertEquals(1f, self.getScaleX(), 0f);

        // The picture is red on the left and blue on the right. A blue pixel at (1, 1), near the
        // view's top-left corner, means the left side shows the source's right pixel, so the
        // picture is drawn mirrored.
        Bitmap picture = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        picture.setPixel(0, 0, Color.RED);
        picture.setPixel(1, 0, Color.BLUE);
        activity.layerUI.setViewBackground("10001", 1, picture, true, true);
        Bitmap shown = Bitmap.createBitmap(self.getWidth(), self.getHeight(), Bitmap.Config.ARGB_8888);
        self.draw(new Canvas(shown));
        assertEquals(Color.BLUE, shown.getPixel(1, 1));
    }

    @Test
    public void comingBackFromTheBackgroundReceivesTheMembersOnStageAgain() {
        wifi();
        ActivityController<GroupVideoActivity> screen = Screen.open(Screen.launchIntent());
        Screen.engine().onMemberVideoIn(10002L);
        // Two seconds of looper time let the incoming video be picked up and received.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screen.engine().getSessionInfo().hasVideoRecv);

        // Going to the background stops receiving, so the receive list is emptied.
        screen.userLeaving().pause().stop();
        assertTrue(Screen.engine().getSessionInfo().recvVideoList.isEmpty());
        // Within one second of resuming, 10002's video is in the list again, marked loaded, and
        // has a view.
        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(10002L, Screen.engine().getSessionInfo().recvVideoList.get(0).uin);
        assertTrue(Screen.engine().getSessionInfo().recvVideoList.get(0).videoLoaded);
        assertTrue(screen.get().layerUI.hasView("10002", 1));
    }

    @Test
    public void zoomEntersTheSmallScreenAndComingBackRestoresTheScreen() {
        // Granting the overlay permission lets zoom move to the floating small screen instead of
        // pausing the camera.
        ShadowSettings.setCanDrawOverlays(true);
        GroupVideoActivity first = onStage();
        // The mic is off before zooming, and the screen that comes back must keep it off.
        assertFalse(Screen.engine().isMicSelected());
        first.findViewById(R.id.dorvito_bottom_layout_icon_zoom).performClick();
        Screen.idle();
        // The activity finishes, but the small screen keeps video running and the engine stays in
        // the room.
        assertTrue(first.isFinishing());
        assertFalse(first.getSmallScreenPlugin().canStopVideo());
        assertTrue(Screen.engine().gAudioInRoom);

        // Relaunches as the return from the small screen, using the Fromwhere and Type extras.
        GroupVideoActivity back = Screen.open(Screen.launchIntent().putExtra("Fromwhere", "SmallScreen").putExtra("Type", 2)).get();
        // Back on stage: local video on, self view shown, more button instead of home, and the
        // activity stays open.
        assertTrue(Screen.engine().getSessionInfo().localHasVideo);
        assertTrue(selfViewShown(back));
        assertEquals(View.VISIBLE, back.findViewById(R.id.dorvito_bottom_layout_icon_more).getVisibility());
        assertEquals(View.GONE, back.findViewById(R.id.dorvito_bottom_layout_icon_home).getVisibility());
        assertFalse(back.isFinishing());
        assertFalse(Screen.engine().isMicSelected());
        assertFalse(back.findViewById(R.id.dorvito_bottom_layout_icon_audio).isSelected());
    }

    @Test
    public void withoutTheFloatingWindowPermissionZoomSaysTheCameraPausesAndLeavingTakesYouOffStage() {
        // No overlay permission is granted here, so zoom toasts that the camera pauses and
        // finishes the screen.
        wifi();
        cameras();
        ActivityController<GroupVideoActivity> screen = Screen.open(Screen.launchIntent());
        goOnStageButton(screen.get()).performClick();
        Screen.idle();

        screen.get().findViewById(R.id.dorvito_bottom_layout_icon_zoom).performClick();
        Screen.idle();
        assertEquals(screen.get().getString(R.string.qav_gaudio_auto_pause_camera), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
        // Local video and the camera are checked only after the pause step.
        screen.pause();
        assertFalse(Screen.engine().getSessionInfo().localHasVideo);
        assertFalse(screen.get().cameraUtils.isCameraOpened());
    }

    @Test
    public void theBackKeyClosesTheGiftPanelFirstThenGoesToTheSmallScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        GroupVideoActivity activity = Screen.start();
        activity.findViewById(R.id.dorvito_bottom_layout_icon_gift).performClick();
        // The gift panel opens as a dialog after one second of looper time; accessGiftPanelDialog
        // reads it from the layer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(DorviToCtrlLayerUI.accessGiftPanelDialog(ui(activity)).isShowing());

        // The first back press only closes the gift panel. The second moves to the small screen:
        // video keeps running and the activity finishes.
        back(activity);
        assertFalse(DorviToCtrlLayerUI.accessGiftPanelDialog(ui(activity)).isShowing());
        assertFalse(activity.isFinishing());

        back(activity);
        assertFalse(activity.getSmallScreenPlugin().canStopVideo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackKeyClosesTheBeautyPanelFirst() {
        GroupVideoActivity activity = onStage();
        more(activity).findViewById(R.id.dorvito_bottom_layout_icon_beauty_layout).performClick();

        // With the beauty panel open, back only hides the panel.
        back(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.qav_beauty_panel).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void landscapeHidesTheBarsAndMovesTheMessagesAndPortraitUndoesIt() {
        GroupVideoActivity activity = Screen.start();
        View msgs = activity.findViewById(R.id.qav_dorvito_msg_control);

        // 90 degrees is landscape: the bottom bar is hidden but keeps its space, the close button
        // is gone and the title-bar zoom shows.
        activity.orientationListener.onOrientationChanged(90);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.qav_bottom_icon_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.qav_titlebar_close_btn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dorvito_titlebar_icon_zoom).getVisibility());
        // getRules is indexed by verb, and 0 means the rule is absent. In landscape the messages
        // drop ABOVE, align to the parent's bottom and line up with the bottom bar's left edge.
        int[] rules = ((RelativeLayout.LayoutParams) msgs.getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ABOVE]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(R.id.qav_bottom_icon_layout, rules[RelativeLayout.ALIGN_LEFT]);

        // Back to 0 degrees, portrait restores the bars and puts the messages back above the
        // bottom bar.
        activity.orientationListener.onOrientationChanged(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_bottom_icon_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qav_titlebar_close_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dorvito_titlebar_icon_zoom).getVisibility());
        rules = ((RelativeLayout.LayoutParams) msgs.getLayoutParams()).getRules();
        assertEquals(R.id.qav_bottom_icon_layout, rules[RelativeLayout.ABOVE]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, rules[RelativeLayout.ALIGN_LEFT]);
    }

    @Test
    public void theTitleBarZoomInLandscapeEntersTheSmallScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        GroupVideoActivity activity = Screen.start();
        // 270 degrees is the other landscape side, which also shows the title-bar zoom.
        activity.orientationListener.onOrientationChanged(270);

        activity.findViewById(R.id.dorvito_titlebar_icon_zoom).performClick();
        Screen.idle();
        assertFalse(activity.getSmallScreenPlugin().canStopVideo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onMobileDataTheAcceptButtonStartsReceivingTheVideos() {
        GroupVideoActivity activity = Screen.start();
        // Off wifi, the data warning is cancelled first. Video that arrives afterwards waits
        // behind the accept button instead of being received.
        press(DialogInterface.BUTTON_NEGATIVE);
        Screen.engine().onMemberVideoIn(10002L);
        Screen.idle();
        View accept = activity.findViewById(R.id.qav_btn_accept_video);
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertFalse(Screen.engine().getSessionInfo().hasVideoRecv);

        // Tapping accept hides the button and receives 10002's video into a view.
        accept.performClick();
        Screen.idle();
        assertEquals(View.GONE, accept.getVisibility());
        assertTrue(Screen.engine().getSessionInfo().hasVideoRecv);
        assertEquals(10002L, Screen.engine().getSessionInfo().recvVideoList.get(0).uin);
        assertTrue(activity.layerUI.hasView("10002", 1));
    }

    @Test
    public void onWifiAgainWhileTheAcceptButtonShowsTheVideosAreReceivedWithoutATap() {
        GroupVideoActivity activity = Screen.start();
        press(DialogInterface.BUTTON_NEGATIVE);
        Screen.engine().onMemberVideoIn(10002L);
        Screen.idle();

        // A switch to wifi, sent as a broadcast, hides the button and starts receiving without a
        // tap.
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(View.GONE, activity.findViewById(R.id.qav_btn_accept_video).getVisibility());
        assertTrue(Screen.engine().getSessionInfo().hasVideoRecv);
    }

    @Test
    public void aNetworkChangeToMobileDataShowsItsTipForItsTurn() {
        wifi();
        GroupVideoActivity activity = Screen.start();
        View tips = activity.findViewById(R.id.qav_tips_layout);

        // Starting on wifi, a change to mobile data shows the 3G/4G tip in the tips bar.
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(activity.getString(R.string.qav_network_3Gor4G), ((TextView) activity.findViewById(R.id.qav_tips)).getText().toString());

        // The tip hides itself within three seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void leavingToTheBackgroundShowsTheCallNotificationAndResumingCancelsIt() {
        ActivityController<GroupVideoActivity> screen = Screen.open(Screen.launchIntent());
        NotificationManager manager = (NotificationManager) Screen.host().getSystemService(Context.NOTIFICATION_SERVICE);

        screen.userLeaving().pause().stop();
        // Going to the background posts exactly one notification, carrying the in-room text.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(screen.get().getString(R.string.qav_notification_in_room),
                shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        screen.restart().start().resume();
        // Resuming cancels it, leaving none.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void tappingASmallVideoViewMakesThatMemberTheBigViewWithItsName() {
        wifi();
        // The nickname is seeded before start, so Carol's view shows it.
        Screen.host().avService.nicknames.put("10003", "Carol");
        GroupVideoActivity activity = Screen.start();
        Screen.engine().onMemberVideoIn(10002L);
        Screen.engine().onMemberVideoIn(10003L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GLVideoView carol = activity.layerUI.videoViews[activity.layerUI.indexOf("10003", 1)];
        assertEquals("Carol", carol.getText());

        // Tapping Carol's small view puts her into index 0, the big view, along with her name.
        carol.performClick();
        Screen.idle();
        assertEquals("10003", activity.layerUI.videoViews[0].getTagValue(0));
        assertEquals("Carol", activity.layerUI.videoViews[0].getText());
    }

    @Test
    public void tappingAnInvitedMembersWaitingTileOffersToCancelTheInvite() {
        wifi();
        // Seeds 10001 as the owner entry for room 2002, the state the invite flow is tested under.
        Screen.host().avService.troopOwners.put("2002", "10001");
        Screen.host().avService.nicknames.put("10002", "Pia");
        GroupVideoActivity activity = Screen.start();
        HallInviteTest.pick(activity, HallInviteTest.inviteFromMenu(activity), "10002");

        // Tapping the invited member's waiting tile opens an ActionSheet carrying the expected
        // hint text.
        activity.layerUI.videoViews[activity.layerUI.indexOf("10002", 1)].performClick();
        Screen.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ActionSheet && sheet.isShowing());
        assertTrue(shadowOf(sheet.getWindow().getDecorView()).innerText().contains("对方将不会收到你的邀请"));

        ArrayList<View> cancel = new ArrayList<>();
        // The cancel-invite entry is found by its label text; clicking it empties the inviting
        // list.
        sheet.getWindow().getDecorView().findViewsWithText(cancel, "取消邀请", View.FIND_VIEWS_WITH_TEXT);
        cancel.get(0).performClick();
        Screen.idle();
        assertTrue(Screen.engine().getSessionInfo().invitingList.isEmpty());
    }

    /**
     * wifi and cameras must be set before start, since the start checks the network and going on
     * stage opens a camera.
     */
    static GroupVideoActivity onStage() {
        wifi();
        cameras();
        GroupVideoActivity activity = Screen.start();
        goOnStageButton(activity).performClick();
        Screen.idle();
        return activity;
    }

    static DorviToCtrlLayerUI ui(GroupVideoActivity activity) {
        // The tests assume the activity's control layer is DorviToCtrlLayerUI; the cast fails
        // otherwise.
        return (DorviToCtrlLayerUI) activity.controlUI;
    }

    static View goOnStageButton(GroupVideoActivity activity) {
        return ui(activity).goOnStageLayout.findViewById(R.id.gav_center_go_on_stage_view);
    }

    static boolean selfViewShown(GroupVideoActivity activity) {
        for (GLVideoView view : activity.layerUI.videoViews) {
            if ("10001".equals(view.getTagValue(0)) && view.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    static View more(GroupVideoActivity activity) {
        // Each call clicks more again and returns the newest popup's content, asserting that it
        // shows.
        activity.findViewById(R.id.dorvito_bottom_layout_icon_more).performClick();
        PopupWindow popup = shadowOf(Screen.host()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    static void back(GroupVideoActivity activity) {
        // Sends a full back press, down then up, then settles the screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screen.idle();
    }

    static String shownDialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one is no longer showing, which the cancel
        // assertions rely on.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Screen.idle();
    }

    /** The device has a front and a back camera. */
    static void cameras() {
        // Camera id 0 faces front and id 1 faces back, which is what the getLastOpenedCameraId
        // assertions expect.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
    }

    static void wifi() {
        // Sets the active network with no broadcast, so it affects only a screen started
        // afterwards.
        setNetwork(ConnectivityManager.TYPE_WIFI);
    }

    /** The device's network changes, and the system tells it. */
    static void network(int type) {
        setNetwork(type);
        // The connectivity broadcast lets a running screen react to the change; the idle lets its
        // handling finish.
        Screen.host().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.idle();
    }

    private static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) Screen.host().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected, available network of the given type with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
