// Stand-in for Google Mobile Ads (not served at this API; no ad server is reachable): a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
