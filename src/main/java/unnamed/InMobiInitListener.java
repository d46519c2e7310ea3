/*
 * Waits for the InMobi initializer to finish, then either starts the waterfall banner load or
 * reports failure. The banner adapter, context, ad size and mediation configuration are captured
 * at construction. On success they are passed unchanged to the adapter's a method. On error the
 * AdError is logged under the mediation adapter's tag and handed to onFailure on the adapter's a
 * field, so no load is attempted.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.ads.mediation.inmobi.waterfall.InMobiWaterfallBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class InMobiInitListener implements InMobiInitializer.Listener {
    public final AdSize adSize;
    public final MediationBannerAdConfiguration configuration;
    public final Context context;
    public final InMobiWaterfallBannerAd adapter;

    public InMobiInitListener(InMobiWaterfallBannerAd inMobiWaterfallBannerAd, Context context, AdSize adSize, MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        this.adapter = inMobiWaterfallBannerAd;
        this.context = context;
        this.adSize = adSize;
        this.configuration = mediationBannerAdConfiguration;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(InMobiMediationAdapter.TAG, adError.toString());
        this.adapter.a.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        this.adapter.a(this.context, this.adSize, this.configuration);
    }
}
