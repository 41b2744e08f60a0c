/*
 * Checks what the manifest's application class does on creation. Umeng gets its key and channel
 * from the meta-data. AdmobSdk holds an app-open manager whose first ad is available once an
 * activity exists and the main looper has run.
 */
package talriZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {
    /** The manifest's application starts Umeng and the app-open ads. */
    @Test
    public void startPreInitialisesUmengAndLoadsTheFirstAd() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        assertEquals("umeng_appkey_placeholder", UMUtils.getAppkey(app));
        assertEquals("google_play", UMUtils.getChannel(app));
        assertNotNull(AdmobSdk.appOpenManager);
        Robolectric.buildActivity(Activity.class).setup();
        // The load completes on the main looper, so the looper must be idled before the ad counts
        // as available.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdmobSdk.appOpenManager.IsAdAvailable());
    }
}
