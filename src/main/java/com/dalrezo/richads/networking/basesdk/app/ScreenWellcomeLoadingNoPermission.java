package com.dalrezo.richads.networking.basesdk.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrezo.richads.networking.ads.InterstitialAd;
import com.ironsource.sdk.mediation.R;

import y3.PremiumStatus;

/**
 * Splash base: shows the subclass's layout with its loading view for LOADING_TIME, then its own
 * interstitial if one is loaded, then goes on with onLoadingFinished on a first launch or
 * startSplashFlow once onboarding was done ("KEY_SHOW_ONBOARDING").
 */
public abstract class ScreenWellcomeLoadingNoPermission extends AppCompatActivity {

    /**
     * The time, in milliseconds, before the ad-or-continue step runs.
     */
    public static final long LOADING_TIME = 2000;

    public Context context;
    public boolean adShown = false;
    public boolean navigated = false;
    public View loadingView;

    /**
     * Bound to the main looper, so the delayed step runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that onDestroy can remove this same Runnable instance.
     */
    private final Runnable loadingDone = this::showAdThenContinue;

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutResId());
        loadingView = findViewById(R.id.start_loading);
        // The wait starts in every onCreate, so a recreated activity waits the full LOADING_TIME
        // again.
        handler.postDelayed(loadingDone, LOADING_TIME);
    }

    private void showAdThenContinue() {
        // The delay can end after the activity has closed, and then nothing more happens.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (InterstitialAd.isLoaded()) {
            // This is set before show, so subclasses can tell that an ad was started.
            adShown = true;
            InterstitialAd.show(this, this::continueAfterLoading);
        } else {
            continueAfterLoading();
        }
    }

    private void continueAfterLoading() {
        // Checked again because the ad's callback can arrive after the activity has gone.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The default of false sends an unset key to onLoadingFinished.
        if (PremiumStatus.getBoolean("KEY_SHOW_ONBOARDING", false)) {
            startSplashFlow();
        } else {
            onLoadingFinished();
        }
    }

    /**
     * By default both endings only hide the loading view, and subclasses override them to move on.
     */
    public void onLoadingFinished() {
        loadingView.setVisibility(View.GONE);
    }

    public void startSplashFlow() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending step stops it from running for a destroyed activity.
        handler.removeCallbacks(loadingDone);
        super.onDestroy();
    }
}
