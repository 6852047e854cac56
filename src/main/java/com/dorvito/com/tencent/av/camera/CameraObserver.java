/*
 * Turns camera events from java.util.Observable into overridable hooks. update posts a
 * CameraObserverTask with this observer and the event onto a main-looper Handler, so the caller's
 * thread does not run the hook. dispatch is static and takes the observer explicitly; it reads the
 * id from element 0 and casts the later elements for the hook. Unknown ids are ignored.
 */
package com.dorvito.com.tencent.av.camera;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

import unnamed.CameraObserverTask;

/**
 * Observer of the camera. Events arrive as Object[] {id, args...} and are dispatched to the hook of
 * that id on the main thread.
 */
public abstract class CameraObserver implements Observer {
    /**
     * Ids in the order an open and then a close report them.
     */
    public static final int EVENT_BEFORE_OPEN = 1;
    public static final int EVENT_AFTER_OPEN = 2;
    public static final int EVENT_OPENED = 3;
    public static final int EVENT_BEFORE_CLOSE = 4;
    public static final int EVENT_AFTER_CLOSE = 5;
    public static final int EVENT_CLOSED = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void update(Observable observable, Object data) {
        handler.post(new CameraObserverTask(this, data));
    }

    public static void dispatch(CameraObserver observer, Object data) {
        Object[] event = (Object[]) data;
        switch ((Integer) event[0]) {
            case EVENT_BEFORE_OPEN: observer.onBeforeOpenCamera(); break;
            // Element 1 is unboxed as the open result and element 2 as an int; a missing or null
            // element throws instead of calling the hook.
            case EVENT_AFTER_OPEN: observer.onAfterOpenCamera((Boolean) event[1], (Integer) event[2]); break;
            case EVENT_OPENED: observer.onCameraOpened((Boolean) event[1]); break;
            case EVENT_BEFORE_CLOSE: observer.onBeforeCloseCamera(); break;
            case EVENT_AFTER_CLOSE: observer.onAfterCloseCamera((Boolean) event[1]); break;
            case EVENT_CLOSED: observer.onCameraClosed(); break;
            default: break;
        }
    }

    protected void onBeforeOpenCamera() {}
    protected void onAfterOpenCamera(boolean success, int preSessionType) {}
    protected void onCameraOpened(boolean success) {}
    protected void onBeforeCloseCamera() {}
    protected void onAfterCloseCamera(boolean switchSession) {}
    protected void onCameraClosed() {}
}
