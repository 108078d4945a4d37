package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails (the billing library is not served here): a product
 * read from the stand-in's products.json, with its subscription offers and their pricing phases.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(JSONObject json) throws JSONException {
        productId = json.getString("productId");
        productType = json.getString("productType");
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        JSONArray offerArray = json.getJSONArray("offers");
        for (int i = 0; i < offerArray.length(); i++) {
            // Offer tokens here are the product id, a colon and the offer's index (the second
            // offer of "x" is "x:1"); the library's are opaque strings from Play.
            offers.add(new SubscriptionOfferDetails(productId + ":" + i, offerArray.getJSONObject(i)));
        }
        subscriptionOfferDetails = Collections.unmodifiableList(offers);
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Package-private here, while the library's getProductType is public, so code outside this
     * package cannot call it.
     */
    String getProductType() {
        return productType;
    }

    /**
     * Never null here; the library returns null for one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, JSONObject json) throws JSONException {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(json.getJSONArray("phases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(JSONArray json) throws JSONException {
            List<PricingPhase> phases = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                phases.add(new PricingPhase(json.getJSONObject(i)));
            }
            pricingPhaseList = Collections.unmodifiableList(phases);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(JSONObject json) throws JSONException {
            formattedPrice = json.getString("formattedPrice");
            priceAmountMicros = json.getLong("priceAmountMicros");
            billingPeriod = json.getString("billingPeriod");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        // ISO 8601 period, e.g. P3D or P1Y.
        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
