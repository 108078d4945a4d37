/*
 * Runs a premium-purchase screen on Google Play Billing: it checks whether the screen should stay
 * open, connects a BillingClient, queries five product IDs and writes their prices and free-trial
 * lengths into views that subclasses bind. showPrice is the path from each queried ProductDetails
 * to the screen: it runs checkFreeTrial, then picks an offer and hands its price to
 * updateYearlyOrWeeklyPrice or updatePriceText on the UI thread. selectSubscription records the
 * chosen ID in the shared static PurchaseSettings.selectedProductId, which launchPurchase,
 * openSubscriptionLink, onPurchasesUpdated and acknowledgeListener all read. Purchase results come
 * back through onPurchasesUpdated, and a successful acknowledgement sets the remove-ads or premium
 * flag in PremiumStatus.
 */
package com.obravia.baseapp.activity;

import config.PurchaseSettings;

import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravia.baseapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import billing.BillingHelper;
import billing.PriceTextHelper;

import y3.PremiumStatus;

import utils.NetworkUtils;

/**
 * Subclasses supply the layout and bind the view fields; this base class implements
 * PurchasesUpdatedListener so that every BillingClient it builds reports purchase results to
 * onPurchasesUpdated.
 */
public abstract class PremiumMemberActivityNewBase extends BaseActivity implements
        PurchasesUpdatedListener {

    /**
     * Made visible only by the yearly branch of checkFreeTrial, and only when a nonzero trial
     * length was parsed.
     */
    public View trialBadgeView;
    /**
     * Nothing in this class assigns the price and trial views, so a subclass must bind them, for
     * example in initViews, before any price can appear.
     */
    public TextView yearlyPriceText;
    public TextView monthlyPriceText;
    public TextView weeklyPriceText;
    public TextView foreverPriceText;
    public TextView removeAdsPriceText;
    public TextView yearlyWeeklyPriceText;
    /**
     * Built in initBillingClient and replaced in restorePurchases when it is not ready; onDestroy
     * ends whichever instance is current.
     */
    public BillingClient billingClient;

    /**
     * Raw list of all five product IDs, filled in onCreate before initBillingClient runs;
     * restorePurchases passes it to BillingHelper.queryPurchases.
     */
    public List productIds = new ArrayList();

    /**
     * Read only by updatePriceText: when true the yearly texts go through
     * PriceTextHelper.setAnimatedText instead of setText.
     */
    public boolean animatePrice = false;
    public TextView yearlyTrialText, monthlyTrialText, weeklyTrialText;

    /**
     * Set by checkFreeTrial when a product has a zero-priced pricing phase.
     */
    public boolean hasYearlyTrial = false;
    public boolean hasMonthlyTrial = false;
    public boolean hasWeeklyTrial = false;
    public boolean hasForeverOffer = false;
    public boolean hasRemoveAdsOffer = false;

    /**
     * The number parsed from that free phase's billing period by parseTrialDays; 0 means none was
     * found or the period held no digits.
     */
    public int yearlyTrialDays = 0;
    public int monthlyTrialDays = 0;
    public int weeklyTrialDays = 0;
    public int foreverDays = 0;
    public int removeAdsDays = 0;
    /**
     * Read from the "MAIN_INTENT" extra; when true, checkPremiumStatus shows its toasts but leaves
     * the activity open.
     */
    public boolean fromMainIntent = false;

    /**
     * The two checks are independent, so an offline premium user sees both toasts. finish() does
     * not stop onCreate, which still goes on to set up views and billing.
     */
    public void checkPremiumStatus() {
        if (PremiumStatus.isPremium()) {
            Toast.makeText(context, getResources().getString(R.string.txt_note_premium_member), Toast.LENGTH_SHORT).show();
            if (!fromMainIntent)
                finish();

        }

        // NetworkUtils.isNetworkAvailable is checked again in restorePurchases, so losing the
        // network later is also handled there.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(context, getResources().getString(R.string.txt_note_internet), Toast.LENGTH_SHORT).show();
            if (!fromMainIntent)
                finish();

        }
    }


    /**
     * Walks every subscription offer; in each one the first phase priced at 0 micros counts as the
     * free trial, and the break below stops the scan of that offer's phases. A later offer with a
     * free phase overwrites the day count stored for an earlier one.
     */
    public void checkFreeTrial(ProductDetails productDetail) {
        if (productDetail.getSubscriptionOfferDetails() != null) {
            for (int i = 0; i < productDetail.getSubscriptionOfferDetails().size(); i++) {
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = productDetail.getSubscriptionOfferDetails().get(i);

                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails.getPricingPhases();

                for (ProductDetails.PricingPhase pricingPhase : pricingPhases.getPricingPhaseList()) {
                    new StringBuilder().append("checkFreeTrial: priceAmountMicros ").append(pricingPhase.getPriceAmountMicros());
                    if (pricingPhase.getPriceAmountMicros() == 0) {
                        // Each branch matches one product ID and stores the trial length in its
                        // own field before the UI runnable reads it.
                        if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1year")) {
                            String billingPeriod = pricingPhase.getBillingPeriod();
                            yearlyTrialDays = parseTrialDays(billingPeriod);
                            new StringBuilder().append("checkFreeTrial: year ").append(yearlyTrialDays);

                            // The view update is posted to the UI thread because this runs inside
                            // the product-details callback; the runnable reads yearlyTrialDays
                            // when it runs, so it shows whatever value is stored at that moment.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (yearlyTrialDays != 0) {

                                        if (trialBadgeView != null) {
                                            trialBadgeView.setVisibility(View.VISIBLE);
                                        }
                                        if (yearlyTrialText != null) {
                                            yearlyTrialText.setVisibility(View.VISIBLE);
                                            yearlyTrialText.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), yearlyTrialDays));
                                        }


                                    }
                                }
                            });
                            hasYearlyTrial = true;
                        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1month")) {
                            hasMonthlyTrial = true;
                            String billingPeriod = pricingPhase.getBillingPeriod();
                            monthlyTrialDays = parseTrialDays(billingPeriod);
                            new StringBuilder().append("checkFreeTrial: month ").append(monthlyTrialDays);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (monthlyTrialDays != 0) {
                                        if (monthlyTrialText != null) {
                                            monthlyTrialText.setVisibility(View.VISIBLE);
                                            monthlyTrialText.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), String.valueOf(monthlyTrialDays)));
                                        }
                                    }
                                }
                            });


                        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_7day")) {
                            hasWeeklyTrial = true;
                            String billingPeriod = pricingPhase.getBillingPeriod();
                            weeklyTrialDays = parseTrialDays(billingPeriod);
                            new StringBuilder().append("checkFreeTrial: week ").append(weeklyTrialDays);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (weeklyTrialDays != 0) {
                                        if (weeklyTrialText != null) {
                                            weeklyTrialText.setVisibility(View.VISIBLE);
                                            weeklyTrialText.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), String.valueOf(weeklyTrialDays)));

                                        }
                                    }
                                }
                            });



                        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.forever")) {
                        // The forever and remove-ads products only record the flag and day count;
                        // no view is updated for them here.
                        hasForeverOffer = true;
                        String billingPeriod = pricingPhase.getBillingPeriod();
                        foreverDays = parseTrialDays(billingPeriod);
                    } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.remove_ads")) {
                        hasRemoveAdsOffer = true;
                        String billingPeriod = pricingPhase.getBillingPeriod();
                        removeAdsDays = parseTrialDays(billingPeriod);
                    }
                    // Leaves the phase loop after the first free phase, so further phases of the
                    // same offer are never examined.
                    break;
                }
            }

        }
    }

}

    /**
     * Buys whatever selectSubscription last stored in PurchaseSettings.selectedProductId; the
     * result arrives in onPurchasesUpdated because this activity is passed as the listener.
     */
    public void launchPurchase() {

        BillingHelper.launchBillingFlow(
                this,
                billingClient,
                this,
                PurchaseSettings.selectedProductId
        );
    }

    /**
     * Queries existing purchases for all IDs in productIds. When the client is not ready, it
     * builds and connects a fresh one first; each failure path shows the cannot_restore toast.
     */
    public void restorePurchases() {
        new StringBuilder().append("clickTvRestore: ").append(billingClient.isReady());
        if (NetworkUtils.isNetworkAvailable(this)) {

            if (billingClient.isReady()) {
                BillingHelper.queryPurchases(this, billingClient, productIds, true);
            } else {
                // The new client is built the same way as in initBillingClient, so purchase
                // updates still reach onPurchasesUpdated.
                billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Purchases are queried only after setup reports OK; any other code is
                        // treated as a failed restore.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // The BillingClient is ready. You can query purchases here.
                            BillingHelper.queryPurchases(PremiumMemberActivityNewBase.this, billingClient, productIds, true);

                        } else {
                            Toast.makeText(context, getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(context, getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Allows at most two fraction digits and drops trailing zeros, using the default locale's
     * symbols; for example 1234.5f gives "1,234.5" and 1.2498f gives "1.25" in an English locale.
     */
    public String formatPrice(float price) {
        DecimalFormat df = new DecimalFormat("#,###.##"); // Change the pattern as per your requirement
        return df.format(price);
    }

    /**
     * Keeps only the currency part of a formatted price by removing digits, dots and commas and
     * trimming the ends; "$59.99" gives "$" and "59,99 €" gives "€".
     */
    public String stripPriceDigits(String price) {
        return price.replaceAll("[0-9]", "").replace(".", "").replace(",", "").trim();
    }

    /**
     * Keeps only the digits of a period such as "P7D", giving 7. "P1W" gives 1 and "P1M" gives 1,
     * so the unit is dropped. A period with no digits makes parseInt throw, and 0 is returned.
     */
    public final int parseTrialDays(String billingPeriod) {
        String regex = "[^0-9]";
        String replaceAll = billingPeriod.replaceAll(regex, "");
        // Exception is caught broadly, so a very long digit run that overflows int also gives 0.
        try {
            return Integer.parseInt(replaceAll);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Null details are ignored. Trial info is processed before prices even when the product has no
     * subscription offers, in which case the early return below shows no price.
     */
    public void showPrice(ProductDetails productDetail) {
        if (productDetail == null)
            return;
        // Runs before the offer check so that trial flags and texts are set even when the price
        // step returns early or throws.
        checkFreeTrial(productDetail);
        try {


            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetail.getSubscriptionOfferDetails();

            if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty()) {
                return;
            }

            int size = subscriptionOfferDetails.size();


            ProductDetails.SubscriptionOfferDetails onlyOffer = null;
            ProductDetails.SubscriptionOfferDetails lastOffer = null;
            // With several offers the last one in the list is used and its price goes to
            // updateYearlyOrWeeklyPrice; with exactly one offer updatePriceText is used, which can
            // animate. In both cases the shown text is the formatted price of the offer's first
            // pricing phase.
            if (size > 1) {
                lastOffer = productDetail.getSubscriptionOfferDetails().get(subscriptionOfferDetails.size() - 1);
            } else {
                onlyOffer = productDetail.getSubscriptionOfferDetails().get(0);
            }


            if (lastOffer != null) {
                String text = lastOffer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                // The lambda needs an effectively final variable, and lastOffer is reassigned
                // above, so it is copied first.
                ProductDetails.SubscriptionOfferDetails finalLastOffer = lastOffer;
                // The views may only be touched on the UI thread, while this runs from the billing
                // callback.
                runOnUiThread(() -> {
                    updateYearlyOrWeeklyPrice(productDetail, text, finalLastOffer);
                });


            } else if (onlyOffer != null) {
                String text = onlyOffer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                ProductDetails.SubscriptionOfferDetails finalOnlyOffer = onlyOffer;
                runOnUiThread(() -> {
                    updatePriceText(productDetail, finalOnlyOffer, text);
                });
            }


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Connects and, on OK, queries details for five IDs, all as SUBS, then sends each returned
     * product through showPrice. The disconnect callback is empty, so no retry happens here.
     */
    public void initBillingClient() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("com.photo.photocreateselfie4.iab.product.forever").setProductType(BillingClient.ProductType.SUBS).build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("com.photo.photocreateselfie4.iab.subs_1year").setProductType(BillingClient.ProductType.SUBS).build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("com.photo.photocreateselfie4.iab.subs_1month").setProductType(BillingClient.ProductType.SUBS).build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("com.photo.photocreateselfie4.iab.subs_7day").setProductType(BillingClient.ProductType.SUBS).build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("com.photo.photocreateselfie4.iab.product.remove_ads").setProductType(BillingClient.ProductType.SUBS).build());
                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    // The billing result of this query is not examined; each returned
                    // ProductDetails goes through showPrice in list order.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, list) -> {

                        for (ProductDetails productDetail : list) {
                            showPrice(productDetail);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Used for products with several offers. For the yearly product it also writes a per-week
     * figure; the other IDs just receive the given price text in their own view.
     */
    public final void updateYearlyOrWeeklyPrice(ProductDetails productDetail, String text, ProductDetails.SubscriptionOfferDetails offer) {
        if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1year")) {
            if (yearlyPriceText != null)
                yearlyPriceText.setText(text);
            if (yearlyWeeklyPriceText != null) {

                // The per-week figure comes from the first pricing phase of the same offer that
                // produced text.
                ProductDetails.PricingPhase pricingPhase = offer.getPricingPhases().getPricingPhaseList().get(0);
                String formattedPrice = pricingPhase.getFormattedPrice();
                float priceAmountMicros = pricingPhase.getPriceAmountMicros();


                // Micros divided by 12 months, 4 weeks and one million; for example 59,990,000
                // micros gives about 1.2498, shown as the currency symbol plus "1.25" plus the
                // per-week suffix.
                float weeklyPrice = priceAmountMicros / 12 / 4 / 1000000;
                // The currency symbol comes from the store's formatted price, while the number
                // comes from formatPrice, so the digits follow the device locale.
                String yearlyWeekly = stripPriceDigits(formattedPrice) + formatPrice(weeklyPrice) + getResources().getString(R.string.txt_price_per_week);
                yearlyWeeklyPriceText.setText(yearlyWeekly);
            }
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1month")) {
            if (monthlyPriceText == null)
                return;
            monthlyPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_7day")) {
            if (weeklyPriceText == null)
                return;
            weeklyPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.forever")) {
            if (foreverPriceText == null)
                return;
            foreverPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.remove_ads")) {
            removeAdsPriceText.setText(text);
        }
    }

    /**
     * Used for products with a single offer. For the yearly ID it builds the same 48-week figure
     * as updateYearlyOrWeeklyPrice and, when animatePrice is set, animates both yearly texts;
     * every other ID gets plain setText.
     */
    public final void updatePriceText(ProductDetails productDetail, ProductDetails.SubscriptionOfferDetails
            offer, String text) {
        if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1year")) {
            ProductDetails.PricingPhase pricingPhase = offer.getPricingPhases().getPricingPhaseList().get(0);
            String formattedPrice = pricingPhase.getFormattedPrice();
            float priceAmountMicros = pricingPhase.getPriceAmountMicros();

            float weeklyPrice = priceAmountMicros / 12 / 4 / 1000000;
            String yearlyWeekly = stripPriceDigits(formattedPrice) + formatPrice(weeklyPrice) + getResources().getString(R.string.txt_price_per_week);
            // The per-week string is built before this check, so it is computed whether or not
            // yearlyWeeklyPriceText is bound.
            if (animatePrice) {
                if (yearlyPriceText != null)
                    PriceTextHelper.setAnimatedText(yearlyPriceText, text, PremiumMemberActivityNewBase.this);
                if (yearlyWeeklyPriceText != null) {
                    PriceTextHelper.setAnimatedText(yearlyWeeklyPriceText, yearlyWeekly, PremiumMemberActivityNewBase.this);
                }
            } else {
                if (yearlyPriceText != null)
                    yearlyPriceText.setText(text);
                if (yearlyWeeklyPriceText != null) {
                    yearlyWeeklyPriceText.setText(yearlyWeekly);
                }
            }
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_1month")) {
            if (monthlyPriceText == null)
                return;
            monthlyPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.subs_7day")) {
            if (weeklyPriceText == null)
                return;
            weeklyPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.forever")) {
            if (foreverPriceText == null)
                return;
            foreverPriceText.setText(text);
        } else if (productDetail.getProductId().equals("com.photo.photocreateselfie4.iab.product.remove_ads")) {
            if (removeAdsPriceText == null)
                return;
            removeAdsPriceText.setText(text);
        }
    }

    /**
     * Opens a view intent on the base_link_sub string with "sku=<selected ID>&<package name>"
     * appended.
     */
    public void openSubscriptionLink() {
        String subSkuToPackage = "sku=" + PurchaseSettings.selectedProductId + "&" + getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.base_link_sub) + subSkuToPackage)));
        } catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();

        }

    }


    /**
     * Values that selectSubscription maps to product IDs and analytics event names.
     */
    public enum SubscriptionType {
        WEEKLY, MONTHLY, YEARLY, FOREVER, ADS;

        /**
         * Returns a new array in declaration order each call, the same contents as values().
         */
        public static SubscriptionType[] getAll() {
            return new SubscriptionType[]{WEEKLY, MONTHLY, YEARLY, FOREVER, ADS};
        }
    }

    /**
     * The three views must have LevelListDrawable backgrounds. Level 1 marks the selected plan and
     * 0 the others; FOREVER and ADS set all three to 0. The chosen ID is written to
     * PurchaseSettings.selectedProductId and the click is logged to both the App Events logger and
     * Firebase Analytics.
     */
    public void selectSubscription(SubscriptionType type, View weekly, View monthly,
                                   View yearly, TextView adsPriceText) {


        try {
            // The casts run before any branch, so a background that is not a LevelListDrawable
            // throws into the catch below and the previous selection is kept.
            LevelListDrawable yearlyLevel = (LevelListDrawable) yearly.getBackground();
            LevelListDrawable weeklyLevel = (LevelListDrawable) weekly.getBackground();
            LevelListDrawable monthlyLevel = (LevelListDrawable) monthly.getBackground();
            if (type == SubscriptionType.YEARLY) {
                //yearly
                PurchaseSettings.selectedProductId = "com.photo.photocreateselfie4.iab.subs_1year";
                yearlyLevel.setLevel(1);
                weeklyLevel.setLevel(0);
                monthlyLevel.setLevel(0);
                AppEventsLogger.newLogger(this).logEvent("SUBSCRIPTION_1YEAR_CLICK_EVENT");
                FirebaseAnalytics.getInstance(this).logEvent("SUBSCRIPTION_1YEAR_CLICK_EVENT", null);
            } else if (type == SubscriptionType.WEEKLY) {

                PurchaseSettings.selectedProductId = "com.photo.photocreateselfie4.iab.subs_7day";
                yearlyLevel.setLevel(0);
                weeklyLevel.setLevel(1);
                monthlyLevel.setLevel(0);
                AppEventsLogger.newLogger(this).logEvent("SUBSCRIPTION_7DAY_CLICK_EVENT");
                FirebaseAnalytics.getInstance(this).logEvent("SUBSCRIPTION_7DAY_CLICK_EVENT", null);
            } else if (type == SubscriptionType.MONTHLY) {
                PurchaseSettings.selectedProductId = "com.photo.photocreateselfie4.iab.subs_1month";
                yearlyLevel.setLevel(0);
                weeklyLevel.setLevel(0);
                monthlyLevel.setLevel(1);
                AppEventsLogger.newLogger(this).logEvent("SUBSCRIPTION_1MONTH_CLICK_EVENT");
                FirebaseAnalytics.getInstance(this).logEvent("SUBSCRIPTION_1MONTH_CLICK_EVENT", null);
            } else if (type == SubscriptionType.FOREVER) {
                PurchaseSettings.selectedProductId = "com.photo.photocreateselfie4.iab.product.forever";
                // No card for this product is among the three views, so only the others are
                // cleared.
                yearlyLevel.setLevel(0);
                weeklyLevel.setLevel(0);
                monthlyLevel.setLevel(0);
                AppEventsLogger.newLogger(this).logEvent("PRODUCT_FOREVER_CLICK_EVENT");
                FirebaseAnalytics.getInstance(this).logEvent("PRODUCT_FOREVER_CLICK_EVENT", null);
            } else if (type == SubscriptionType.ADS) {
                PurchaseSettings.selectedProductId = "com.photo.photocreateselfie4.iab.product.remove_ads";
                yearlyLevel.setLevel(0);
                weeklyLevel.setLevel(0);
                monthlyLevel.setLevel(0);
                AppEventsLogger.newLogger(this).logEvent("PRODUCT_REMOVE_ADS_CLICK_EVENT");
                FirebaseAnalytics.getInstance(this).logEvent("PRODUCT_REMOVE_ADS_CLICK_EVENT", null);
            }
        } catch (Exception ex) {

            ex.printStackTrace();

        }
    }

    /**
     * Order matters here: the layout is set before initViews so subclasses can find their views;
     * fromMainIntent is read before checkPremiumStatus uses it; productIds is filled before
     * billing starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Defaults to false when the extra is missing, so the screen closes for premium or offline
        // users unless the caller opts out.
        fromMainIntent = getIntent().getBooleanExtra("MAIN_INTENT", false);
        checkPremiumStatus();
        initViews();
        // Kept in this list for restore queries; the price query in initBillingClient builds its
        // own list of the same five IDs.
        productIds.add("com.photo.photocreateselfie4.iab.subs_1year");
        productIds.add("com.photo.photocreateselfie4.iab.subs_7day");
        productIds.add("com.photo.photocreateselfie4.iab.subs_1month");
        productIds.add("com.photo.photocreateselfie4.iab.product.remove_ads");
        productIds.add("com.photo.photocreateselfie4.iab.product.forever");
        initBillingClient();

    }


    /**
     * Empty hook called right after setContentView; subclasses override it to bind the price and
     * trial views.
     */
    @Override
    public void initViews() {

    }

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    @Override
    public abstract int getLayoutId();

    /**
     * Ends the connection of the current client when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * OK with purchases hands them to BillingHelper for acknowledgement, reporting to
     * acknowledgeListener. ITEM_ALREADY_OWNED processes the returned items, or queries purchase
     * history for the selected ID when none came back. Cancellation and developer errors are
     * ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                // An OK result with a null list does nothing.
                if (purchases != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BillingHelper.acknowledgePurchases(PremiumMemberActivityNewBase.this, purchases, billingClient, acknowledgeListener);
                        }
                    });
                }
                break;
            // The history query is scoped to PurchaseSettings.selectedProductId rather than to the
            // full productIds list.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                new StringBuilder().append("onPurchasesUpdated: The user already owns this item\n").append(purchases);
                if (purchases != null && !purchases.isEmpty()) {
                    BillingHelper.handlePurchasedItems(PremiumMemberActivityNewBase.this, purchases, PurchaseSettings.selectedProductId);
                } else {
                    BillingHelper.queryPurchaseHistory(PremiumMemberActivityNewBase.this, billingClient, PurchaseSettings.selectedProductId);
                }
                break;
            // Both codes fall through to the same break, so the user sees no message.
            case BillingClient.BillingResponseCode.USER_CANCELED:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                break;
            default:
                new StringBuilder().append("BillingResult [").append(billingResult.getResponseCode()).append("]: ").append(billingResult.getDebugMessage());
                break;
        }
    }


    /**
     * Chooses between remove-ads and premium by the currently selected product ID, not by the
     * acknowledged purchase. Each flag is set only if it is not already set, so a repeated OK
     * response does not run the purchase callback twice.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Only the remove-ads ID takes this branch; every other selected ID, the forever
                // product included, grants premium below.
                if (PurchaseSettings.selectedProductId.equals("com.photo.photocreateselfie4.iab.product.remove_ads")) {
                    if (!PremiumStatus.hasRemoveAds()) {
                        PremiumStatus.setRemoveAds(true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BillingHelper.onRemoveAdsPurchased(PremiumMemberActivityNewBase.this);

                            }
                        });
                    }
                } else {
                    // The premium check and setter run on the callback's thread, while the
                    // BillingHelper callback that may touch the UI is posted to the UI thread.
                    if (!PremiumStatus.isPremium()) {
                        PremiumStatus.setPremium(true, PremiumMemberActivityNewBase.this);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BillingHelper.onPremiumPurchased(PremiumMemberActivityNewBase.this, null);

                            }
                        });
                    }

                }
            }
        }
    };


}
