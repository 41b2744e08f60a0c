/*
 * Robolectric tests of the Utils calls the game makes: checking for an installed package, sending
 * the version and package name to the game, the locale region, free disk space, badge
 * notifications and vibration. Messages to the game and errors are read back from ShadowLog under
 * UnityPlayer's tag and Utils' tag.
 */
package gk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import gk.commonutils.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the newest line under a tag, since earlier calls in the same test also log. An empty
     * list makes get(-1) throw.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.get(items.size() - 1).msg;
    }

    @Test
    public void checkAppInstalledFindsOnlyInstalledPackages() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(activity.getPackageManager()).installPackage(other);
        assertTrue(Utils.CheckAppInstalled(activity, "com.example.other"));
        assertFalse(Utils.CheckAppInstalled(activity, "com.example.missing"));
        // Null and empty names are answered false rather than throwing.
        assertFalse(Utils.CheckAppInstalled(activity, null));
        assertFalse(Utils.CheckAppInstalled(activity, ""));
    }

    @Test
    public void versionAndPackageNameReachTheGame() {
        Utils.GetAndroidVersion();
        // ResultOsVersion carries the runner's SDK level, which is 35 in this configuration.
        assertEquals("main ResultOsVersion 35", last(UnityPlayer.TAG));
        Utils.GetUnityPkgName(activity);
        assertEquals("main LoadPkgName " + activity.getPackageName(), last(UnityPlayer.TAG));
    }

    @Test
    public void countryCodeIsTheLocaleRegion() {
        // Qualifiers apply to activities built after they are set, so each case builds a new
        // activity. A locale with no region gives an empty code.
        RuntimeEnvironment.setQualifiers("en-rGB");
        assertEquals("GB", Utils.GetCountryCode(Robolectric.buildActivity(Activity.class).setup().get()));
        RuntimeEnvironment.setQualifiers("en");
        assertEquals("", Utils.GetCountryCode(Robolectric.buildActivity(Activity.class).setup().get()));
    }

    /** 1408 blocks of 4096 bytes are 5,767,168 bytes. */
    @Test
    public void freeDiskSpaceIsWholeMegabytes() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 1408, 1408);
        // Fractions are dropped, not rounded: the free bytes come to between five and six
        // megabytes, and the answer is 5.
        assertEquals(5, Utils.GetFreeDiskSpace());
    }

    @Test
    public void badgeCountPostsTheNotificationAndZeroClearsIt() {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Utils.SetBadger(activity, 3, "Daily reward", "3 rewards wait");
        // SetBadger posts under notification id 1, and the count goes in Notification.number,
        // which launchers read for badges.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(3, notification.number);
        assertEquals("Daily reward", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("3 rewards wait", notification.extras.getString(Notification.EXTRA_TEXT));
        // The small icon comes from the library's own drawable, and the channel id is the package
        // name.
        assertEquals(R.drawable.ic_launcher_gk, notification.getSmallIcon().getResId());
        assertEquals(activity.getPackageName(), notification.getChannelId());

        // A count of zero cancels the notification rather than posting one with number 0.
        Utils.SetBadger(activity, 0, "", "");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void vibratorVibratesOnceForAGoodAmplitude() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // Amplitude 128 lies within 1 to 255, so the 200 ms one-shot vibration runs.
        Utils.SetVibrator(activity, 200, 128);
        assertTrue(vibrator.isVibrating());
        assertEquals(200, vibrator.getMilliseconds());
    }

    @Test
    public void badAmplitudeIsLoggedAndMissingVibratorDoesNothing() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // VibrationEffect rejects amplitude 0 with IllegalArgumentException, which SetVibrator
        // catches and logs instead of vibrating.
        Utils.SetVibrator(activity, 200, 0);
        assertFalse(vibrator.isVibrating());
        assertTrue(last(Utils.TAG).startsWith("error:java.lang.IllegalArgumentException"));

        // Without a vibrator the call returns before vibrating.
        vibrator.setHasVibrator(false);
        Utils.SetVibrator(activity, 200, 128);
        assertFalse(vibrator.isVibrating());
    }
}
