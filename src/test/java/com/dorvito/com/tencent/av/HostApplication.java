package com.dorvito.com.tencent.av;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.GroupVideoApplication;
import com.tencent.av.gvideo.GVServiceForQQ;
import com.tencent.av.service.QQServiceForAV;

import org.robolectric.Robolectric;

/**
 * The host's part in the tests: before the plug-in's application starts, the host's services are
 * there to bind, and an account is signed in.
 */
public class HostApplication extends GroupVideoApplication {
    public QQServiceForAV avService;

    @Override
    public void onCreate() {
        avService = Robolectric.buildService(QQServiceForAV.class).get();
        host(QQServiceForAV.class, avService.onBind(null));
        host(GVServiceForQQ.class, Robolectric.buildService(GVServiceForQQ.class).get().onBind(null));
        super.onCreate();
        getRuntime().setAccount("10001");
    }

    private void host(Class<?> service, IBinder binder) {
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(new Intent(this, service), new ComponentName(this, service), binder);
    }

    public GroupVideoAppInterface app() {
        return (GroupVideoAppInterface) getRuntime();
    }
}
