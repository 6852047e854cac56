package com.dorvito.com.tencent.av.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.dorvito.com.tencent.av.VideoController;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.qphone.base.util.QLog;

import java.util.Observable;

import unnamed.CameraPreviewDataForwarder;
import unnamed.CameraSurfaceCallback;

/**
 * The local camera of the call. It opens and closes the device camera (AndroidCamera), gives
 * its preview a small surface in the screen's window, and tells its observers (CameraObserver)
 * each step as Object[] {event id, args...}: before open, after open (success, session type),
 * opened (preview running or failed), before close, after close (switchSession), closed.
 */
public class CameraUtils extends Observable {
    /**
     * One instance is shared by every screen.
     */
    static CameraUtils instance;

    Context context;
    AndroidCamera camera;
    VideoController videoController;
    SurfaceView surfaceView;
    boolean surfaceAdded;
    boolean opened;

    /** The preview surface exists. */
    public boolean surfaceReady;
    /** The camera is open and waits for the surface to start its preview. */
    public boolean previewRequested;
    /** Starts the preview; run once both camera and surface are there. */
    public Runnable previewTask = new PreviewTask(this);
    /** Takes the preview frames of the open camera; null drops them. */
    public AndroidCamera.CameraPreviewCallback previewCallback;

    CameraUtils(Context context) {
        this.context = context;
        this.camera = new AndroidCamera(context);
        this.camera.previewCallback = new CameraPreviewDataForwarder(this);
    }

    /** The camera of the screen context; a new screen takes it over. */
    public static synchronized CameraUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CameraUtils(context);
        } else if (instance.context != context && !instance.opened) {
            instance.context = context;
            instance.camera = new AndroidCamera(context);
            instance.camera.previewCallback = new CameraPreviewDataForwarder(instance);
            // The old surface view belongs to the old context, so a new one is built on the next
            // open.
            instance.surfaceView = null;
            instance.surfaceReady = false;
        }
        return instance;
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void removeObserver(CameraObserver observer) {
        deleteObserver(observer);
    }

    public boolean isCameraAvailable() {
        return Camera.getNumberOfCameras() > 0;
    }

    public boolean isCameraOpened() {
        return this.opened;
    }

    public boolean isFrontCamera() {
        return this.camera.facing == AndroidCamera.FACING_FRONT;
    }

    /** How far the device is turned from upright, for the frame rotation (SensorHelper). */
    public void setDisplayRotation(int rotation) {
        this.camera.setDisplayRotation(rotation);
    }

    /**
     * Opens the camera (the one last used, front at first). The preview starts once the surface
     * is there, which then reports EVENT_OPENED.
     */
    public void openCamera() {
        // Repeated opens are ignored until closeCamera.
        if (this.opened) {
            return;
        }
        notifyEvent(new Object[]{CameraObserver.EVENT_BEFORE_OPEN});
        // camera.facing holds the last facing opened, front at first.
        boolean success = this.camera.open(this.camera.facing);
        this.opened = success;
        // sessionType is 0 when there is no controller or no session info.
        int sessionType = this.videoController != null && this.videoController.getSessionInfo() != null ? this.videoController.getSessionInfo().sessionType : 0;
        logEvent("openCamera success=" + success);
        notifyEvent(new Object[]{CameraObserver.EVENT_AFTER_OPEN, success, sessionType});
        // On failure EVENT_OPENED(false) follows at once, and no surface is added.
        if (!success) {
            notifyEvent(new Object[]{CameraObserver.EVENT_OPENED, false});
            return;
        }
        addSurface();
        // If the surface already exists, the preview is attached and started now. Otherwise
        // previewRequested marks the start as waiting for it.
        if (this.surfaceReady) {
            onSurfaceReady(this);
            // The start is posted, not run here. PreviewTask reports EVENT_OPENED.
            ThreadManager.post(this.previewTask, 8, null, false);
        } else {
            this.previewRequested = true;
        }
    }

    /** Closes the camera; switchSession tells the observers the session type is changing. */
    public void closeCamera(boolean switchSession) {
        if (!this.opened) {
            return;
        }
        notifyEvent(new Object[]{CameraObserver.EVENT_BEFORE_CLOSE});
        // The camera stops drawing before its surface is taken out of the window.
        this.camera.close();
        this.opened = false;
        // Cleared so that a surface arriving later does not start a closed camera.
        this.previewRequested = false;
        removeSurface();
        logEvent("closeCamera");
        // Both close events are sent on the calling thread, one right after the other.
        notifyEvent(new Object[]{CameraObserver.EVENT_AFTER_CLOSE, switchSession});
        notifyEvent(new Object[]{CameraObserver.EVENT_CLOSED});
    }

    /**
     * Opens the other camera (front or back) in place of the open one; without another camera
     * the open one is taken again. The preview goes on on the same surface.
     */
    public void switchCamera() {
        if (!this.opened) {
            return;
        }
        int facing = this.camera.facing;
        int other = facing == AndroidCamera.FACING_FRONT ? AndroidCamera.FACING_BACK : AndroidCamera.FACING_FRONT;
        // open(other) closes the current camera first. If that fails, the old facing is opened
        // again.
        this.opened = this.camera.open(other) || this.camera.open(facing);
        logEvent("switchCamera front=" + isFrontCamera() + " opened=" + this.opened);
        // With the surface ready, the new camera is attached to it and its preview is started
        // again.
        if (this.opened && this.surfaceReady) {
            onSurfaceReady(this);
            ThreadManager.post(this.previewTask, 8, null, false);
        }
    }

    /** The preview surface was created: the open camera draws on it. */
    public static void onSurfaceReady(CameraUtils utils) {
        // Without a surface view (non-Activity context), nothing is attached.
        if (utils.surfaceView != null) {
            utils.camera.setPreviewDisplay(utils.surfaceView.getHolder());
        }
    }

    public void logEvent(String event) {
        if (QLog.isColorLevel()) {
            QLog.d("CameraUtils", QLog.CLR, event);
        }
    }

    void notifyEvent(Object[] event) {
        // Without setChanged, notifyObservers does nothing. Observers are called on this thread.
        setChanged();
        notifyObservers(event);
    }

    /** A 1x1 surface in the screen's window for the preview; only a screen has a window. */
    void addSurface() {
        // Only one add at a time. A non-Activity context has no window, so its camera never gets a
        // preview surface.
        if (this.surfaceAdded || !(this.context instanceof Activity)) {
            return;
        }
        // The view and its callback are made once and reused on every open.
        if (this.surfaceView == null) {
            this.surfaceView = new SurfaceView(this.context);
            this.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
        }
        // 1x1 and neither focusable nor touchable, so it takes no input away from the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        ((Activity) this.context).getWindowManager().addView(this.surfaceView, lp);
        this.surfaceAdded = true;
    }

    void removeSurface() {
        // removeView runs only for a view that was added.
        if (!this.surfaceAdded) {
            return;
        }
        ((Activity) this.context).getWindowManager().removeView(this.surfaceView);
        this.surfaceAdded = false;
    }

    /** Starts the preview of the open camera and reports the result. */
    static class PreviewTask implements Runnable {
        final CameraUtils utils;

        PreviewTask(CameraUtils utils) {
            this.utils = utils;
        }

        @Override
        public void run() {
            // Cleared first, even when the camera has closed since the post.
            this.utils.previewRequested = false;
            // The camera may have closed between post and run. In that case no EVENT_OPENED is
            // sent.
            if (!this.utils.camera.isOpened()) {
                return;
            }
            boolean success = this.utils.camera.startPreview();
            this.utils.logEvent("startPreview success=" + success);
            this.utils.notifyEvent(new Object[]{CameraObserver.EVENT_OPENED, success});
        }
    }
}
