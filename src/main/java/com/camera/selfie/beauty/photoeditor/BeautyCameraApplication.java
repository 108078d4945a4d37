/*
 * Application class that enables multidex before anything else and initialises the premium-status
 * store at startup. It also reports each activity resume and stop to the base class's foreground
 * and background hooks for the push receiver.
 */
package com.camera.selfie.beauty.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.obravia.baseapp.application.OpenApplicationCanEdit;
import com.obravia.selfie.receiver.PushReceiverSelfie4;

import y3.PremiumStatus;

public class BeautyCameraApplication extends OpenApplicationCanEdit {

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        onForeground(PushReceiverSelfie4.class);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        onBackground(PushReceiverSelfie4.class);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the splash screen's premium reads find
        // the store ready.
        PremiumStatus.init(this);
    }
}
