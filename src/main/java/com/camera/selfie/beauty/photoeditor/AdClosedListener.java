/*
 * Interstitial-ad callback that, once the ad closes and the splash is still alive, moves the
 * splash on to onboarding with the language flag set.
 */
package com.camera.selfie.beauty.photoeditor;

import t3.AdManager;

public class AdClosedListener implements AdManager.AdListener {

    public final BeautyCameraSplash splash;

    public AdClosedListener(BeautyCameraSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        if (!splash.isDestroyed() && !splash.isFinishing()) {
            BeautyCameraSplash.startOnboarding(splash, true);
        }
    }

    @Override
    public void onAdShowed() {

    }
}
