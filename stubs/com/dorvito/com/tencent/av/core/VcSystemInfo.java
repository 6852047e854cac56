package com.dorvito.com.tencent.av.core;

import android.hardware.Camera;

/**
 * Stand-in for the media engine's device capability check. The engine decodes video only on a
 * device with more than one processor core, and sends video only where it can also decode and a
 * camera is present.
 */
public class VcSystemInfo {
    public static boolean isSupportRecvVideo() {
        return Runtime.getRuntime().availableProcessors() > 1;
    }

    public static boolean isSupportSendVideo() {
        return isSupportRecvVideo() && Camera.getNumberOfCameras() > 0;
    }
}
