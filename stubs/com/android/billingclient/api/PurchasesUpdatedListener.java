package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's listener of billing flow results (the billing library is not served
 * here); purchases is null when no purchase came of the flow.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
