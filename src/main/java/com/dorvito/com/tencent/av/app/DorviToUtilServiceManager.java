/*
 * Keeps one binder per runtime that binds the host's group-video helper service at most once while
 * binding succeeds, and hands that runtime to the service connection.
 */
package com.dorvito.com.tencent.av.app;

import android.content.Context;
import android.content.Intent;

import com.tencent.av.gvideo.GVServiceForQQ;

import unnamed.DorviToServiceConnection;

/**
 * Binds the host's group-video helper service for the runtime, once per runtime.
 */
public class DorviToUtilServiceManager {
    private static DorviToUtilServiceManager instance;
    private final GroupVideoAppInterface app;
    private boolean started;

    private DorviToUtilServiceManager(GroupVideoAppInterface app) {
        this.app = app;
    }

    public static synchronized DorviToUtilServiceManager getInstance(GroupVideoAppInterface app) {
        // Runtimes are compared by identity, so a different runtime object gets a fresh instance
        // with its started flag cleared.
        if (instance == null || instance.app != app) {
            instance = new DorviToUtilServiceManager(app);
        }
        return instance;
    }

    public void start() {
        if (!started) {
            Context context = app.getApplication();
            // When bindService returns false, started stays false and a later start tries the
            // binding again.
            started = context.bindService(new Intent(context, GVServiceForQQ.class), new DorviToServiceConnection(app), Context.BIND_AUTO_CREATE);
        }
    }
}
