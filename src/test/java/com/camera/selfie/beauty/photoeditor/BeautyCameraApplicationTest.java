/*
 * Checks under Robolectric that the application arms a reminder alarm only once every one of its
 * started activities has stopped, and drops it when one comes back. It also checks that the fired
 * alarm posts one notification that opens the splash. Activities are driven by hand through their
 * lifecycles, and the shadow alarm manager shows what is scheduled at each step.
 */
package com.camera.selfie.beauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obravia.selfie.activity.PremiumMemberActivity;
import com.obravia.selfie.receiver.PushReceiverSelfie4;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BeautyCameraApplicationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records alarms instead of setting them, so the next one can be read and fired by
     * hand.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void reminderIsArmedOnlyInBackgroundAndOpensSplash() throws Exception {
        assertTrue(app instanceof BeautyCameraApplication);
        ActivityController<BeautyCameraSplash> splash = Robolectric.buildActivity(BeautyCameraSplash.class).setup();
        assertNull(alarms.peekNextScheduledAlarm());
        // The next screen opens before the splash stops: the app stays in the foreground.
        ActivityController<PremiumMemberActivity> premium = Robolectric.buildActivity(PremiumMemberActivity.class).setup();
        splash.pause().stop();
        assertNull(alarms.peekNextScheduledAlarm());

        premium.pause().stop();
        // Only now has every started activity stopped, so the alarm appears.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(PushReceiverSelfie4.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Restarting and resuming the screen clears the pending alarm.
        premium.restart().resume();
        assertNull(alarms.peekNextScheduledAlarm());

        // The reminder fires.
        premium.pause().stop();
        // Sending the saved PendingIntent queues the broadcast; idling the main looper delivers it
        // to the receiver, which posts the notification.
        alarms.peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        PendingIntent open = posted.get(0).contentIntent;
        // The notification's content intent is an activity intent whose target is the splash.
        assertTrue(shadowOf(open).isActivityIntent());
        Intent launch = shadowOf(open).getSavedIntent();
        assertEquals(BeautyCameraSplash.class.getName(), launch.getComponent().getClassName());
    }
}
