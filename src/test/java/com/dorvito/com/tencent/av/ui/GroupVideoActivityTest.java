/*
 * Checks the screen's start-up state: its main panels are visible and the controller is in room
 * 2002. The close button in the title bar leaves the room and finishes the screen. No text, hint
 * or content description anywhere in the view tree may hold two or more Latin letters in a row.
 * Each test starts the screen through the shared helper with the default launch intent.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.dorvito.com.tencent.av.VideoController;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupVideoActivityTest {

    @Test
    public void theScreenStartsAndEntersTheRoom() {
        GroupVideoActivity activity = Screen.start();
        VideoController engine = Screen.engine();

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
        GroupVideoActivity activity = Screen.start();

        activity.findViewById(R.id.qav_titlebar_close_btn).performClick();
        Screen.idle();

        assertFalse(Screen.engine().gAudioInRoom);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScreensWordsAreChinese() {
        GroupVideoActivity activity = Screen.start();
        StringBuilder words = new StringBuilder();

        collectWords(activity.getWindow().getDecorView(), words);

        // (?s) lets the dot match newlines, so text that spans lines is checked too. On failure
        // the message lists the collected words, separated by |.
        assertFalse(words.toString(), words.toString().matches("(?s).*[A-Za-z]{2,}.*"));
    }

    /** Texts, hints and spoken descriptions of the view and all below it, shown or not. */
    private static void collectWords(View view, StringBuilder words) {
        for (CharSequence word : new CharSequence[]{view.getContentDescription(),
                view instanceof TextView ? ((TextView) view).getText() : null, view instanceof TextView ? ((TextView) view).getHint() : null}) {
            if (word != null) {
                words.append(word).append('|');
            }
        }
        // The ViewGroup test is part of the loop condition, so plain views skip the loop. The
        // recursion visits children depth first, hidden ones included.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectWords(((ViewGroup) view).getChildAt(i), words);
        }
    }
}
