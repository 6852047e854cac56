package com.dorvito.com.tencent.av.core;

import android.hardware.Camera;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the media engine's device capability check. The engine decodes video only on a
 * device whose processor it has code for, and sends video only where it can also decode and a
 * camera is present.
 */
public class VcSystemInfo {
    /** The processors the engine's codecs are built for. */
    private static final List<String> ENGINE_ABIS = Arrays.asList("armeabi-v7a", "arm64-v8a", "x86", "x86_64");

    public static boolean isSupportRecvVideo() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (ENGINE_ABIS.contains(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportSendVideo() {
        return isSupportRecvVideo() && Camera.getNumberOfCameras() > 0;
    }
}
