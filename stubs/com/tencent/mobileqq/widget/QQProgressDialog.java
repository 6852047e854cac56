package com.tencent.mobileqq.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

/**
 * Stand-in for the host's waiting dialog: a spinner, placed the given number of pixels from the
 * top of the window. (The host's dialog also takes a message; no caller in the build sets one.)
 */
public class QQProgressDialog extends Dialog {
    public QQProgressDialog(Context context, int topOffset) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.y = topOffset;
            window.setAttributes(params);
        }
    }
}
