package com.tencent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the host's action sheet factory: a new action sheet, with the given view (if any)
 * above its buttons.
 */
public class ActionSheetHelper {
    public static Dialog createDialog(Context context, View content) {
        ActionSheet sheet = ActionSheet.create(context);
        if (content != null) {
            sheet.body.addView(content, 0);
        }
        return sheet;
    }
}
