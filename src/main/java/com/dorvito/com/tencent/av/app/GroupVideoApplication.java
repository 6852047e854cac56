package com.dorvito.com.tencent.av.app;

import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.AppRuntime;

/**
 * The plug-in's start: the application whose runtime is the group-video runtime.
 */
public class GroupVideoApplication extends BaseApplicationImpl {
    @Override
    protected AppRuntime createRuntime() {
        // A new GroupVideoAppInterface per runtime; its onCreate binds the services and registers
        // the receiver.
        return new GroupVideoAppInterface(this);
    }
}
