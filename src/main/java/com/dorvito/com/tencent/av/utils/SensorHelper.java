package com.dorvito.com.tencent.av.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.camera.CameraUtils;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;

/**
 * The call's sensors over SensorManager. Proximity: while the phone is held to the ear and no
 * own video is sent, the sound goes to the earpiece (TraeHelper). Orientation (accelerometer):
 * how far the device is turned, so the camera frames are turned upright (CameraUtils). Each
 * sensor listens only while it is enabled and the sensors as a whole are enabled.
 */
public class SensorHelper implements SensorEventListener {
    final GroupVideoActivity activity;
    final VideoController videoController;
    final TraeHelper traeHelper;
    final SensorManager sensorManager;
    final Sensor proximitySensor;
    final Sensor orientationSensor;
    boolean sensorEnabled;
    boolean proximityEnabled;
    boolean orientationEnabled;
    boolean proximityRegistered;
    boolean orientationRegistered;
    boolean near;
    /**
     * -1 is no right angle, so the first reading is always passed on.
     */
    int rotation = -1;

    public SensorHelper(GroupVideoActivity activity, VideoController videoController, TraeHelper traeHelper) {
        this.activity = activity;
        this.videoController = videoController;
        this.traeHelper = traeHelper;
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Null when the phone has no such sensor; update then never registers it.
        this.proximitySensor = this.sensorManager != null ? this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;
        this.orientationSensor = this.sensorManager != null ? this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
    }

    /** Switches all sensors on (those enabled) or off. */
    public void setSensorEnabled(boolean enabled) {
        this.sensorEnabled = enabled;
        update();
    }

    public void setProximityEnabled(boolean enabled) {
        this.proximityEnabled = enabled;
        update();
    }

    public void setOrientationEnabled(boolean enabled) {
        this.orientationEnabled = enabled;
        update();
    }

    private void update() {
        // Listens only while the sensors as a whole, this sensor and the hardware are all on.
        boolean proximity = this.sensorEnabled && this.proximityEnabled && this.proximitySensor != null;
        // Registers or unregisters only on a change, so repeated calls never register twice.
        if (proximity != this.proximityRegistered) {
            if (proximity) {
                this.sensorManager.registerListener(this, this.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                this.sensorManager.unregisterListener(this, this.proximitySensor);
                // With proximity off the phone no longer counts as near, so the sound leaves the
                // earpiece.
                setNear(false);
            }
            this.proximityRegistered = proximity;
        }
        boolean orientation = this.sensorEnabled && this.orientationEnabled && this.orientationSensor != null;
        if (orientation != this.orientationRegistered) {
            if (orientation) {
                // The faster UI rate so turning the device shows soon.
                this.sensorManager.registerListener(this, this.orientationSensor, SensorManager.SENSOR_DELAY_UI);
            } else {
                this.sensorManager.unregisterListener(this, this.orientationSensor);
            }
            this.orientationRegistered = orientation;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // Anything closer than the sensor's full range (at most 5 cm) counts as near.
            float range = Math.min(event.sensor.getMaximumRange(), 5.0f);
            // Below the clamped range counts as near, at or above as far.
            setNear(event.values[0] < range);
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            onGravity(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void setNear(boolean near) {
        // While own video is sent the phone never counts as near, so the earpiece stays off.
        if (near && this.videoController != null && this.videoController.getSessionInfo() != null && this.videoController.getSessionInfo().localHasVideo) {
            near = false;
        }
        // The earpiece is switched only on a change.
        if (this.near != near) {
            this.near = near;
            if (this.traeHelper != null) {
                this.traeHelper.setEarpieceOn(near);
            }
        }
    }

    /**
     * The device turn from the gravity vector, as a right angle counted as OrientationEventListener
     * counts it (right side down is 90). A phone lying flat keeps the last turn.
     */
    private void onGravity(float x, float y, float z) {
        // Skips while the tilt from flat is under 30 degrees (x²+y² < z²/3): lying flat, x=y=0,
        // z=9.8, keeps the last turn.
        if (x * x + y * y < z * z / 3) {
            return;
        }
        // Upright, x=0 and y=9.8 give 0; right side down, x=-9.8 and y=0 give 90; upside down
        // gives 180.
        int angle = 90 - (int) Math.round(Math.toDegrees(Math.atan2(y, -x)));
        // Brings -90 (left side down) to 270.
        angle = (angle + 360) % 360;
        // Rounds to the nearest right angle: 44 gives 0, 45 gives 90, 315 gives 360 and so 0.
        int snapped = ((angle + 45) / 90 % 4) * 90;
        // The camera hears only a new right angle.
        if (snapped != this.rotation) {
            this.rotation = snapped;
            CameraUtils.getInstance(this.activity).setDisplayRotation(snapped);
        }
    }
}
