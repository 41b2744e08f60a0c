/*
 * Stores the application and the Umeng app key and channel id read through AdsUtils, then
 * pre-initializes Umeng with them.
 */
package talriZa;

import CaldaTro.AdsUtils;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.umeng.commonsdk.UMConfigure;

public class GKReferrer {

    private static final String LOG_TAG = "AppOpenManager";
    static AppContext _Context;
    static  InstallReferrerClient referrerClient;
    static SharedPreferences preferences_Channel;
    /**
     * Both start empty and keep that value until InitReferrerClient overwrites them.
     */
    static String APPKEY = "";
    static String ChannelID = "";
    public static void InitReferrerClient(AppContext _ct){
        _Context = _ct;
        APPKEY = AdsUtils.GetUmengAppKey(_ct);
        ChannelID = AdsUtils.GetUmengChannelId(_ct);
        UMConfigure.preInit(_ct,APPKEY,ChannelID);

    }
}
