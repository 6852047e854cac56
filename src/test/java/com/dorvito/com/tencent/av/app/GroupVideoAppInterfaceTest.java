/*
 * Checks the link between the app interface and the host's AV service. Callback messages from the
 * service reach video observers, and the death of the service clears the observers. Level requests
 * come back sorted by uin, and host broadcasts about a closed room, a kick or a refused join
 * change controller state and notify observers. bound drains the main looper before each test so
 * that start-up work has finished. Each test idles again before it asserts, because results may be
 * delivered through the looper.
 */
package com.dorvito.com.tencent.av.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Looper;

import com.dorvito.com.tencent.av.HostApplication;
import com.dorvito.com.tencent.av.Screen;
import com.tencent.av.service.IQQServiceForAV;
import com.tencent.av.service.QQServiceForAV;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import unnamed.AVServiceConnection;

@RunWith(RobolectricTestRunner.class)
public class GroupVideoAppInterfaceTest {
    private final HostApplication application = Screen.host();
    private final GroupVideoAppInterface app = application.app();
    /**
     * The host-side service object: tests read its callback and fill its levels map directly.
     */
    private final QQServiceForAV service = application.avService;

    @Before
    public void bound() {
        Screen.idle();
    }

    @Test
    public void theServiceHoldsTheCallbackAndItsMessagesReachTheVideoObservers() throws Exception {
        assertSame(app.serviceCallback, service.callback);
        // A one-element array lets the anonymous observer store a result that the test can read,
        // since captured locals must be effectively final.
        RecvMsg[] received = new RecvMsg[1];
        app.addVideoObserver(new VideoObserver() {
            @Override
            protected void onReceiveMsg(RecvMsg msg) {
                received[0] = msg;
            }
        });
        RecvMsg msg = new RecvMsg();
        service.callback.onRecvMsg(msg);
        // The test idles before asserting, so delivery that is posted to the main looper has run
        // by then.
        Screen.idle();
        assertSame(msg, received[0]);
    }

    @Test
    public void whenTheHostsServiceDiesTheObserversAreRemoved() {
        app.addVideoObserver(new VideoObserver() {
        });
        // Every call through this proxy throws DeadObjectException, as calls into a dead service
        // process do, so the disconnect handling must still remove the observers when its service
        // calls fail.
        app.avService = (IQQServiceForAV) Proxy.newProxyInstance(IQQServiceForAV.class.getClassLoader(),
                new Class<?>[]{IQQServiceForAV.class}, (proxy, method, args) -> {
                    throw new DeadObjectException();
                });
        // Only AVServiceConnection instances are disconnected, and a null component name is
        // passed.
        for (ServiceConnection connection : shadowOf(application).getBoundServiceConnections()) {
            if (connection instanceof AVServiceConnection) {
                connection.onServiceDisconnected(null);
            }
        }
        assertEquals(0, app.getVideoObservable().countObservers());
    }

    @Test
    public void aLevelRequestIsAnsweredByTheHostInUinOrder() {
        // Levels are stored in the order 30 then 20 and requested in the same order. The
        // assertions expect 20 first, which shows the answer is sorted by uin and not echoed in
        // request order.
        for (long uin : new long[]{30L, 20L}) {
            RecvGVideoLevelInfo info = new RecvGVideoLevelInfo();
            info.uin = uin;
            service.levels.put(uin, info);
        }
        RecvGVideoLevelInfo[][] received = new RecvGVideoLevelInfo[1][];
        app.addVideoObserver(new VideoObserver() {
            @Override
            protected void onLevelInfoReceived(RecvGVideoLevelInfo[] infos) {
                received[0] = infos;
            }
        });
        app.requestLevelInfo(new long[]{30L, 20L}, "2002");
        Screen.idle();
        assertEquals(20L, received[0][0].uin);
        assertEquals(30L, received[0][1].uin);
    }

    @Test
    public void aRoomClosedByTheHostIsLeftAndTheHostIsTold() {
        long[] destroyed = new long[1];
        app.addGAudioObserver(new GAudioUIObserver() {
            @Override
            protected void onDestroyUI(long groupId) {
                destroyed[0] = groupId;
            }
        });
        // These fields put the controller in room 2002, so the relationId of the type 34 broadcast
        // matches the current room.
        app.gAudioController.relationId = 2002L;
        app.gAudioController.gAudioInRoom = true;
        application.sendBroadcast(new Intent("tencent.video.q2v.MultiVideo").putExtra("type", 34).putExtra("relationId", 2002L));
        Screen.idle();

        assertEquals(2002L, destroyed[0]);
        assertFalse(app.gAudioController.gAudioInRoom);
        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        // The last broadcast sent must be the reply to the host: action tencent.av.v2q.MultiVideo,
        // type 25 and the same relationId.
        Intent told = sent.get(sent.size() - 1);
        assertEquals("tencent.av.v2q.MultiVideo", told.getAction());
        assertEquals(25, told.getIntExtra("type", 0));
        assertEquals(2002L, told.getLongExtra("relationId", 0));
    }

    @Test
    public void aKickOutOfThisAccountWhileLeavingResetsTheSessionAndTellsTheObservers() {
        int[] cause = new int[1];
        app.addGAudioObserver(new GAudioUIObserver() {
            @Override
            protected void preDestroyUI(long groupId, int c) {
                cause[0] = c;
            }
        });
        // Session state 7, with kickGroupId equal to the broadcast's discussId, sets up the case
        // this test covers. The expected result is state 0, kickGroupId 0 and cause 4 passed to
        // preDestroyUI.
        app.gAudioController.getSessionInfo().state = 7;
        app.gAudioController.kickGroupId = 3003L;
        Intent kick = new Intent("tencent.video.q2v.MultiVideo").putExtra("type", 31)
                .putExtra("discussId", 3003L).putExtra("uins", new String[]{"10001"});
        application.sendBroadcast(kick);
        Screen.idle();

        assertEquals(0, app.gAudioController.getSessionInfo().state);
        assertEquals(0L, app.gAudioController.kickGroupId);
        assertEquals(4, cause[0]);
    }

    @Test
    public void aRefusedJoinShowsTheHostsReasonAndEndsTheRuntime() {
        application.sendBroadcast(new Intent("tencent.video.q2v.JoinOpenGroup")
                .putExtra("success", false).putExtra("errorTips", "group is full"));
        Screen.idle();
        assertEquals("group is full", ShadowToast.getTextOfLatestToast());
        // procStatus is 1 right after the refusal and drops to 0 only after 1500 ms of looper
        // time, so the runtime ends on a delayed task.
        assertEquals(1, app.procStatus);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, app.procStatus);
    }
}
