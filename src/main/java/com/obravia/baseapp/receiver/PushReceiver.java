/*
 * Turns each broadcast into one notification: it makes sure the reminders channel exists, asks the
 * subclass for the intent to open, wraps it in a PendingIntent and posts it. The id is always
 * NOTIFICATION_ID, so a new push replaces one still showing.
 */
package com.obravia.baseapp.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ironsource.sdk.mediation.R;

/**
 * A fired push becomes a notification; tapping it opens the app's createLaunchIntent.
 */
public abstract class PushReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "reminders";
    public static final int NOTIFICATION_ID = 1001;

    public abstract Intent createLaunchIntent(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating an existing channel again only updates its
        // name, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.start_push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launchIntent = createLaunchIntent(context);
        // NEW_TASK is needed because a receiver has no task of its own; CLEAR_TOP reuses a running
        // copy of the activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT keeps one PendingIntent whose extras follow the
        // latest launch intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.start_ic_notification)
                .setContentTitle(context.getString(R.string.start_push_title))
                .setContentText(context.getString(R.string.start_push_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
