/*
 * Tests Billing against a store whose products each test registers. Init reports the prices of the
 * listed skus the store knows. Pay and Vip launch flows only for known skus of the right type, and
 * only a completed purchase reaches the game and is consumed. Each test starts from three products
 * and no Billing instance.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Activity activity;

    @Before
    public void openStore() {
        // Clears the shared CaldaTro.inst so every test's Init starts anew.
        CaldaTro.inst = null;
        BillingClient.resetStore();
        BillingClient.addProduct("coins_100", BillingClient.SkuType.INAPP, "$0.99");
        BillingClient.addProduct("coins_500", BillingClient.SkuType.INAPP, "$3.99");
        BillingClient.addProduct("vip_month", BillingClient.SkuType.SUBS, "$4.99");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static List<String> toGame() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void initSendsThePricesTheStoreKnows() {
        Billing.Init(activity, "coins_100|coins_500|no_such_sku");
        // no_such_sku is left out, and the prices are joined as sku|price pairs in the order Init
        // listed them.
        assertEquals(Arrays.asList("main InitPrices coins_100|$0.99|coins_500|$3.99"), toGame());
    }

    /** The store answers unpaid unless the test pays. */
    @Test
    public void payLaunchesTheFlowAndReportsOnlyAPurchase() {
        Billing.Init(activity, "coins_100|coins_500");
        Billing.Pay(activity, "coins_500");
        assertEquals(Arrays.asList("coins_500"), BillingClient.launchedSkus);
        // The store answers unpaid by default, so the flow is launched but PayResult true is never
        // sent.
        assertFalse(toGame().contains("main PayResult true"));

        BillingClient.setCompletesPurchases(true);
        Billing.Pay(activity, "coins_500");
        assertTrue(toGame().contains("main PayResult true"));
        // The completed purchase's token is consumed once, so the coins can be bought again.
        assertEquals(1, BillingClient.consumedTokens.size());
    }

    @Test
    public void payLaunchesOnlySkusInitListedAndTheStoreKnows() {
        Billing.Init(activity, "coins_100|no_such_sku");
        Billing.Pay(activity, "no_such_sku");
        Billing.Pay(activity, "coins_500");
        // no_such_sku is unknown to the store and coins_500 was not listed in Init, so neither
        // launches a flow.
        assertTrue(BillingClient.launchedSkus.isEmpty());
    }

    @Test
    public void vipLaunchesOnlySubscriptions() {
        Billing.Init(activity, "coins_100");
        Billing.Vip(activity, "vip_month");
        Billing.Vip(activity, "coins_100");
        // Vip launches nothing for the in-app coins_100.
        assertEquals(Arrays.asList("vip_month"), BillingClient.launchedSkus);
    }
}
