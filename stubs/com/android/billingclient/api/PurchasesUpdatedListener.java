// Stand-in for Play Billing (its client talks only to the Play Store's service, which no machine here has).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
