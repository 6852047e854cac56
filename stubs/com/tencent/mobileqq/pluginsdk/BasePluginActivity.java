package com.tencent.mobileqq.pluginsdk;

import android.app.Activity;
import android.content.res.Configuration;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.groupvideo.GVideoProxyActivity;
import mqq.app.AppRuntime;

/**
 * Stand-in for the host's plug-in activity base. Here the plug-in activity runs as a real
 * activity and is its own proxy: it is its own outer activity (a GVideoProxyActivity, with the
 * proxy's fling handler), and its runtime is the application's.
 */
public abstract class BasePluginActivity extends GVideoProxyActivity {
    protected Activity mOutActivity = this;

    public Activity getOutActivity() {
        return mOutActivity;
    }

    public AppRuntime getAppRuntime() {
        return ((BaseApplicationImpl) getApplication()).getRuntime();
    }

    /** The status bar colour is applied when the host's window supports it. */
    public void setImmersiveConfig(ImmersiveConfig config) {
        if (config.isNeedColor) {
            getWindow().setStatusBarColor(config.mStatusColor);
        }
    }

    /** The host forwards configuration changes to the plug-in through this hook. */
    public void IOnConfigurationChanged(Configuration config) {
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        IOnConfigurationChanged(config);
    }

    public static class ImmersiveConfig {
        public boolean isTranslate;
        public boolean isNeedColor;
        public int mStatusColor;

        public ImmersiveConfig(BasePluginActivity activity) {
        }
    }
}
