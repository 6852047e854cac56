package com.tencent.common.app;

import android.app.Application;

import mqq.app.AppRuntime;

/**
 * Stand-in for the host app's application: creates the runtime of the process once, on create.
 */
public class BaseApplicationImpl extends Application {
    private AppRuntime runtime;

    @Override
    public void onCreate() {
        super.onCreate();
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
