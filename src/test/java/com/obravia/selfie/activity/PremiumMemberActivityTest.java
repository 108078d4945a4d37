/*
 * Drives the premium purchase screen under Robolectric: each test opens the activity, idles the
 * main looper so posted work has run, taps views by id and checks shown text, plan background
 * levels, toasts, analytics events, PremiumStatus flags, finishing and the next started activity.
 * Tests set the static BillingClient.paid flag to true to have purchases go through; setUp and
 * tearDown both clear it, and setUp also puts the selected product back to yearly.
 */
package com.obravia.selfie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import config.PurchaseSettings;
import y3.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class PremiumMemberActivityTest {
    /**
     * Subscription product ids compared with PurchaseSettings.selectedProductId after a plan tap;
     * YEARLY is also the selection each test starts from.
     */
    private static final String YEARLY = "com.photo.photocreateselfie4.iab.subs_1year";
    private static final String MONTHLY = "com.photo.photocreateselfie4.iab.subs_1month";
    private static final String WEEKLY = "com.photo.photocreateselfie4.iab.subs_7day";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // PremiumStatus is set up on the application before any test reads or writes it, and
        // selectedProductId is static, so it is put back here or a tap in one test would carry
        // into the next.
        PremiumStatus.init(app);
        PurchaseSettings.selectedProductId = YEARLY;
        BillingClient.paid = false;
    }

    @After
    public void tearDown() {
        // Cleared here as well as in setUp so a test that set it true cannot leave purchases
        // succeeding for whatever runs after it.
        BillingClient.paid = false;
    }

    private PremiumMemberActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume; the idle then runs what
        // those steps posted to the main looper before the test reads any view.
        PremiumMemberActivity activity = Robolectric.buildActivity(PremiumMemberActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private PremiumMemberActivity open() {
        return open(new Intent(app, PremiumMemberActivity.class));
    }

    private static void idle() {
        // Runs every task already queued on the main looper; without it, posted work would not yet
        // have run when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(PremiumMemberActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(PremiumMemberActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int level(PremiumMemberActivity activity, int id) {
        // The plan views' backgrounds carry a drawable level: the tests expect 1 on the selected
        // plan and 0 on the others.
        return activity.findViewById(id).getBackground().getLevel();
    }

    private static List<String> ownedProducts(PremiumMemberActivity activity) {
        List<String> owned = new ArrayList<>();
        // Asks the activity's own billing client for subscription purchases; owned is filled only
        // inside the listener, so the looper is idled before it is returned, otherwise a late
        // listener would leave it empty.
        activity.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    for (Purchase purchase : purchases) {
                        owned.addAll(purchase.getProducts());
                    }
                });
        idle();
        return owned;
    }

    @Test
    public void showsPricesWeeklyPriceOfYearAndTrialsFromProductData() {
        PremiumMemberActivity activity = open();

        // The expected strings are the product prices as shown, including the yearly price
        // restated per week.
        assertEquals("$47.99", text(activity, R.id.premium_yearly_price));
        assertEquals("$1 /week", text(activity, R.id.premium_yearly_weekly_price));
        assertEquals("$9.99", text(activity, R.id.premium_monthly_price));
        assertEquals("$3.99", text(activity, R.id.premium_weekly_price));
        assertEquals("$99.99", text(activity, R.id.premium_forever_price));
        assertEquals("$4.99", text(activity, R.id.premium_remove_ads_price));

        // P3D and P7D trials; the weekly plan has none.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_trial_badge).getVisibility());
        assertEquals("Start your 3 day free trial", text(activity, R.id.premium_yearly_trial));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_yearly_trial).getVisibility());
        assertEquals("Start your 7 day free trial", text(activity, R.id.premium_monthly_trial));
        assertEquals(View.GONE, activity.findViewById(R.id.premium_weekly_trial).getVisibility());
    }

    @Test
    public void tappingPlanSelectsItsProductAndLevel() {
        PremiumMemberActivity activity = open();
        // Yearly starts as the selected plan.
        assertEquals(1, level(activity, R.id.premium_yearly_plan));

        // Plans are tapped from weekly to yearly, so every tap moves the selection off the
        // previous one; the three arrays share their indexes.
        int[] plans = {R.id.premium_weekly_plan, R.id.premium_monthly_plan, R.id.premium_yearly_plan};
        String[] products = {WEEKLY, MONTHLY, YEARLY};
        String[] events = {"SUBSCRIPTION_7DAY_CLICK_EVENT", "SUBSCRIPTION_1MONTH_CLICK_EVENT", "SUBSCRIPTION_1YEAR_CLICK_EVENT"};
        // events is a live list on the analytics instance, so after each tap its last entry is the
        // event that tap logged.
        List<String> logged = FirebaseAnalytics.getInstance(app).events;
        for (int i = 0; i < plans.length; i++) {
            tap(activity, plans[i]);
            assertEquals(products[i], PurchaseSettings.selectedProductId);
            for (int j = 0; j < plans.length; j++) {
                assertEquals(i == j ? 1 : 0, level(activity, plans[j]));
            }
            assertEquals(events[i], logged.get(logged.size() - 1));
        }
    }

    @Test
    public void continueUnpaidLeavesPremiumOffAndScreenOpen() {
        PremiumMemberActivity activity = open();
        // With paid left false the purchase does not go through: premium stays off, the screen
        // stays open and the billing client owns no subscription.
        tap(activity, R.id.premium_monthly_plan);
        tap(activity, R.id.premium_continue);

        assertFalse(PremiumStatus.isPremium());
        assertFalse(activity.isFinishing());
        assertTrue(ownedProducts(activity).isEmpty());
    }

    @Test
    public void restoreNeedsNetworkAndFindsNothingUnpaid() {
        PremiumMemberActivity activity = open();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // No active network makes restore fail at once with a toast; the saved info is put back
        // afterwards so the second restore has a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, R.id.premium_restore);
        assertEquals("Cannot restore your purchases right now", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        tap(activity, R.id.premium_restore);
        // Online but with paid false nothing has been bought, so restore reports no purchases and
        // changes nothing.
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumStatus.isPremium());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidPurchaseTurnsPremiumOnOrRemovesAds() {
        // Set before opening so every purchase in this test goes through.
        BillingClient.paid = true;
        // Opened by the splash (MAIN_INTENT): the purchase goes on to the main screen.
        PremiumMemberActivity activity = open(new Intent(app, PremiumMemberActivity.class).putExtra("MAIN_INTENT", true));
        tap(activity, R.id.premium_monthly_plan);
        tap(activity, R.id.premium_continue);
        assertTrue(PremiumStatus.isPremium());
        assertFalse(PremiumStatus.hasRemoveAds());
        assertEquals("You are now a premium member", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Only this first opening carries MAIN_INTENT, so only here does the finished purchase
        // start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The monthly subscription is now owned by the billing client, which the later restore
        // relies on.
        assertEquals(List.of(MONTHLY), ownedProducts(activity));

        // The owned plan bought again (store: already owned) and restored both grant premium.
        for (int button : new int[]{R.id.premium_continue, R.id.premium_restore}) {
            // Premium is switched off locally while the earlier monthly purchase stays owned, so
            // both buying again and restoring must grant it back and close the screen.
            PremiumStatus.setPremium(false, app);
            activity = open();
            tap(activity, button);
            assertTrue(PremiumStatus.isPremium());
            assertTrue(activity.isFinishing());
        }

        PremiumStatus.setPremium(false, app);
        activity = open();
        // Remove-ads is not counted as premium; opened without MAIN_INTENT, the screen finishes
        // without starting another activity.
        tap(activity, R.id.premium_remove_ads_plan);
        tap(activity, R.id.premium_continue);
        assertTrue(PremiumStatus.hasRemoveAds());
        assertFalse(PremiumStatus.isPremium());
        assertEquals("Ads are removed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumUserSeesNoteAndScreenClosesUnlessFromMain() {
        // Already premium: the note is toasted either way, but the screen closes only when
        // MAIN_INTENT is absent.
        PremiumStatus.setPremium(true, app);
        PremiumMemberActivity activity = open();
        assertEquals("You are already a premium member", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        activity = open(new Intent(app, PremiumMemberActivity.class).putExtra("MAIN_INTENT", true));
        assertEquals("You are already a premium member", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
