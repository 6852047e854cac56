package com.tencent.common.app;

import android.app.Application;

import mqq.app.AppRuntime;

/**
 * Stand-in for the host app's application: creates the runtime of the process once, on create,
 * and is reachable from anywhere as the process's application.
 */
public class BaseApplicationImpl extends Application {
    private static BaseApplicationImpl application;
    private AppRuntime runtime;

    public static BaseApplicationImpl getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        runtime = createRuntime();
        runtime.onCreate(null);
    }

    /** The runtime this process runs; a plug-in's application returns its own. */
    protected AppRuntime createRuntime() {
        return new AppRuntime(this);
    }

    public AppRuntime getRuntime() {
        return runtime;
    }
}
