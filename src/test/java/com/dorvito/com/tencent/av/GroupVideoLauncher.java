package com.dorvito.com.tencent.av;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.av.service.RecvMsg;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: plays the host, which opens the group-video screen for group 2002 with its launch
 * intent, then pushes a member joining and a message; prints what the screen shows and saves a
 * picture of it as target/groupvideo.png. Run with: mvn -B test -Dtest=GroupVideoLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupVideoLauncher {

    @Test
    public void start() throws Exception {
        HostApplication host = (HostApplication) RuntimeEnvironment.getApplication();
        host.avService.nicknames.put("10002", "Bob");
        // The group's uin has a nickname too, so the title bar has a name to show.
        host.avService.nicknames.put("2002", "视频房间2002");
        GroupVideoActivity activity = Screen.start();

        // Bob (10002) joins group 2002 through the engine, as the host would report it.
        host.app().getVideoController().onMembersAdded(2002L, new ArrayList<String>(Arrays.asList("10002")));
        RecvMsg msg = new RecvMsg();
        msg.setSenderUin("10002");
        msg.setSenderName("Bob");
        msg.setGroupId("2002");
        msg.setText("大家好！");
        host.avService.callback.onRecvMsg(msg);
        // Joins reach the strip through the control layer's member thread (wall-clock) and its
        // refresh throttle (5 s of looper time).
        Thread.sleep(1500);
        // Six seconds, one more than the strip's 5 s refresh throttle, so the join is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));

        View root = activity.getWindow().getDecorView();
        System.out.println("title:    " + texts(activity.findViewById(R.id.qav_title_bar)));
        // Members the engine knows next to the rows the strip holds; after the waits above both
        // should count Bob.
        System.out.println("members:  " + host.app().getVideoController().getGAudioFriends().size()
                + " in the room; strip shows " + ((ViewGroup) activity.findViewById(R.id.mv_members_holder)).getChildCount());
        System.out.println("messages: " + texts(activity.findViewById(R.id.qav_dorvito_msg_control)));
        // Uses the size from the last layout; Bitmap.createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written relative to the working directory, which under Maven is the project root with
        // its target folder.
        try (FileOutputStream out = new FileOutputStream("target/groupvideo.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture:  target/groupvideo.png");
    }

    /**
     * Text of every shown, non-empty TextView under view, depth first in child order, each as
     * "[text] ".
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // isShown also checks the ancestors, so text under a hidden group is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append("] ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
