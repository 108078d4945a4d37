/*
 * Splash screen that chains dialogs and interstitials into a first-run flow, ending in either the
 * premium screen or the main screen. startSplashFlow picks a branch from the stored KEY_OPEN_APP
 * state: the rating dialog, direct navigation for premium users, or onboarding. A separate path
 * runs when loading finishes: the language dialog, then onboarding without the language flag, then
 * the permission dialog, then an optional interstitial. That flag decides whether onboarding ends
 * by navigating at once or by showing the permission dialog. The inherited adShown and navigated
 * fields keep ads and navigation from repeating across these callbacks.
 */
package com.camera.selfie.beauty.photoeditor;

import a8.LanguageCode;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalrezo.richads.networking.basesdk.app.ScreenWellcomeLoadingNoPermission;
import com.obravia.baseapp.language.LanguageDialogFragmentBase;
import com.obravia.baseapp.permission.PermissionDialogFragment;
import com.obravia.baseapp.rate.RatingDialogFragment;
import com.obravia.selfie.activity.MainActivity;
import com.obravia.selfie.activity.PremiumMemberActivity;
import com.obravia.selfie.onb.ui.OnboardingDialogFragment;

import f8.LanguageUtils;

import m9.LanguageManager;

import t3.AdManager;

import y3.PremiumStatus;

public class BeautyCameraSplash extends ScreenWellcomeLoadingNoPermission {

    /**
     * Kept so that onRequestPermissionsResult can pass the grant on; it is null until
     * showPermissionDialog runs.
     */
    public PermissionDialogFragment permissionDialog;

    /**
     * Static entry point used by AdClosedListener to start onboarding.
     */
    public static void startOnboarding(BeautyCameraSplash splash, boolean isShowLanguage) {
        splash.showOnboarding(isShowLanguage);
    }

    public static boolean isAdShown(BeautyCameraSplash splash) {
        return splash.adShown;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.screen_splash;
    }

    @Override
    public void onLoadingFinished() {
        // Once the base loading phase ends, the language dialog is shown. Its done callback starts
        // onboarding with the flag false.
        super.onLoadingFinished();
        showLanguageDialog();
    }

    @Override
    public void startSplashFlow() {
        super.startSplashFlow();
        // KEY_OPEN_APP moves from FIRST_TIME to SECOND_TIME on the first navigateToMainScreen, and
        // from SECOND_TIME to OVER_TIME here. So the rating dialog appears once, on the launch
        // after the first navigation. Later launches read OVER_TIME and take the else branch.
        if (PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME").equals("SECOND_TIME")) {
            PremiumStatus.putString("KEY_OPEN_APP", "OVER_TIME");
            showRatingDialog();
        } else {
            // Premium users skip onboarding entirely.
            if (PremiumStatus.isPremium()) {
                navigateToMainScreen();
                return;
            }
            showOnboarding(true);
        }
    }

    private void showRatingDialog() {
        try {
            if (!isDestroyed() && !isFinishing()) {
                // Finishing the rating dialog leads to showInterstitialThenNext.
                new RatingDialogFragment(BeautyCameraSplash.this::showInterstitialThenNext).showDialog(getSupportFragmentManager(), "rate");
            }
        } catch (Exception e) {
            // Any failure to show the dialog falls through to navigation, so the splash does not
            // stall.
            navigateToMainScreen();
            e.printStackTrace();
        }
    }

    /**
     * If an ad has already been shown, onboarding starts at once. Otherwise the interstitial's
     * close callback, AdClosedListener, starts it.
     */
    public final void showInterstitialThenNext() {
        if (!isDestroyed() && !isFinishing()) {
            if (adShown) {
                showOnboarding(true);
            } else {
                AdManager.showInterstitial(this, new AdClosedListener(this));
            }
        }
    }

    public final void navigateAfterOnboarding(boolean isShowLanguage) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // True takes the splash and rating paths, which go straight to the next screen. False is
        // the language-dialog path, which goes through the permission dialog first.
        if (isShowLanguage) {
            if (!PremiumStatus.isPremium()) {
                // Non-premium users see the premium screen first, with the MAIN_INTENT extra set
                // to true.
                Intent premiumIntent = new Intent(context, PremiumMemberActivity.class);
                premiumIntent.putExtra("MAIN_INTENT", true);
                startActivity(premiumIntent);
            } else {
                startActivity(new Intent(context, MainActivity.class));
            }
            finish();
        } else {
            showPermissionDialog();
        }
    }

    public void showPermissionDialog() {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            // On done, the onboarding flag is recorded. The splash then either navigates or shows
            // an interstitial and navigates when it closes.
            permissionDialog = new PermissionDialogFragment(new PermissionDialogFragment.Listener() {
                @Override
                public void onDone() {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // Stored before any navigation or ad, so it persists even if the activity
                    // finishes during the ad.
                    PremiumStatus.putBoolean("KEY_SHOW_ONBOARDING", true);
                    if (isAdShown(BeautyCameraSplash.this)) {
                        navigateToMainScreen();
                    } else {
                        AdManager.showInterstitial(BeautyCameraSplash.this, new AdManager.AdListener() {
                            @Override
                            public void onAdClosed() {
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }
                                navigateToMainScreen();
                            }

                            @Override
                            public void onAdShowed() { }
                        });
                    }
                }
            });
            permissionDialog.showDialog(getSupportFragmentManager(), permissionDialog.getTag());
        } catch (Exception e) {
            navigateToMainScreen();
            e.printStackTrace();
        }
    }

    public void navigateToMainScreen() {
        String open = PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME");
        // The navigated guard means repeated calls from different callbacks or catch blocks start
        // the next screen only once.
        if (!navigated) {
            // Only FIRST_TIME advances here. SECOND_TIME and OVER_TIME are left for
            // startSplashFlow.
            if (open.equals("FIRST_TIME")) {
                PremiumStatus.putString("KEY_OPEN_APP", "SECOND_TIME");
            }
            navigated = true;
            if (!PremiumStatus.isPremium()) {
                Intent premiumIntent = new Intent(this, PremiumMemberActivity.class);
                premiumIntent.putExtra("MAIN_INTENT", true);
                startActivity(premiumIntent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    public final void showOnboarding(boolean isShowLanguage) {
        try {
            // The flag is captured by the lambda, so the onboarding dialog's completion runs
            // navigateAfterOnboarding with the same value.
            OnboardingDialogFragment dialogFragment = new OnboardingDialogFragment(() -> navigateAfterOnboarding(isShowLanguage));
            // Not cancelable, so the user cannot dismiss onboarding without its completion
            // callback.
            dialogFragment.setCancelable(false);
            dialogFragment.showDialog(getSupportFragmentManager(), dialogFragment.getTag());
        } catch (Exception e) {
            e.printStackTrace();
            navigateToMainScreen();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A grant is passed on only for the permission dialog's
        // own request code.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PermissionDialogFragment.REQUEST_CODE) {
                permissionDialog.setPermissionGranted(true);
            }
        }
    }

    public void showLanguageDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String localLang = LanguageManager.getCurrentLanguage();
        // Defaults to English when the current language cannot be resolved
        int selectedIndex = LanguageCode.en.ordinal();
        try {
            // valueOf throws for names missing from LanguageCode. That exception is caught and
            // leaves the English index in place.
            if (LanguageUtils.isSupported(localLang)) {
                selectedIndex = LanguageCode.valueOf(localLang).ordinal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Running in finally means the dialog is shown whatever the language lookup did.
            try {
                LanguageDialogFragmentBase fragmentBase = new LanguageDialogFragmentBase(new LanguageDialogFragmentBase.Listener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDone() {
                        // Onboarding with the flag false leads on to the permission dialog.
                        startOnboarding(BeautyCameraSplash.this, false);
                    }
                }, selectedIndex, LanguageDialogFragmentBase.DialogType.TYPE_MATERIAL.ordinal());
                fragmentBase.showDialog(getSupportFragmentManager(), fragmentBase.getTag());
            } catch (Exception e) {
                navigateToMainScreen();
                e.printStackTrace();
            }
        }
    }
}
