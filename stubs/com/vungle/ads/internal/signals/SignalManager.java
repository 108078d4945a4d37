package com.vungle.ads.internal.signals;

import android.content.Context;

/**
 * Stand-in for the ad SDK's signal manager (outside code, not served): the service that
 * VungleApiClientSignalLookup finds through the ServiceLocator.
 */
public class SignalManager {
    public final Context context;

    public SignalManager(Context context) {
        this.context = context;
    }
}
