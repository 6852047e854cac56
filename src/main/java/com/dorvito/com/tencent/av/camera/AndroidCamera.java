package com.dorvito.com.tencent.av.camera;

import android.content.Context;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.tencent.qphone.base.util.QLog;

import java.io.IOException;

import unnamed.PreviewRotationCallback;

/**
 * One device camera (android.hardware.Camera), front or back. Its preview frames go to
 * previewCallback together with the rotation that turns them upright (PreviewRotationCallback).
 */
public class AndroidCamera {
    public static final int FACING_FRONT = 1;
    public static final int FACING_BACK = 2;

    /** Number of the current opening of a camera (1, 2, ...); 0 while none is open. */
    public static long cameraId;
    /**
     * Only successful openings increment it. Frames tagged with an earlier number belong to a
     * camera that has since closed.
     */
    static long openCount;

    /** Hears each preview frame: the data, quarter turns to upright it, the opening number, and whether it is the front camera's. */
    public interface CameraPreviewCallback {
        void onPreviewData(byte[] data, int rotation, long cameraId, boolean mirrored);
    }

    public final Context context;
    public final Display display;
    public int facing = FACING_FRONT;
    public CameraPreviewCallback previewCallback;
    /** Per-device corrections of the frame rotation; none by default. */
    public boolean ignoreDisplayRotation;
    public boolean mirrored;
    public boolean forceRotate;
    public int manualRotation;
    public int manualRotationBack;
    public int sensorOffset;
    /**
     * Indexed by rotation / 90 % 4. For example, 0 picks index 0 and 270 picks index 3.
     */
    public final int[] frontOffsets = new int[4];
    public final int[] backOffsets = new int[4];

    Camera camera;
    /** Mounting angle of the open camera's sensor (CameraInfo.orientation). */
    int orientation;
    /** How far the device is turned from upright, in degrees (0, 90, 180, 270). */
    int displayRotation;

    public AndroidCamera(Context context) {
        this.context = context;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** Opens the first camera facing that way; false when there is none or it cannot be opened. */
    public synchronized boolean open(int facing) {
        // Closing first means at most one Camera is held. If the open fails, none is open and
        // facing keeps its old value.
        close();
        int wanted = facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the first camera facing the wanted way is tried. If it fails, other cameras facing
        // that way are not tried.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing != wanted) {
                continue;
            }
            try {
                this.camera = Camera.open(i);
            } catch (RuntimeException e) {
                QLog.e("AndroidCamera", QLog.CLR, "open camera " + i + " failed: " + e);
                return false;
            }
            // Camera.open returns null when the device has no such camera.
            if (this.camera == null) {
                return false;
            }
            // Fields are set only once the open has succeeded.
            this.facing = facing;
            this.orientation = info.orientation;
            this.camera.setPreviewCallback(new PreviewRotationCallback(this));
            openCount++;
            cameraId = openCount;
            return true;
        }
        return false;
    }

    public synchronized boolean isOpened() {
        return this.camera != null;
    }

    /** The surface the preview is drawn on. */
    public synchronized void setPreviewDisplay(SurfaceHolder holder) {
        if (this.camera == null) {
            return;
        }
        try {
            this.camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            QLog.e("AndroidCamera", QLog.CLR, "setPreviewDisplay failed: " + e);
        }
    }

    /** Starts the preview of the open camera; false when none is open or it fails. */
    public synchronized boolean startPreview() {
        if (this.camera == null) {
            return false;
        }
        try {
            this.camera.startPreview();
            return true;
        } catch (RuntimeException e) {
            QLog.e("AndroidCamera", QLog.CLR, "startPreview failed: " + e);
            return false;
        }
    }

    public synchronized void close() {
        if (this.camera == null) {
            return;
        }
        // The callback is cleared first so that no frame arrives for a camera being released.
        this.camera.setPreviewCallback(null);
        // A failed stopPreview is only logged. The camera is still released.
        try {
            this.camera.stopPreview();
        } catch (RuntimeException e) {
            QLog.e("AndroidCamera", QLog.CLR, "stopPreview failed: " + e);
        }
        this.camera.release();
        this.camera = null;
        cameraId = 0;
    }

    /** Whether the user turned automatic screen rotation off. */
    public boolean isRotationLocked() {
        // A missing setting reads as 0, so it counts as locked.
        return Settings.System.getInt(this.context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getDisplayRotation() {
        return this.displayRotation;
    }

    public void setDisplayRotation(int rotation) {
        this.displayRotation = rotation;
    }

    /** The front camera's correction for the device turned by rotation degrees. */
    public int getFrontOffset(int rotation, boolean ignoreDisplayRotation) {
        // ignoreDisplayRotation always picks index 0. 450 maps to 5 % 4 = 1. A negative rotation
        // such as -90 gives index -1 and throws.
        return this.frontOffsets[(ignoreDisplayRotation ? 0 : rotation) / 90 % 4];
    }

    public int getBackOffset(int rotation, boolean ignoreDisplayRotation) {
        return this.backOffsets[(ignoreDisplayRotation ? 0 : rotation) / 90 % 4];
    }
}
