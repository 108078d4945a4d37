package com.android.billingclient.api;

/** Stand-in for Play Billing's connection listener (the billing library is not served here). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
