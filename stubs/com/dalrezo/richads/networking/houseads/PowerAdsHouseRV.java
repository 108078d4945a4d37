package com.dalrezo.richads.networking.houseads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's house ads (an ad service, not rebuilt): it has no ad to show, so
 * the box given to m stays empty and hidden.
 */
public class PowerAdsHouseRV {
    public final Activity activity;

    public PowerAdsHouseRV(Activity activity) {
        this.activity = activity;
    }

    // Shows a house ad in box.
    public void m(View box) {
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).removeAllViews();
        }
        box.setVisibility(View.GONE);
    }
}
