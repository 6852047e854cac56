package com.tencent.mobileqq.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the host's dialog helper: a plain Android alert with the title, message and the
 * two buttons given (the host's theme number is not a resource here and is not used).
 */
public class DialogUtil {
    public static Dialog createCustomDialog(Context context, int theme, String title, String message, int negativeText, int positiveText,
            DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setNegativeButton(negativeText, negative);
        builder.setPositiveButton(positiveText, positive);
        return builder.create();
    }
}
