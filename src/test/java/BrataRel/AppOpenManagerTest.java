/*
 * Robolectric tests of the AppOpenManager that AdmobSdk builds for the application. They cover the
 * ad loaded at start, closing, reloading and showing, paid events, the four-hour expiry, and the
 * lifecycle adapter that carries the process's ON_START to onStart. Each test first idles the main
 * looper, resets the two shared statics, and takes a freshly built manager and activity. The tests
 * see what happened through log lines under the AppOpenManager and UnityPlayer tags.
 */
package BrataRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import talriZa.AdmobSdk;
import talriZa.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    private ActivityController<Activity> controller;
    private Activity activity;
    private AppOpenManager manager;
    private int starts;

    /** A fresh start: the statics carry over from earlier tests. */
    @Before
    public void start() {
        // Runs callbacks still queued from the previous test before the statics are reset, so they
        // do not act on this test's manager.
        idle();
        resetStatics();
        // The field is read only after BrataRel, so manager is the instance this call just set up.
        AdmobSdk.BrataRel(app);
        manager = AdmobSdk.appOpenManager;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /**
     * Also runs after each test, so _NeedOpenAds is back to true and isShowingAd to false for the
     * next one.
     */
    @After
    public void resetStatics() {
        AppOpenManager._NeedOpenAds = true;
        AppOpenManager.isShowingAd = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches only. ShadowLog keeps earlier lines from the same test, so callers
     * compare counts taken before and after, or expect a total.
     */
    private static int logged(String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.equals(message)) n++;
        }
        return n;
    }

    /**
     * An anonymous subclass whose onStart only counts, so the lifecycle tests can see the call
     * without showing an ad.
     */
    private AppOpenManager counting() {
        return new AppOpenManager(app) {
            @Override
            public void onStart() {
                starts++;
            }
        };
    }

    /** Shown at start, closed, reloaded into the cache, shown by the game. */
    @Test
    public void gameClosesReloadsAndShowsTheAd() {
        // The ad loaded at start is already on screen when the test begins and still counts as
        // available.
        assertNotNull(AppOpenAd.onScreen());
        assertTrue(manager.IsAdAvailable());

        // Closing drops the ad, so nothing is available until ReLoadAds has loaded again on the
        // main looper.
        AppOpenAd.onScreen().close();
        assertFalse(manager.IsAdAvailable());

        manager.ReLoadAds(activity);
        idle();
        assertTrue(manager.IsAdAvailable());
        // A reload only fills the cache; nothing is shown until ShowOpenAd.
        assertNull(AppOpenAd.onScreen());

        manager.ShowOpenAd(activity);
        idle();
        assertNotNull(AppOpenAd.onScreen());
    }

    @Test
    public void paidEventReachesTheGame() {
        AppOpenAd.onScreen().pay(new AdValue(1, "USD", 1500));

        // AdValue takes precision 1, currency USD and 1500 micros, and the game receives them as
        // micros|currency|precision.
        assertEquals("main OpenAdsPaid 1500|USD|1", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(0).msg);
    }

    @Test
    public void failedLoadIsLoadedAgain() {
        // An empty BrataRel meta-data value means there is no ad unit id, so the rebuilt manager's
        // load fails and sets _LoadFail.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("BrataRel", "");
        AdmobSdk.BrataRel(app);
        idle();
        assertTrue(AdmobSdk.appOpenManager._LoadFail);
        assertFalse(AdmobSdk.appOpenManager.IsAdAvailable());

        AdmobSdk.appOpenManager.ReLoadAds(activity);
        idle();
        // There are two failures: the first load of the rebuilt manager, and the one ReLoadAds
        // starts because that load failed.
        assertEquals(2, logged("onAdFailedToLoad.   No ad unit id."));
    }

    @Test
    public void freshAdIsNeitherReloadedNorShownTwice() {
        // Counts are taken first because the start-up load and show have already logged these
        // lines.
        int loads = logged("广告加载完毕");
        int shows = logged("Will show ad.");
        manager.ReLoadAds(activity);
        manager.ShowOpenAd(activity);
        idle();
        // While the start-up ad is still held, neither call logs a new load or a new show.
        assertEquals(loads, logged("广告加载完毕"));
        assertEquals(shows, logged("Will show ad."));
    }

    /** A splash screen destroyed after the game's activity resumed: the ad shows over the game's. */
    @Test
    public void adShowsOverTheCurrentActivity() {
        AppOpenAd.onScreen().close();
        // A second activity is set up before the first is destroyed, as a splash screen would be.
        // The ad must appear over the newer activity even though ShowOpenAd is passed the
        // destroyed one.
        Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop().destroy();
        manager.ReLoadAds(activity);
        idle();
        manager.ShowOpenAd(activity);
        idle();
        assertNotNull(AppOpenAd.onScreen());
    }

    /** With no activity the ad fails to show; it is dropped, so the next show loads another. */
    @Test
    public void adThatFailsToShowIsDropped() {
        AppOpenAd.onScreen().close();
        manager.ReLoadAds(activity);
        idle();
        // Destroying the only activity leaves nothing to show on, so the show fails and the cached
        // ad is released.
        controller.pause().stop().destroy();
        manager.ShowOpenAd(activity);
        idle();
        assertNull(AppOpenAd.onScreen());
        assertFalse(manager.IsAdAvailable());
    }

    @Test
    public void adLoadedFourHoursAgoIsNotAvailable() throws Exception {
        // loadTime is private, so reflection sets it. Four hours is 14,400,000 ms: an ad one
        // minute younger than that is available, and one exactly that old is not.
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        long fourHours = 4 * 3600000L;
        loadTime.setLong(manager, System.currentTimeMillis() - fourHours + 60000);
        assertTrue(manager.IsAdAvailable());
        loadTime.setLong(manager, System.currentTimeMillis() - fourHours);
        assertFalse(manager.IsAdAvailable());
    }

    /** Lifecycling finds the adapter by name; ON_START reaches onStart through it. */
    @Test
    public void processStartReachesOnStart() {
        // The instance is not kept; it reaches onStart only because constructing it registers it
        // with the process lifecycle.
        counting();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // ON_STOP moves the shared process registry out of the started state again, and onStart
        // must have counted exactly once.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(1, starts);
    }

    @Test
    public void adapterAsksTheLoggerAndIgnoresOnAny() {
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(counting());
        MethodCallsLogger logger = new MethodCallsLogger();
        // With onAny true nothing runs, as onStart is not an ON_ANY method. The first ON_START
        // without onAny calls onStart. The repeat finds the call already recorded in the logger
        // and skips it.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, logger);
        assertEquals(0, starts);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, starts);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, starts);
    }
}
