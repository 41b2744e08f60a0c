// Stand-in for Play Billing (its client talks only to the Play Store's service, which no machine here has):
// a store whose products a test or the example registers. It answers at once. launchBillingFlow
// answers unpaid (USER_CANCELED, no purchase) unless a test's own call to setCompletesPurchases has
// set it to complete purchases. The flows launched and the tokens consumed are kept for a look.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    private static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private static boolean completesPurchases;
    public static final List<String> launchedSkus = new ArrayList<>();
    public static final List<String> consumedTokens = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** The store's console: a product on sale. */
    public static void addProduct(String sku, String type, String price) {
        products.put(sku, new SkuDetails(sku, type, price));
    }

    public static void setCompletesPurchases(boolean completes) {
        completesPurchases = completes;
    }

    /** An empty store that answers unpaid. */
    public static void resetStore() {
        products.clear();
        completesPurchases = false;
        launchedSkus.clear();
        consumedTokens.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            SkuDetails details = products.get(sku);
            if (details != null && details.type.equals(params.type)) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        launchedSkus.add(sku);
        if (completesPurchases) {
            Purchase purchase = new Purchase("token-" + sku + "-" + launchedSkus.size());
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase));
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "unpaid"), null);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        consumedTokens.add(params.purchaseToken);
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), params.purchaseToken);
    }
}
