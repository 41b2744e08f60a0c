/*
 * Static entry points that log each call under a fixed tag, then pass initialization, one-time
 * purchases and subscriptions unchanged to CaldaTro.
 */
package utils;

import android.app.Activity;
import android.util.Log;

public class Billing {
	public static String TAG = "GLZ_GAME";
	
    public static void Init(Activity activity, String AllTxt)
    {
    	Log.e(TAG, "Init !!@@@");
    	CaldaTro.Init(activity, AllTxt);
    }

    public static void Pay(Activity activity, String sku)
    {
    	Log.e(TAG, "Pay!"+sku);
    	CaldaTro.Pay(activity, sku);
    }
    
    public static void Vip(Activity activity, String sku)
    {
    	Log.e(TAG, "Vip!"+sku);
    	CaldaTro.Vip(activity, sku);
    }
}
