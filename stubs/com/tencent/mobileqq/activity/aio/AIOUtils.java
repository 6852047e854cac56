package com.tencent.mobileqq.activity.aio;

import android.content.Intent;

/**
 * Stand-in for the host's chat window helper: prepares an intent that opens a chat window over
 * the host's main activity, bringing the existing one to the front, plus any flags given.
 */
public class AIOUtils {
    public static Intent a(Intent intent, int[] flags) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (flags != null) {
            for (int flag : flags) {
                intent.addFlags(flag);
            }
        }
        return intent;
    }
}
