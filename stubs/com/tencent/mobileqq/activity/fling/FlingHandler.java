package com.tencent.mobileqq.activity.fling;

import android.app.Activity;

/**
 * Stand-in for the host's fling handler, which closes its activity on a sideways fling.
 */
public class FlingHandler {
    protected final Activity activity;

    public FlingHandler(Activity activity) {
        this.activity = activity;
    }
}
