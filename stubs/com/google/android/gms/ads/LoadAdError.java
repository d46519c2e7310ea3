/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
 * members the app calls. It loads no ad: every load reports a failure with no fill.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error every stand-in load reports: the request went out but no ad was returned. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (stand-in SDK loads no ads).", MobileAds.ERROR_DOMAIN);
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
