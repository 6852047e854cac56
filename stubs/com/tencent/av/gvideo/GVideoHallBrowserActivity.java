package com.tencent.av.gvideo;

import android.app.Activity;

/**
 * Stand-in for the host's browser activity that shows the web video hall; the plug-in only starts
 * it by class.
 */
public class GVideoHallBrowserActivity extends Activity {
}
