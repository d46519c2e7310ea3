/*
 * Handles full-screen lifecycle events for one loaded rewarded ad. Dismissal, failure to show and
 * showing each log an analytics event, tagged with the ad unit id and request context, when the
 * manager has an analytics adapter. Dismissal and failure also set the activity's state flow to
 * EmptyState, so both end in the same state. Showing leaves the state alone, and the impression
 * callback only builds a message.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;

public final class RewardedAdCallback extends FullScreenContentCallback {

    /**
     * Passed only into the dismissal event.
     */
    public final long loadTime;
    public final AdPlacementManager ad;
    public final AdPlacement2 placementInfo;
    public final String adUnitId;
    public final AdSize2 requestContext;
    public final DispatchHolder activityRef;

    public RewardedAdCallback(AdPlacementManager adManager, AdPlacement2 adPlacement, String adUnitId, AdSize2 requestContext, DispatchHolder activityRef, long loadTime) {
        this.ad = adManager;
        this.placementInfo = adPlacement;
        this.adUnitId = adUnitId;
        this.requestContext = requestContext;
        this.activityRef = activityRef;
        this.loadTime = loadTime;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = ((AdPlacement) this.placementInfo).resId;
        Log.isLoggable("AdUtils2", 3);
        DelegatingAdapter analyticsAdapter = this.ad.analytics;
        if (analyticsAdapter != null) {
            analyticsAdapter.logEvent(AdEventType.AD_DISMISSED, new BannerEvent(this.adUnitId, this.requestContext, this.loadTime, 1));
        }
        // activityRef must hold an AbstractAddWidgetActivity and placementInfo must be an
        // AdPlacement, or these casts throw ClassCastException.
        AbstractAddWidgetActivity activity = (AbstractAddWidgetActivity) this.activityRef.value;
        MutableStateFlow<Object> state = activity.getMutableState();
        // Throws NullPointerException if the activity returns a null flow.
        state.getClass();
        state.setValue(EmptyState.INSTANCE);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Fails fast with NullPointerException on a null error, before any logging.
        adError.getClass();
        int i = ((AdPlacement) this.placementInfo).resId;
        String str = adError.toString();
        Log.isLoggable("AdUtils2", 3);
        DelegatingAdapter analyticsAdapter = this.ad.analytics;
        if (analyticsAdapter != null) {
            // The failure event carries the AdError object itself.
            analyticsAdapter.logEvent(AdEventType.AD_FAILED_TO_SHOW, new AdShowFailureEvent(2, this.adUnitId, this.requestContext, adError));
        }
        AbstractAddWidgetActivity activity = (AbstractAddWidgetActivity) this.activityRef.value;
        MutableStateFlow<Object> state = activity.getMutableState();
        state.getClass();
        state.setValue(EmptyState.INSTANCE);
    }

    @Override
    public final void onAdImpression() {
        new StringBuilder("Rewarded ad impression for placement ").append(((AdPlacement) this.placementInfo).resId);
        Log.isLoggable("AdUtils2", 3);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = ((AdPlacement) this.placementInfo).resId;
        Log.isLoggable("AdUtils2", 3);
        DelegatingAdapter analyticsAdapter = this.ad.analytics;
        if (analyticsAdapter != null) {
            analyticsAdapter.logEvent(AdEventType.AD_SHOWN, new AdEventTask(this.adUnitId, this.requestContext, 4));
        }
    }
}
