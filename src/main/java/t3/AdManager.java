/*
 * Gates navigation behind an interstitial: showInterstitial decides whether an ad runs, and the
 * start helpers wrap an Intent launch in an AdListener that launches from onAdClosed. With no
 * loaded ad or a null activity, onAdClosed runs synchronously, before the call returns.
 */
package t3;

import android.app.Activity;
import android.content.Intent;

import com.dalrezo.richads.networking.ads.InterstitialAd;

/**
 * Shows the ad network's interstitial before the app goes on. With no ad loaded it goes on at once.
 */
public class AdManager {

    public interface AdListener {
        void onAdShowed();

        void onAdClosed();
    }

    public static void showInterstitial(Activity activity, AdListener listener) {
        // A null activity skips the ad but still calls onAdClosed, so the caller's follow-up runs
        // either way.
        if (activity != null && InterstitialAd.isLoaded()) {
            listener.onAdShowed();
            // onAdShowed fires before the ad is shown; onAdClosed becomes the network's close
            // callback.
            InterstitialAd.show(activity, listener::onAdClosed);
        } else {
            listener.onAdClosed();
        }
    }

    public static void startWithAd(Activity activity, Intent intent) {
        showAdAndStart(activity, intent);
    }

    public static void showAdAndStart(Activity activity, Intent intent) {
        showInterstitial(activity, new AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                activity.startActivity(intent);
            }
        });
    }

    public static void showAdAndStartForResult(Activity activity, Intent intent, int requestCode) {
        showInterstitial(activity, new AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }
}
