package mqq.app;

import android.app.Activity;

/**
 * Stand-in for the host app's base activity: a plain Activity.
 */
public class BaseActivity extends Activity {
}
