/*
 * Application subclass that installs MultiDex while the base context is attached, then in onCreate
 * runs the DexBridge hook and a static method that calls the framework onCreate, stores the
 * instance and starts the referrer and ads setup.
 */
package talriZa;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppContext extends Application {

    private static final String LOG_TAG = "AppOpenManager";
    static AppContext _Context;

    // Original onCreate body, moved here by the SafeDK instrumentation
    public static void safedk_AppContext_onCreate_a23a4f0b3597ca60f1eb83b6bfc96083(AppContext app) {
        Log.d(LOG_TAG, "===========开始加载==============");
        // Reaches Application.onCreate through super$onCreate because a static method cannot call
        // super; _Context is stored only after that call, and Umeng pre-init runs before the ads
        // SDK.
        app.super$onCreate();
        _Context = app;
        GKReferrer.InitReferrerClient(app);
        AdmobSdk.BrataRel(app);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> LgkPage/AppContext;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedk_AppContext_onCreate_a23a4f0b3597ca60f1eb83b6bfc96083(this);
    }

    private void super$onCreate() {
        super.onCreate();
    }
}
