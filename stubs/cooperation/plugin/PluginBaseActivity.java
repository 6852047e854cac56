package cooperation.plugin;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

/**
 * Stand-in for the host's plug-in activity of this product line: the plug-in base as it is.
 */
public abstract class PluginBaseActivity extends BasePluginActivity {
}
