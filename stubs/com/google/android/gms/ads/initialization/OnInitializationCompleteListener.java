// Stand-in for Google Mobile Ads (not served at this API; no ad server is reachable).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
