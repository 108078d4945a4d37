/*
 * Serves Play Billing calls from in-memory state and the bundled catalog instead of the Play
 * service: products.json is read again on every product query, and no purchase screen is ever
 * shown.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for Play Billing's BillingClient (Google Play's billing library is not served here, and
 * there is no store to pay). It connects at once and answers product details from products.json
 * beside this class. It answers unpaid: a billing flow ends with USER_CANCELED, so no purchase is
 * ever made or found. Only a test sets {@link #paid}; then a billing flow completes a purchase,
 * which is kept for the application (as the store keeps it for the account) until it ends.
 * Answers come on the main thread.
 */
public final class BillingClient {
    // Set only by tests: billing flows complete their purchase.
    public static boolean paid = false;

    private static final Map<Context, List<Purchase>> purchasesByApp = new WeakHashMap<>();

    private final Context appContext;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Only onBillingSetupFinished is ever called; unlike the library, which calls
        // onBillingServiceDisconnected when its service connection drops, this stub never calls
        // it.
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> catalog = readCatalog();
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : catalog) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (params.productDetailsParamsList.size() != 1) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "One product per billing flow.");
        }
        BillingFlowParams.ProductDetailsParams item = params.productDetailsParamsList.get(0);
        ProductDetails details = item.productDetails;
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // The library's getSubscriptionOfferDetails is null for one-time products, but this stub's
        // ProductDetails always gives a list, so every product needs a matching offer token; one
        // whose offers array is empty gets DEVELOPER_ERROR.
        if (offers != null && !hasOffer(offers, item.offerToken)) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "A subscription needs one of its offer tokens.");
        }
        List<Purchase> purchases = purchases();
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(details.getProductId())) {
                mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."), null));
                return result(BillingResponseCode.OK, "");
            }
        }
        if (!paid) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No payment was made."), null));
            return result(BillingResponseCode.OK, "");
        }
        Purchase purchase = new Purchase(details.getProductId(), details.getProductType(), UUID.randomUUID().toString());
        purchases.add(purchase);
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases()) {
            if (purchase.getProductType().equals(params.productType)) {
                found.add(purchase);
            }
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        for (Purchase purchase : purchases()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledge();
                mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
                return;
            }
        }
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.")));
    }

    private List<Purchase> purchases() {
        synchronized (purchasesByApp) {
            List<Purchase> purchases = purchasesByApp.get(appContext);
            if (purchases == null) {
                purchases = new ArrayList<>();
                purchasesByApp.put(appContext, purchases);
            }
            return purchases;
        }
    }

    private static boolean hasOffer(List<ProductDetails.SubscriptionOfferDetails> offers, String offerToken) {
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (offer.getOfferToken().equals(offerToken)) {
                return true;
            }
        }
        return false;
    }

    private static List<ProductDetails> readCatalog() {
        try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
            if (in == null) {
                throw new IllegalStateException("products.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<ProductDetails> catalog = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                catalog.add(new ProductDetails(array.getJSONObject(i)));
            }
            return catalog;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("products.json cannot be read", e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing service is not connected.");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        // The stand-in makes no pending purchases.
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The library's build also throws unless enablePendingPurchases was called; this one
         * checks only the listener.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A purchases updated listener is required.");
            }
            return new BillingClient(context, listener);
        }
    }

    /**
     * The values match the library's codes, but the library defines more, such as ERROR and
     * BILLING_UNAVAILABLE, which this stub never returns.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
