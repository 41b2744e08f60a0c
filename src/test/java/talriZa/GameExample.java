/*
 * Runs the plug-in end to end as the game's scripts do, then prints the results. Products go on
 * sale, Billing initialises, pays and subscribes, the Utils calls run, and the app-open ad is
 * closed, reloaded, shown and paid. Every message the plug-in sends the game is logged under
 * UnityPlayer's tag and printed at the end.
 */
package talriZa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.player.UnityPlayer;

import gk.common.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import utils.Billing;

/**
 * The game's part: calls the plug-in as the game's scripts do and prints what reaches the game.
 * Start: mvn -B test -Dtest=GameExample [-Dproducts=sku:type:price;...] [-Dskus=sku|sku] [-Dpay=sku] [-Dvip=sku]
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Entries are sku:type:price, separated by semicolons; the defaults put two in-app coin
        // packs and one monthly subscription on sale.
        for (String product : System.getProperty("products",
                "coins_100:inapp:$0.99;coins_500:inapp:$3.99;vip_month:subs:$4.99").split(";")) {
            String[] p = product.split(":");
            BillingClient.addProduct(p[0], p[1], p[2]);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The skus property is pipe-separated, and only skus listed here can be paid for
        // afterwards.
        Billing.Init(activity, System.getProperty("skus", "coins_100|coins_500"));
        Billing.Pay(activity, System.getProperty("pay", "coins_500"));
        Billing.Vip(activity, System.getProperty("vip", "vip_month"));

        Utils.GetAndroidVersion();
        Utils.GetUnityPkgName(activity);
        System.out.println("GetCountryCode: " + Utils.GetCountryCode(activity));
        System.out.println("GetFreeDiskSpace: " + Utils.GetFreeDiskSpace());
        System.out.println("CheckAppInstalled(self): " + Utils.CheckAppInstalled(activity, activity.getPackageName()));
        Utils.SetBadger(activity, 3, "Daily reward", "3 rewards wait for you");
        Utils.SetVibrator(activity, 200, 128);

        System.out.println("IsAdAvailable: " + AdmobSdk.appOpenManager.IsAdAvailable());
        // The ad shown at start must be closed first; otherwise ReLoadAds and ShowOpenAd leave the
        // held ad as it is.
        AppOpenAd.onScreen().close();
        System.out.println("IsAdAvailable after the ad was closed: " + AdmobSdk.appOpenManager.IsAdAvailable());
        AdmobSdk.appOpenManager.ReLoadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("IsAdAvailable after ReLoadAds: " + AdmobSdk.appOpenManager.IsAdAvailable());
        AdmobSdk.appOpenManager.ShowOpenAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The reshown ad reports a paid event, which reaches the game as OpenAdsPaid.
        AppOpenAd.onScreen().pay(new AdValue(1, "USD", 1500));

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("UnitySendMessage " + item.msg);
        }
    }
}
