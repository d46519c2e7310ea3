/*
 * Stand-in for the ironSource/LevelPlay SDK (com.ironsource.mediationsdk) (not served): only the members the app calls, which do nothing.
 */
package com.ironsource.mediationsdk.ads.nativead;

/** No LevelPlay native ad is ever loaded. */
public class LevelPlayNativeAd {
    public void destroyAd() {
    }
}
