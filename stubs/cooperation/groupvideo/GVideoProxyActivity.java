package cooperation.groupvideo;

import android.app.Activity;

import com.tencent.mobileqq.activity.fling.FlingHandler;

import mqq.app.BaseActivity;

/**
 * Stand-in for the host's proxy activity that hosts the group-video plug-in. It owns the fling
 * handler (field a) that the plug-in turns off while a sheet of its own takes the gestures.
 */
public class GVideoProxyActivity extends BaseActivity {
    public FlingHandler a = new MyFlingGestureHandler(this);

    public static class MyFlingGestureHandler extends FlingHandler {
        public boolean flingEnabled = true;

        public MyFlingGestureHandler(Activity activity) {
            super(activity);
        }

        public void setFlingEnabled(boolean enabled) {
            flingEnabled = enabled;
        }
    }
}
