// Stand-in for Play Billing (its client talks only to the Play Store's service, which no machine here has).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
