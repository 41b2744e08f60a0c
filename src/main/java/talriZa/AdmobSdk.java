/*
 * Starts the Google Mobile Ads SDK for the application, then creates the app-open ad manager and
 * keeps it in a public static field.
 */
package talriZa;

import BrataRel.AppOpenManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmobSdk {

    private static final String LOG_TAG = "AppOpenManager";
    public static AppOpenManager appOpenManager;

    public static void BrataRel(final AppContext myApplication)
    {
        // The completion listener is empty, and the manager is built right away rather than after
        // initialization completes.
        MobileAds.initialize(
                myApplication,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        appOpenManager = new AppOpenManager(myApplication);
    }
}
