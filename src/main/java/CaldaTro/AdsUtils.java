/*
 * Reads Umeng's app key and channel from this package's manifest meta-data. Both getters pass
 * their key to GetMetaData, which fetches the package's ApplicationInfo with GET_META_DATA and
 * reads the key from its bundle.
 */
package CaldaTro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.Log;

/** Umeng's app key and channel, from the manifest meta-data. */
public class AdsUtils {
    private static final String LOG_TAG = "AppOpenManager";

    public static String GetUmengAppKey(Context context) {
        return GetMetaData(context, "UMENG_APPKEY");
    }

    public static String GetUmengChannelId(Context context) {
        return GetMetaData(context, "UMENG_CHANNEL");
    }

    static String GetMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (NameNotFoundException e) {
            Log.d(LOG_TAG, e.toString());
        }
        // A package-not-found error is logged and gives an empty string, while a key missing from
        // the bundle gives null instead.
        return "";
    }
}
