package com.tencent.mobileqq.troop.utils;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for the host's web request task; the plug-in uses only its callback type, whose
 * onResponse gets the parsed reply, the request's command number and its extras.
 */
public class HttpWebCgiAsyncTask {
    public interface Callback {
        void onResponse(JSONObject response, int command, Bundle extras);
    }
}
