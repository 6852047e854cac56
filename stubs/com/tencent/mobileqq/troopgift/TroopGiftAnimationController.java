package com.tencent.mobileqq.troopgift;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import mqq.app.AppRuntime;
import mqq.app.BaseActivity;

/**
 * Stand-in for the host's gift animation player. It plays no animation here; it keeps where it
 * would play (the container, or the activity's window when none is given), for whom, and whether
 * it has been stopped.
 */
public class TroopGiftAnimationController {
    public final ViewGroup container;
    public final BaseActivity activity;
    public final AppRuntime app;
    public boolean stopped;

    public TroopGiftAnimationController(ViewGroup container, BaseActivity activity, AppRuntime app) {
        this.container = container;
        this.activity = activity;
        this.app = app;
    }

    public void stop() {
        stopped = true;
    }

    /** Gives the face of a member (uin) of a group (troop uin) for the animation. */
    public interface IFaceBitmaprGetter {
        Bitmap a(String troopUin, String uin);
    }
}
