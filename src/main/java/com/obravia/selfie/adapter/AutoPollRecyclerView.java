package com.obravia.selfie.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Scrolls itself 2 px right and 2 px down every 16 ms between start() and stop(). A touch pauses
 * the scrolling, and lifting the finger resumes it unless stop() has been called since start().
 */
public class AutoPollRecyclerView extends RecyclerView {
    public boolean running;
    public boolean started;
    public ScrollTask poller = new ScrollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any queued step, so calling start() twice never leaves two loops
        // posting at double speed.
        if (running) {
            stop();
        }
        started = true;
        running = true;
        postDelayed(poller, 16);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pause auto scrolling while the user touches the list, resume afterwards
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                    // Only a pause: started stays, so lifting the finger resumes.
                    started = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Resumes only what a touch paused: the owner's stop() clears started.
                if (started) {
                    start();
                }
        }
        return super.onTouchEvent(ev);
    }

    public void stop() {
        running = false;
        started = false;
        removeCallbacks(poller);
    }

    public static class ScrollTask implements Runnable {

        /**
         * Held weakly so a queued step does not keep the view alive. The loop ends when the view
         * is gone or either flag is false.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public ScrollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            final AutoPollRecyclerView view = this.viewRef.get();
            if (view != null && isRunning(view) && isStarted(view)) {
                view.scrollBy(2, 2);
                // Each step posts exactly one next step, so removeCallbacks in stop() ends the
                // chain.
                view.postDelayed(view.poller, 16);
            }
        }
    }

    public static boolean isRunning(AutoPollRecyclerView autoPollRecyclerView) {
        return autoPollRecyclerView.running;
    }

    public static boolean isStarted(AutoPollRecyclerView autoPollRecyclerView) {
        return autoPollRecyclerView.started;
    }
}
