package billing;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ironsource.sdk.mediation.R;
import com.obravia.selfie.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y3.PremiumStatus;

/**
 * The premium screen's steps against the billing client: opening a purchase, acknowledging it,
 * finding owned purchases, granting premium or remove-ads for them, and leaving the screen.
 */
public class BillingHelper {
    private static final String REMOVE_ADS = "com.photo.photocreateselfie4.iab.product.remove_ads";

    // Looks the product up and opens the billing flow on its first offer. The flow's outcome
    // reaches listener from the billing client; a failure before the flow opens is passed to it here.
    public static void launchBillingFlow(Activity activity, BillingClient billingClient,
                                         PurchasesUpdatedListener listener, String productId) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
                listener.onPurchasesUpdated(billingResult, null);
                return;
            }
            ProductDetails productDetails = list.get(0);
            BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                item.setOfferToken(offers.get(0).getOfferToken());
            }
            List<BillingFlowParams.ProductDetailsParams> items = new ArrayList<>();
            items.add(item.build());
            BillingResult launchResult = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(items).build());
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onPurchasesUpdated(launchResult, null);
            }
        });
    }

    // Acknowledges each completed purchase not yet acknowledged (the store refunds those left
    // unacknowledged); listener hears each answer, and at once for one already acknowledged.
    public static void acknowledgePurchases(Activity activity, List<Purchase> purchases, BillingClient billingClient,
                                            AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
            } else {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), listener);
            }
        }
    }

    // Finds the owned purchases of productIds, acknowledges them and grants what they bought. When
    // restoring, the user hears when none is found or the query fails.
    public static void queryPurchases(Activity activity, BillingClient billingClient, List<String> productIds, boolean restore) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> activity.runOnUiThread(() -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                if (restore) {
                    Toast.makeText(activity, activity.getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !Collections.disjoint(purchase.getProducts(), productIds)) {
                    owned.add(purchase);
                }
            }
            if (owned.isEmpty()) {
                if (restore) {
                    Toast.makeText(activity, activity.getString(R.string.premium_nothing_to_restore), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            acknowledgePurchases(activity, owned, billingClient, result -> {
            });
            for (String productId : productIds) {
                handlePurchasedItems(activity, owned, productId);
            }
        }));
    }

    // Grants productId when the purchases hold a completed purchase of it.
    public static void handlePurchasedItems(Activity activity, List<Purchase> purchases, String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(productId)) {
                grant(activity, productId);
                return;
            }
        }
    }

    // For a product the store says is owned without handing its purchase over: finds it among the
    // owned purchases and grants it.
    public static void queryPurchaseHistory(Activity activity, BillingClient billingClient, String productId) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> activity.runOnUiThread(() -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                handlePurchasedItems(activity, purchases, productId);
            }
        }));
    }

    public static void onRemoveAdsPurchased(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.premium_ads_removed), Toast.LENGTH_SHORT).show();
        leavePremiumScreen(activity, null);
    }

    // Thanks the user and closes the premium screen, opening next first when one is given.
    public static void onPremiumPurchased(Activity activity, Intent next) {
        Toast.makeText(activity, activity.getString(R.string.premium_welcome), Toast.LENGTH_SHORT).show();
        leavePremiumScreen(activity, next);
    }

    // Closes the premium screen (after a purchase, or by its close button), opening next first.
    // Opened on the way in (MAIN_INTENT) with no next screen given, it goes on to the main screen.
    public static void leavePremiumScreen(Activity activity, Intent next) {
        if (next == null && activity.getIntent().getBooleanExtra("MAIN_INTENT", false)) {
            next = new Intent(activity, MainActivity.class);
        }
        if (next != null) {
            activity.startActivity(next);
        }
        activity.finish();
    }

    private static void grant(Activity activity, String productId) {
        if (REMOVE_ADS.equals(productId)) {
            if (!PremiumStatus.hasRemoveAds()) {
                PremiumStatus.setRemoveAds(true);
                onRemoveAdsPurchased(activity);
            }
        } else if (!PremiumStatus.isPremium()) {
            PremiumStatus.setPremium(true, activity);
            onPremiumPurchased(activity, null);
        }
    }
}
