/*
 * Drives the chat strip of the real group-video screen. Covered are sending from the button or the
 * keyboard, muting a visitor and the visitor's countdown, and rows for incoming messages, joining
 * members and video lines. Tapping a sender's name opens the member card, at most four rows stay
 * once the looper is drained while the oldest fades out, and the keyboard switches between the
 * input row and the icon row. Incoming messages are pushed through the host service callback and
 * appear after the main looper is drained. The helpers build messages, read the newest row and tap
 * the start of a row, where the sender's name lies.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.tencent.av.service.RecvMsg;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void theSendButtonOrImeActionSendsTheTextShowsItAndClearsTheInput() {
        GroupVideoActivity activity = Screen.start();
        // With a nickname set for 10001, the echoed row reads "Me hi all".
        Screen.host().avService.nicknames.put("10001", "Me");
        EditText input = activity.findViewById(R.id.input);

        input.setText("hi all");
        activity.findViewById(R.id.send_btn).performClick();
        Screen.idle();

        // Each sentMessages entry is a string array of text, sender uin and group id, in that
        // order.
        assertEquals(Arrays.asList("hi all", "10001", "2002"), Arrays.asList(Screen.host().avService.sentMessages.get(0)));
        assertEquals("Me hi all", lastRow(activity).getText().toString());
        assertEquals("", input.getText().toString());

        input.setText("from the keyboard");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // There is no idle before this check, so the keyboard action must record the message
        // without relying on a posted task.
        assertEquals("from the keyboard", Screen.host().avService.sentMessages.get(1)[0]);
    }

    @Test
    public void aVisitorTypesOnlyAfterTheCountdown() {
        // troopmember false opens the screen as a visitor, whose input starts out disabled.
        GroupVideoActivity activity = Screen.open(Screen.launchIntent().putExtra("troopmember", false)).get();
        EditText input = activity.findViewById(R.id.input);
        assertFalse(input.isEnabled());

        joinOpenGroup(true, 5);
        assertFalse(input.isEnabled());
        // The pattern accepts 4 or 5, so the check does not depend on whether a countdown tick has
        // already run. After five seconds of looper time the input is enabled and the default hint
        // returns.
        assertTrue(input.getHint().toString(), input.getHint().toString().matches("[45]秒后可以发送消息"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(input.isEnabled());
        assertEquals(activity.getString(R.string.qav_input_hint), input.getHint().toString());
    }

    @Test
    public void aVisitorStaysMutedWhileVisitorsMayNotSpeak() {
        GroupVideoActivity activity = Screen.open(Screen.launchIntent().putExtra("troopmember", false)).get();
        EditText input = activity.findViewById(R.id.input);

        joinOpenGroup(false, 0);
        assertFalse(input.isEnabled());
        input.setText("typed before");
        // A tap on send while the input is disabled must not send the text already typed.
        tapStart((TextView) activity.findViewById(R.id.send_btn));
        Screen.idle();
        assertTrue(Screen.host().avService.sentMessages.isEmpty());

        // A speak-mode broadcast for group 2002 that allows visitors enables the input without a
        // new join.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.ChangeVisitorSpeakMode").putExtra("groupId", 2002L).putExtra("visitorSpeakEnabled", true));
        Screen.idle();
        assertTrue(input.isEnabled());
    }

    @Test
    public void aHostMessageShowsWithTheSendersName() {
        GroupVideoActivity activity = Screen.start();
        Screen.host().avService.nicknames.put("10002", "Bob");

        push("10002", "Hello everyone!");

        // A row is the nickname, a space, then the text; with no nickname set the uin is used, as
        // "10002 m5" in the row-reuse test shows.
        assertEquals("Bob Hello everyone!", lastRow(activity).getText().toString());
    }

    @Test
    public void pastFiveRowsTheOldestFadesOutAndItsRowIsReused() {
        GroupVideoActivity activity = Screen.start();
        // The column already holds one row, because three pushes make four children.
        ViewGroup column = activity.findViewById(R.id.qav_dorvito_msg_control);
        View oldest = column.getChildAt(0);
        for (int i = 1; i <= 3; i++) {
            push("10002", "m" + i);
        }
        assertEquals(4, column.getChildCount());

        // m4 is delivered without idling, then up to 20 tasks are run one at a time until a fifth
        // row appears, so the oldest row is caught while its fade animation is set.
        Screen.host().avService.callback.onRecvMsg(msg("10002", "m4"));
        for (int i = 0; i < 20 && column.getChildCount() < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(oldest.getAnimation() instanceof AlphaAnimation);
        Screen.idle();
        // Once the fade has run, the oldest row is removed and the column is back to four rows.
        assertEquals(4, column.getChildCount());
        assertNotSame(oldest, column.getChildAt(0));

        // The next message reuses the removed row object: it is added at the end with the new
        // text.
        push("10002", "m5");
        assertSame(oldest, column.getChildAt(3));
        assertEquals("10002 m5", ((TextView) oldest.findViewById(R.id.av_text_msg)).getText().toString());
    }

    @Test
    public void aBurstOfMessagesEndsWithTheNewestShown() {
        GroupVideoActivity activity = Screen.start();
        // Eight messages arrive before any idle; after idling only the last four remain, in
        // arrival order.
        for (int i = 1; i <= 8; i++) {
            Screen.host().avService.callback.onRecvMsg(msg("10002", "m" + i));
        }
        Screen.idle();

        ViewGroup column = activity.findViewById(R.id.qav_dorvito_msg_control);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < column.getChildCount(); i++) {
            shown.append(((TextView) column.getChildAt(i).findViewById(R.id.av_text_msg)).getText()).append('|');
        }
        assertEquals("10002 m5|10002 m6|10002 m7|10002 m8|", shown.toString());
    }

    @Test
    public void tappingTheSendersNameOpensTheMembersCard() {
        GroupVideoActivity activity = Screen.start();
        Screen.host().avService.nicknames.put("10002", "Bob");
        push("10002", "Hello everyone!");

        // A tap at the start of the row hits the sender's name; the card intent carries troop 2002
        // and the sender's uin.
        tapStart(lastRow(activity));
        assertCard(shadowOf(activity).getNextStartedActivity(), "2002", "10002");

        ((EditText) activity.findViewById(R.id.input)).setText("me too");
        activity.findViewById(R.id.send_btn).performClick();
        Screen.idle();
        // The row echoing this account's own message opens the card for 10001.
        tapStart(lastRow(activity));
        assertCard(shadowOf(activity).getNextStartedActivity(), "2002", "10001");
    }

    @Test
    public void aJoiningMemberGetsAWelcomeLineWhoseNameOpensTheCard() {
        GroupVideoActivity activity = Screen.start();
        Screen.host().avService.nicknames.put("10003", "Carol");

        // Adding member 10003 produces a welcome row that starts with the member's nickname, and
        // that nickname is tappable.
        Screen.engine().onMembersAdded(2002L, new ArrayList<String>(Arrays.asList("10003")));
        Screen.idle();
        TextView row = lastRow(activity);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("Carol"));

        tapStart(row);
        assertCard(shadowOf(activity).getNextStartedActivity(), "2002", "10003");
    }

    @Test
    public void theKeyboardSwitchesBetweenTheInputRowAndTheIconRow() {
        GroupVideoActivity activity = Screen.start();
        final View decor = activity.getWindow().getDecorView();
        // The keyboard covers the lower part of the screen: Robolectric's visible frame is the display.
        shadowOf((InputMethodManager) activity.getSystemService("input_method")).setSoftInputVisibilityHandler(visible -> {
            // Showing the keyboard halves the display height and hiding it restores the height;
            // requestLayout makes the activity see the change.
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visible ? decor.getHeight() / 2 : decor.getHeight());
            decor.requestLayout();
        });
        View inputRow = activity.findViewById(R.id.input_container);
        View iconRow = activity.findViewById(R.id.qav_bottom_icon_layout);
        assertEquals(View.INVISIBLE, inputRow.getVisibility());

        // The talk icon toggles: the first click shows and focuses the input and hides the icons,
        // the second click reverses this.
        activity.findViewById(R.id.dorvito_bottom_layout_icon_talk).performClick();
        Screen.idle();
        assertEquals(View.VISIBLE, inputRow.getVisibility());
        assertEquals(View.INVISIBLE, iconRow.getVisibility());
        assertTrue(activity.findViewById(R.id.input).isFocused());

        activity.findViewById(R.id.dorvito_bottom_layout_icon_talk).performClick();
        Screen.idle();
        assertEquals(View.INVISIBLE, inputRow.getVisibility());
        assertEquals(View.VISIBLE, iconRow.getVisibility());
    }

    @Test
    public void aLineWithoutASenderShowsItsTextAlone() {
        RoomControlsTest.wifi();
        GroupVideoActivity activity = Screen.start();
        Screen.host().avService.nicknames.put("10002", "Bob");

        Screen.engine().onMemberVideoIn(10002L);
        Screen.idle();

        // A video-join line has no sender prefix: the nickname is followed directly by fixed text,
        // with no space.
        assertEquals("Bob加入视频聊天", lastRow(activity).getText().toString());
    }

    private static void joinOpenGroup(boolean visitorsMaySpeak, int waitSeconds) {
        // startSpeakInterval is the wait in seconds before a visitor may send; the countdown test
        // passes 5.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.JoinOpenGroup").putExtra("troopUin", "2002").putExtra("success", true)
                .putExtra("visitorSpeakEnabled", visitorsMaySpeak).putExtra("startSpeakInterval", waitSeconds));
        Screen.idle();
    }

    private static RecvMsg msg(String sender, String text) {
        RecvMsg msg = new RecvMsg();
        msg.setSenderUin(sender);
        msg.setGroupId("2002");
        msg.setText(text);
        return msg;
    }

    private static void push(String sender, String text) {
        Screen.host().avService.callback.onRecvMsg(msg(sender, text));
        Screen.idle();
    }

    private static TextView lastRow(GroupVideoActivity activity) {
        ViewGroup column = activity.findViewById(R.id.qav_dorvito_msg_control);
        return column.getChildAt(column.getChildCount() - 1).findViewById(R.id.av_text_msg);
    }

    private static void tapStart(TextView text) {
        // Both events share one down time, and the up comes 50 ms later, well inside the
        // long-press timeout, so it counts as a tap.
        long now = SystemClock.uptimeMillis();
        // Two pixels inside the text padding lands on the first characters, where the sender's
        // name begins.
        float x = text.getTotalPaddingLeft() + 2;
        float y = text.getTotalPaddingTop() + 2;
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertCard(Intent intent, String troop, String member) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The card opens as an ACTION_VIEW URI whose query carries troopUin and uin.
        Uri uri = intent.getData();
        assertEquals(troop, uri.getQueryParameter("troopUin"));
        assertEquals(member, uri.getQueryParameter("uin"));
    }
}
