/*
 * Drives the splash screen through its launch flows under Robolectric, with the clock moved by
 * hand. After LOADING_TIME the loading view gives way to a chain of dialogs that depends on
 * KEY_OPEN_APP, KEY_SHOW_ONBOARDING and premium state, all read through PremiumStatus. A first
 * launch shows language, onboarding and the camera permission dialog; a second shows rating, then
 * onboarding; a later one shows onboarding alone. For premium users the flow ends on the main
 * screen instead of the premium one, and later launches skip onboarding. Each finished flow has
 * the splash start the next screen and finish, while the open-app key moves from FIRST_TIME to
 * SECOND_TIME to OVER_TIME.
 */
package com.camera.selfie.beauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dalrezo.richads.networking.basesdk.app.ScreenWellcomeLoadingNoPermission.LOADING_TIME;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.language.LanguageDialogFragmentBase;
import com.obravia.baseapp.permission.PermissionDialogFragment;
import com.obravia.baseapp.rate.RatingDialogFragment;
import com.obravia.selfie.activity.MainActivity;
import com.obravia.selfie.activity.PremiumMemberActivity;
import com.obravia.selfie.onb.ui.OnboardingDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import a8.LanguageCode;
import y3.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class BeautyCameraSplashTest {
    private BeautyCameraSplash splash;

    private void launch() {
        splash = Robolectric.buildActivity(BeautyCameraSplash.class).setup().get();
    }

    private void pass(long millis) {
        // Moves the main looper's clock forward and runs every message due by then, so delayed
        // steps such as the loading timer fire only when a test passes enough time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The dialog of that type the splash shows now, or null.
    private <T extends DialogFragment> T showing(Class<T> type) {
        // Idles first so committed fragment transactions and posted dialog work have run before
        // the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private String text(int id) {
        return splash.getString(id);
    }

    private void assertStarted(Class<?> screen, boolean mainIntent) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A missing extra reads as false, so false also matches an intent that carries none.
        assertEquals(mainIntent, started.getBooleanExtra("MAIN_INTENT", false));
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    // Onboarding: three pages; next walks them, the title and button follow the page, the banner
    // hides on the second page only and a dot tap jumps; next on the last page closes it.
    private void walkOnboarding() {
        OnboardingDialogFragment onboarding = showing(OnboardingDialogFragment.class);
        assertEquals(3, onboarding.pager.getAdapter().getItemCount());
        assertEquals(text(R.string.onboarding_title_1), onboarding.titleText.getText().toString());
        assertEquals(text(R.string.onboarding_next), onboarding.primaryText.getText().toString());
        onboarding.nextButton.performClick();
        // Lets the posted page change run before the pager, title and banner are read.
        pass(500);
        assertEquals(1, onboarding.pager.getCurrentItem());
        assertEquals(text(R.string.onboarding_title_2), onboarding.titleText.getText().toString());
        assertEquals(View.GONE, onboarding.bannerAd.getVisibility());
        assertEquals(1, onboarding.indicatorAdapter.selectedPosition);
        onboarding.indicatorList.findViewHolderForAdapterPosition(2).itemView.performClick();
        pass(500);
        assertEquals(2, onboarding.pager.getCurrentItem());
        assertEquals(text(R.string.onboarding_title_3), onboarding.titleText.getText().toString());
        assertEquals(text(R.string.onboarding_start), onboarding.primaryText.getText().toString());
        assertEquals(View.VISIBLE, onboarding.bannerAd.getVisibility());
        onboarding.nextButton.performClick();
        assertNull(showing(OnboardingDialogFragment.class));
    }

    private void chooseLanguage() {
        // Waits out the loading delay, then accepts the language dialog with whatever is checked.
        pass(LOADING_TIME);
        LanguageDialogFragmentBase language = showing(LanguageDialogFragmentBase.class);
        language.getView().findViewById(R.id.languageDone).performClick();
    }

    @Test
    @Config(qualifiers = "nl")
    public void firstLaunchGoesThroughLanguageOnboardingAndPermissionToPremium() {
        launch();
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        // 100 ms before LOADING_TIME nothing shows; the last 100 ms brings the dialog, so the
        // delay is exactly LOADING_TIME.
        pass(LOADING_TIME - 100);
        assertNull(showing(LanguageDialogFragmentBase.class));
        pass(100);
        LanguageDialogFragmentBase language = showing(LanguageDialogFragmentBase.class);
        assertEquals(View.GONE, splash.loadingView.getVisibility());
        // Dutch is not offered: English is checked.
        ListView list = language.getView().findViewById(R.id.languageList);
        assertEquals(LanguageCode.en.ordinal(), list.getCheckedItemPosition());
        language.getView().findViewById(R.id.languageDone).performClick();

        walkOnboarding();

        PermissionDialogFragment permission = showing(PermissionDialogFragment.class);
        permission.allowButton.performClick();
        // The permission request is only recorded, with code 3000; the test grants the camera and
        // hands the result back under the same code.
        assertEquals(3000, shadowOf(splash).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        splash.onRequestPermissionsResult(3000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(text(R.string.start_permission_granted), permission.allowButton.getText().toString());
        assertFalse(permission.allowButton.isEnabled());
        // Still reads FIRST_TIME here: the key changes only on continue, as the check after the
        // start shows.
        assertEquals("FIRST_TIME", PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME"));
        permission.getView().findViewById(R.id.start_permission_continue).performClick();

        assertStarted(PremiumMemberActivity.class, true);
        assertEquals("SECOND_TIME", PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME"));
        // A finished first launch leaves onboarding flagged for the next one.
        assertTrue(PremiumStatus.getBoolean("KEY_SHOW_ONBOARDING", false));
    }

    @Test
    @Config(qualifiers = "fr")
    public void supportedDeviceLanguageIsChecked() {
        launch();
        pass(LOADING_TIME);
        ListView list = showing(LanguageDialogFragmentBase.class).getView().findViewById(R.id.languageList);
        // French is offered, so its position in LanguageCode order is the checked row.
        assertEquals(LanguageCode.fr.ordinal(), list.getCheckedItemPosition());
    }

    @Test
    public void firstLaunchOfPremiumUserSkipsToMainScreen() {
        // Premium is set before launch, so the flow ends on the main screen without MAIN_INTENT.
        PremiumStatus.setPremium(true, RuntimeEnvironment.getApplication());
        launch();
        chooseLanguage();
        // The close button leaves onboarding without walking its pages.
        showing(OnboardingDialogFragment.class).closeButton.performClick();
        showing(PermissionDialogFragment.class).getView().findViewById(R.id.start_permission_continue).performClick();
        assertStarted(MainActivity.class, false);
        assertEquals("SECOND_TIME", PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME"));
    }

    private void secondLaunch() {
        // Stores the state a finished first launch leaves behind, then waits out the loading
        // delay.
        PremiumStatus.putBoolean("KEY_SHOW_ONBOARDING", true);
        PremiumStatus.putString("KEY_OPEN_APP", "SECOND_TIME");
        launch();
        pass(LOADING_TIME);
    }

    @Test
    public void secondLaunchRatesThenOnboardingThenPremium() {
        secondLaunch();
        // A second launch skips the language dialog and opens on rating.
        assertNull(showing(LanguageDialogFragmentBase.class));
        RatingDialogFragment rating = showing(RatingDialogFragment.class);
        // Showing the rating dialog already moves the key on to OVER_TIME.
        assertEquals("OVER_TIME", PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME"));
        // Rate stays disabled until a star is chosen.
        assertFalse(rating.rateButton.isEnabled());
        // The fifth star sends the user to the store listing for this package.
        rating.stars[4].performClick();
        rating.rateButton.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertNull(showing(RatingDialogFragment.class));

        walkOnboarding();
        // No permission dialog on a second launch: closing onboarding starts the premium screen
        // directly.
        assertNull(showing(PermissionDialogFragment.class));
        assertStarted(PremiumMemberActivity.class, true);
        assertEquals("OVER_TIME", PremiumStatus.getString("KEY_OPEN_APP", "FIRST_TIME"));
    }

    @Test
    public void lowRatingThanksAndGoesOn() {
        secondLaunch();
        RatingDialogFragment rating = showing(RatingDialogFragment.class);
        // Three stars thank the user with a toast instead, start nothing and move on to
        // onboarding.
        rating.stars[2].performClick();
        rating.rateButton.performClick();
        assertEquals(text(R.string.start_rate_thanks), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNotNull(showing(OnboardingDialogFragment.class));
    }

    @Test
    public void laterLaunchesShowOnboardingUnlessPremium() {
        PremiumStatus.putBoolean("KEY_SHOW_ONBOARDING", true);
        PremiumStatus.putString("KEY_OPEN_APP", "OVER_TIME");
        launch();
        pass(LOADING_TIME);
        // At OVER_TIME there is no rating, and onboarding waits with nothing started.
        assertNull(showing(RatingDialogFragment.class));
        assertNotNull(showing(OnboardingDialogFragment.class));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Premium on a later launch skips onboarding and starts the main screen.
        PremiumStatus.setPremium(true, RuntimeEnvironment.getApplication());
        launch();
        pass(LOADING_TIME);
        assertNull(showing(OnboardingDialogFragment.class));
        assertStarted(MainActivity.class, false);
    }
}
