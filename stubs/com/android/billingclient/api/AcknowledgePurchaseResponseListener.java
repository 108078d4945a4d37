package com.android.billingclient.api;

/** Stand-in for Play Billing's acknowledgement listener (the billing library is not served here). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
