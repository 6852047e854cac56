package com.dorvito.com.tencent.av;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.GroupVideoApplication;
import com.dorvito.com.tencent.av.camera.CameraUtils;
import com.dorvito.com.tencent.av.utils.QAVNotification;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.tencent.av.gvideo.GVServiceForQQ;
import com.tencent.av.service.QQServiceForAV;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's part in the tests: before the plug-in's application starts, the host's services are
 * there to bind, and an account is signed in.
 */
public class HostApplication extends GroupVideoApplication {
    public QQServiceForAV avService;

    @Override
    public void onCreate() {
        // Statics are reset before anything below can read them.
        newProcess();
        avService = Robolectric.buildService(QQServiceForAV.class).get();
        // The host's services are registered before super.onCreate, so the plug-in's bindService
        // calls find them.
        host(QQServiceForAV.class, avService.onBind(null));
        host(GVServiceForQQ.class, Robolectric.buildService(GVServiceForQQ.class).get().onBind(null));
        super.onCreate();
        // 10001 is the local user in every test.
        getRuntime().setAccount("10001");
    }

    /**
     * Each test is a new process of the host: the sessions, camera, notification and standing tips
     * the plug-in keeps in statics from an earlier test are gone.
     */
    private static void newProcess() {
        try {
            // Each class must have a static field named instance; a missing one fails here.
            for (Class<?> c : new Class<?>[]{SessionMgr.class, CameraUtils.class, QAVNotification.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // The map is cleared in place, not replaced.
            Field tips = TipsManager.class.getDeclaredField("standingTips");
            tips.setAccessible(true);
            ((Map<?, ?>) tips.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure stops the test in setup.
            throw new IllegalStateException(e);
        }
    }

    private void host(Class<?> service, IBinder binder) {
        // Robolectric answers a bindService for this intent with the given binder.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(new Intent(this, service), new ComponentName(this, service), binder);
    }

    public GroupVideoAppInterface app() {
        return (GroupVideoAppInterface) getRuntime();
    }
}
