/*
 * Walks the app from its launcher activity through whatever it opens on its own, with no input.
 * start advances the main looper in STEP slices, follows each activity the current one starts and
 * saves each newly showing dialog, while a quiet counter that either event resets ends the walk.
 * launch and report share the output folder, the picture counter and reached, which keeps each
 * saved PNG in report order for callers such as StartAppTest.
 */
package com.camera.selfie.beauty.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric: `mvn -q -B test -Dtest=StartApp` (its name
 * matches none of surefire's patterns, so `mvn test` leaves it out). Robolectric creates the
 * manifest's application; this launches the launcher activity, runs the main looper and reports
 * each screen and dialog that opens, with a PNG under target/start/, until nothing new opens for
 * QUIET: the flow then waits for the user. Its only other part is the host's: the device reports
 * OpenGL ES 2.0.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Each loop turn moves the looper 100 ms, so QUIET ends the walk after 100 turns in a row with
     * nothing new.
     */
    static final Duration STEP = Duration.ofMillis(100);
    static final Duration QUIET = Duration.ofSeconds(10);
    final File out = new File("target/start");
    /**
     * Dialog fragments already saved, so one that stays open over many turns is reported once.
     */
    final Set<Object> reported = new HashSet<>();
    final List<File> reached = new ArrayList<>();
    /**
     * Pre-incremented in report, so the first picture is numbered 01.
     */
    int count = 0;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low, so
        // 0x20000 reads as 2.0.
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        System.out.println("application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        long quiet = 0;
        while (quiet < QUIET.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            quiet += STEP.toMillis();
            // Only the current activity's started intents are polled; each call takes one recorded
            // intent off its list.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component is passed over, since launch needs a class name.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
                quiet = 0;
            }
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // A dialog not yet created or not showing is skipped and can be reported on a
                    // later turn; add comes last so only showing dialogs enter the set.
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                            && ((DialogFragment) fragment).getDialog().isShowing() && reported.add(fragment)) {
                        report("dialog", fragment.getClass(), ((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                        quiet = 0;
                    }
                }
            }
        }
        System.out.println("waiting for the user on " + activity.getClass().getSimpleName());
    }

    Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity to resumed and visible; idling runs what that posted before the
        // window is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        report("screen", type, activity.getWindow().getDecorView());
        return activity;
    }

    void report(String kind, Class<?> type, View view) throws Exception {
        // %02d pads to two digits: count 3 and BeautyCameraSplash give 03-BeautyCameraSplash.png.
        File png = new File(out, String.format("%02d-%s.png", ++count, type.getSimpleName()));
        // Bitmap.createBitmap rejects a zero width or height, so the view must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        reached.add(png);
        System.out.println(kind + ": " + type.getName() + " (" + png.getPath() + ")");
    }
}
