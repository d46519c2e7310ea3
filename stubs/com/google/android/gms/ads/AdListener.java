/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
 * members the app calls. It loads no ad: every load reports a failure with no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
