// Stand-in for Google Mobile Ads (not served at this API; no ad server is reachable): paid events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
