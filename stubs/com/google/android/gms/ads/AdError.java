// Stand-in for Google Mobile Ads (not served at this API; no ad server is reachable): an ad error.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
