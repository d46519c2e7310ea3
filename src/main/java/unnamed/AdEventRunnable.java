/*
 * Holds a native ad, its AdInfo and a kind code, so that a later run() can pass the ad and info to
 * one of two static LevelPlayNativeAd methods from wherever a Runnable is accepted.
 */
package unnamed;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdEventRunnable implements Runnable {
    /**
     * Chooses the call made in run(): 0 selects d, and every other value selects f.
     */
    public final int kind;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public AdEventRunnable(final LevelPlayNativeAd nativeAd, final AdInfo adInfo, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        final int kind = this.kind;
        final AdInfo adInfo = this.adInfo;
        final LevelPlayNativeAd nativeAd = this.nativeAd;
        // For example, kinds 1, 5 and -1 all take the default branch and call f.
        switch (kind) {
            case 0:
                LevelPlayNativeAd.d(nativeAd, adInfo);
                break;
            default:
                LevelPlayNativeAd.f(nativeAd, adInfo);
                break;
        }
    }
}
