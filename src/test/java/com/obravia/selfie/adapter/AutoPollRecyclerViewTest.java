/*
 * Checks the auto-scrolling list's timing under Robolectric's paused main looper: the view is
 * attached to a started activity so it can post its steps, its scrollBy is overridden to record
 * each step instead of moving, and time is advanced in 16 ms ticks to count steps between start
 * and stop and while a touch is held.
 */
package com.obravia.selfie.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoPollRecyclerViewTest {
    private final List<int[]> scrolls = new ArrayList<>();
    private final AutoPollRecyclerView view = new AutoPollRecyclerView(RuntimeEnvironment.getApplication(), null) {
        @Override
        public void scrollBy(int x, int y) {
            scrolls.add(new int[]{x, y});
        }
    };

    @Before
    public void attach() {
        // A view posts its steps only once it is in a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due.
     */
    private void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at (1, 1) with the current time as both down time and event time.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void scrollsEvery16msBetweenStartAndStop() {
        view.start();
        pass(16 * 3);
        assertEquals(3, scrolls.size());
        // Each step scrolls 2 pixels on both axes; 48 ms gives three steps.
        assertEquals(2, scrolls.get(0)[0]);
        assertEquals(2, scrolls.get(0)[1]);

        view.stop();
        pass(16 * 5);
        assertEquals(3, scrolls.size());
    }

    @Test
    public void touchPausesAndLiftingResumes() {
        view.start();
        pass(16);
        touch(MotionEvent.ACTION_DOWN);
        pass(16 * 4);
        assertEquals(1, scrolls.size());

        touch(MotionEvent.ACTION_UP);
        pass(16 * 2);
        assertEquals(3, scrolls.size());
    }
}
