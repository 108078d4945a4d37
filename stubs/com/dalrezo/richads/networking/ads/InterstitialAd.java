package com.dalrezo.richads.networking.ads;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial (an ad service, not rebuilt): no ad is ever loaded,
 * so AdManager never shows one.
 */
public final class InterstitialAd {
    private InterstitialAd() {
    }

    public static boolean isLoaded() {
        return false;
    }

    // Shows the loaded ad over activity and runs onClosed when the user closes it.
    public static void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
