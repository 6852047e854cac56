/*
 * Shows and cancels the room's ongoing notification through NotificationManager. getInstance
 * builds one shared instance from the application context. show builds a tap intent back into
 * GroupVideoActivity and, on Android 8 and later, makes sure the channel exists. It then posts the
 * notification under the pair (id, type) and records type in shown, so cancel can later remove
 * that same pair. shown is only read or changed under its own lock.
 */
package com.dorvito.com.tencent.av.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

import java.util.HashMap;

/**
 * The ongoing-call notification shown while the room runs behind other screens. Tapping it
 * brings the room back (extra "Fromwhere" = "AVNotification"). One notification per session id.
 */
public class QAVNotification {
    /**
     * The channel is created only when missing, so its name and low importance are set once and
     * not changed by later calls.
     */
    static final String CHANNEL_ID = "qav_group_video";
    static QAVNotification instance;

    final Context context;
    final NotificationManager manager;
    /** Notification number by session id, for cancel. */
    final HashMap<String, Integer> shown = new HashMap<String, Integer>();

    QAVNotification(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized QAVNotification getInstance(GroupVideoAppInterface app) {
        if (instance == null) {
            // The application context is kept rather than an activity, so the single instance can
            // outlive any screen.
            instance = new QAVNotification(app.getApplication());
        }
        return instance;
    }

    /**
     * Shows (or replaces) the notification of session id: title name, the face as large icon,
     * and a tap that reopens the room of troopUin. type numbers the notification.
     */
    public void show(String id, String name, Bitmap face, String troopUin, int type, int uinType, int sessionType) {
        if (this.manager == null) {
            return;
        }
        Intent intent = new Intent(this.context, GroupVideoActivity.class);
        intent.putExtra("Fromwhere", "AVNotification");
        intent.putExtra("GroupId", troopUin);
        intent.putExtra("uinType", uinType);
        intent.putExtra("sessionType", sessionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // type is the request code. With FLAG_UPDATE_CURRENT, a second show using type 3 and
        // another GroupId replaces the extras of the earlier pending intent with type 3 as well.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pending = PendingIntent.getActivity(this.context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.manager.getNotificationChannel(CHANNEL_ID) == null) {
                this.manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, this.context.getString(R.string.qav_notification_channel), NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(this.context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this.context);
        }
        // When the application has no icon (0), the system call icon is used, because a
        // notification needs a small icon.
        int icon = this.context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_action_call)
                .setContentTitle(name)
                .setContentText(this.context.getString(R.string.qav_notification_in_room))
                .setContentIntent(pending)
                .setOngoing(true);
        if (face != null) {
            builder.setLargeIcon(face);
        }
        // The tag id and the number type together name the notification, so showing the same pair
        // again replaces it.
        this.manager.notify(id, type, builder.build());
        synchronized (this.shown) {
            // Only the latest type per id is kept, so cancel removes only the last notification
            // shown for that id.
            this.shown.put(id, type);
        }
        if (QLog.isColorLevel()) {
            QLog.d("QAVNotification", QLog.CLR, "show id=" + id + " type=" + type);
        }
    }

    /** Removes the notification of session id, if shown. */
    public void cancel(String id) {
        Integer type;
        synchronized (this.shown) {
            // The record is removed under the lock, so a second cancel of the same id finds null
            // and does nothing.
            type = this.shown.remove(id);
        }
        if (type != null && this.manager != null) {
            this.manager.cancel(id, type);
        }
    }
}
