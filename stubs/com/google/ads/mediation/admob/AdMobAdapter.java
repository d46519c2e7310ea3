/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
 * members the app calls. It loads no ad: every load reports a failure with no fill.
 */
package com.google.ads.mediation.admob;

/** Names the AdMob network in an ad request's network extras. */
public final class AdMobAdapter {
}
