package com.obravia.baseapp.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base application that follows its activities. Once no activity is visible, onBackground arms a
 * reminder: the given push receiver fires after REMINDER_DELAY. onForeground disarms it, so the
 * reminder reaches the user only while the app stays in the background.
 */
public class OpenApplicationCanEdit extends Application implements Application.ActivityLifecycleCallbacks {

    public static final long REMINDER_DELAY = AlarmManager.INTERVAL_DAY;

    public int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    public void onForeground(Class<?> receiverClass) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(reminderIntent(receiverClass));
    }

    public void onBackground(Class<?> receiverClass) {
        // Moving from one activity to the next stops the first after the second has started.
        if (startedActivities > 0) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + REMINDER_DELAY, reminderIntent(receiverClass));
    }

    private PendingIntent reminderIntent(Class<?> receiverClass) {
        Intent intent = new Intent(this, receiverClass);
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
