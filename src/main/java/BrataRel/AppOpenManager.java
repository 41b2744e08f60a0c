/*
 * Loads and shows a Google Mobile Ads app-open ad, tracking the current activity through activity
 * lifecycle callbacks so the ad can be shown over it. The constructor reads the ad unit ID from
 * manifest meta-data, registers the callbacks, then calls showAdIfAvailable. With no ad loaded,
 * that call falls back to fetchAd, and a successful load calls showAdIfAvailable again while
 * _NeedOpenAds is set. A loaded ad counts as usable for four hours. Dismissing it clears the ad
 * and turns off _NeedOpenAds, so later loads wait for an explicit ShowOpenAd. Paid events are
 * forwarded to Unity.
 */
package BrataRel;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;
import com.unity3d.player.UnityPlayer;

import talriZa.AppContext;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the value the constructor reads from meta-data is used by every instance's
     * fetchAd.
     */
    private static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String LOG_TAG = "AppOpenManager";

    private AppOpenAd appOpenAd = null;
    private AppOpenAdLoadCallback loadCallback;
    private final AppContext myApplication;
    private Activity currentActivity;
    /**
     * Set only in the constructor, so fetchAd's timing log measures from construction, not from
     * each request.
     */
    long startTime;
    //默认需要展示
    public static boolean _NeedOpenAds = true;
    /**
     * Epoch milliseconds of the last successful load; it starts the four-hour window checked by
     * isAdAvailable.
     */
    private long loadTime = 0;
    /**
     * Set by onAdFailedToLoad and reset at the start of each fetch; ReLoadAds uses it to force a
     * new request.
     */
    boolean _LoadFail = false;

    public AppOpenManager(AppContext myApplication) {
        try {
            ApplicationInfo appInfo = myApplication.getPackageManager()
                    .getApplicationInfo(myApplication.getPackageName(), PackageManager.GET_META_DATA);
            // The ad unit ID is read from the manifest meta-data key "BrataRel"; if the package
            // lookup throws, the static default is kept.
            AD_UNIT_ID = appInfo.metaData.getString("BrataRel");
        } catch (NameNotFoundException e) {
            Log.d(LOG_TAG, e.toString());
        }
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        startTime = System.currentTimeMillis();
        // appOpenAd is still null here, so this call takes the fallback branch and starts the
        // first load.
        if (_NeedOpenAds) {
            showAdIfAvailable();
        }
    }

    /** Request an ad. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Utility method to check if ad was loaded more than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded three hours ago gives 10,800,000 ms, under 4 × 3,600,000 =
        // 14,400,000, so it is still usable.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Strict less-than, so an ad exactly N hours old counts as expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean IsAdAvailable() {
        boolean adAvailable = isAdAvailable();
        Log.d(LOG_TAG, "IsAdAvailable>>>>"+adAvailable);
        return adAvailable;
    }

    public void ReLoadAds(Activity activity) {
        // Reload is skipped only when a usable ad is held and the last load did not fail; fetchAd
        // itself still returns early if an ad is available.
        if(isAdAvailable()&&!_LoadFail)
        {
            Log.d(LOG_TAG, "不需要重新加载广告");
        }
        else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchAd();
                    Log.d(LOG_TAG, "重新加载广告");
                }
            });
        }
    }

    public void ShowOpenAd(Activity activity) {

        // The given activity only supplies the UI thread; the ad itself is shown over
        // currentActivity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAdIfAvailable();
                Log.d(LOG_TAG, "展示广告");
            }
        });
    }

    /**
     * Request an ad.
     *
     * <p>Load an ad if one isn't already loaded.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.d(LOG_TAG,"isAdAvailable.");
            return;
        }
        // Cleared before the request, so a failure from an earlier load no longer forces ReLoadAds
        // to reload.
        _LoadFail = false;
        loadCallback =
                new AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "广告加载完毕");
                        appOpenAd = ad;
                        // Stamping here starts the four-hour validity window for this ad.
                        loadTime = (new Date()).getTime();
                        // Auto-show happens only until the first dismissal clears _NeedOpenAds.
                        if (_NeedOpenAds) {
                            showAdIfAvailable();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        _LoadFail = true;
                        Log.d(LOG_TAG, "onAdFailedToLoad.   " + loadAdError.getMessage());
                    }
                };
        AdRequest adRequest = getAdRequest();
        // The ad is always requested in portrait orientation, against the application context
        // rather than an activity.
        AppOpenAd.load(
                this.myApplication, AD_UNIT_ID, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        Log.i(LOG_TAG,String.format("方法使用时间 %d ms", (System.currentTimeMillis() - startTime)));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Both conditions are needed, since a dismissed or failed ad is set to null and a stale
        // one is rejected by age.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * LifecycleObserver methods
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity follows the most recently started or resumed activity, which is where
        // show draws the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity itself is destroyed, so destroying an older
        // activity keeps the newer reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Static and shared by all instances; set when an ad appears and cleared on dismissal.
     */
    static boolean isShowingAd = false;

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // After the first dismissal, loaded ads are no longer shown on load,
                            // only through ShowOpenAd or ReLoadAds callers.
                            _NeedOpenAds = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad is dropped without a new fetch; the next showAdIfAvailable
                            // call starts one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // Sends to the Unity object "main", method "OpenAdsPaid", a payload such as
                    // "12000|USD|1": value in micros, currency code, precision type.
                    UnityPlayer.UnitySendMessage("main", "OpenAdsPaid",
                            adValue.getValueMicros() + "|" + adValue.getCurrencyCode() + "|" + adValue.getPrecisionType());
                }
            });
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Asking to show with no usable ad starts a load, and that load shows the ad itself
            // only while _NeedOpenAds is true.
            fetchAd();
        }
    }
}
