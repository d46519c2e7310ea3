/*
 * Completes a suspended native ad request when the ad arrives. If the continuation is no longer
 * active, the ad is destroyed and nothing is shown. Otherwise the ad's headline, media or icon,
 * body, rating and call to action are bound into the banner's views and registered with the
 * NativeAdView. The new ad then replaces the banner's previous one, and the load time is written
 * to the shared LongRef. An analytics event carrying the activity state is logged before the
 * continuation resumes with LoadSuccess. A binding without a NativeAdView ends in an
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Ref.LongRef;

import kotlinx.coroutines.CancellableContinuation;

import net.garvotec.android.commons.ads.NativeAdBannerAdMob;

import sdk.SdkFlags;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final CancellableContinuation continuation;
    public final NativeAdBannerAdMob adBanner;
    public final LongRef timing;
    public final View container;
    public final AdPlacementManager owner;
    public final AdPlacement2 adState;
    public final String adUnitId;
    public final AdSize2 adRequest;
    public final long requestTimeMillis;

    public NativeAdLoadListener(CancellableContinuation cancellableContinuation, NativeAdBannerAdMob nativeAdBannerAdMob, LongRef longRef, View view, AdPlacementManager adPlacementManager, AdPlacement2 adPlacement, String adUnitId, AdSize2 adSize, long requestTimeMillis) {
        this.continuation = cancellableContinuation;
        this.adBanner = nativeAdBannerAdMob;
        this.timing = longRef;
        this.container = view;
        this.owner = adPlacementManager;
        this.adState = adPlacement;
        this.adUnitId = adUnitId;
        this.adRequest = adSize;
        this.requestTimeMillis = requestTimeMillis;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        boolean hasVideo;
        Activity activity;
        boolean activityAlive;
        boolean started;
        CancellableContinuation continuation = this.continuation;
        if (!continuation.isActive()) {
            // the request is no longer waiting, so the loaded ad is discarded
            int resId = ((AdPlacement) this.adState).resId;
            Log.isLoggable("AdUtils2", 3);
            // Destroyed here because no banner will take ownership of it.
            nativeAd.destroy();
            return;
        }
        NativeAdBannerAdMob nativeAdBannerAdMob = this.adBanner;
        RemoteConfigFetcher binding = nativeAdBannerAdMob.getBinding();
        NativeAdView nativeAdView = (NativeAdView) binding.nativeAdView;
        MediaView mediaView = (MediaView) binding.mediaView;
        ImageView imageView = (ImageView) binding.iconView;
        if (nativeAdView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            Drawable iconDrawable = icon != null ? icon.getDrawable() : null;
            MediaContent mediaContent = nativeAd.getMediaContent();
            boolean hasMainImage = true;
            // Video counts only when media content exists and SdkFlags is enabled.
            if (mediaContent == null || !SdkFlags.isEnabled()) {
                hasVideo = false;
            } else {
                hasVideo = true;
            }
            if ((mediaContent != null ? mediaContent.getMainImage() : null) == null) {
                hasMainImage = false;
            }
            TextView headlineView = (TextView) binding.headlineView;
            headlineView.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headlineView);
            nativeAdView.setIconView(imageView);
            // Media view is shown (visibility 0) when there is a main image or video, and the icon
            // is hidden (8, GONE); otherwise the icon is shown only if the ad supplies a drawable.
            if (hasMainImage || hasVideo) {
                mediaView.setMediaContent(mediaContent);
                mediaView.setVisibility(0);
                nativeAdView.setMediaView(mediaView);
                imageView.setVisibility(8);
            } else {
                mediaView.setVisibility(8);
                if (iconDrawable != null) {
                    imageView.setVisibility(0);
                    imageView.setImageDrawable(iconDrawable);
                } else {
                    imageView.setVisibility(8);
                }
            }
            TextView bodyView = (TextView) binding.bodyView;
            // A missing body hides the view and clears its text, so text from an earlier ad shown
            // in the same banner does not remain.
            if (nativeAd.getBody() == null) {
                bodyView.setVisibility(8);
                bodyView.setText("");
            } else {
                bodyView.setVisibility(0);
                bodyView.setText(nativeAd.getBody());
            }
            nativeAdView.setBodyView(bodyView);
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) binding.ratingBar;
            // Same for rating: hidden and reset to 0 when the ad has no star rating.
            if (nativeAd.getStarRating() == null) {
                appCompatRatingBar.setVisibility(8);
                appCompatRatingBar.setRating(0.0f);
            } else {
                appCompatRatingBar.setVisibility(0);
                Double starRating = nativeAd.getStarRating();
                appCompatRatingBar.setRating((float) starRating.doubleValue());
            }
            nativeAdView.setStarRatingView(appCompatRatingBar);
            TextView callToActionView = (Button) binding.callToActionView;
            callToActionView.setText(nativeAd.getCallToAction());
            nativeAdView.setCallToActionView(callToActionView);
            nativeAdBannerAdMob.setVisibility(0);
            // Hands the populated view and ad to the banner's bindToSdk callback after all asset
            // views are registered.
            nativeAdBannerAdMob.getBindToSdk().invoke(nativeAdView, nativeAd);
            NativeAd previousAd = nativeAdBannerAdMob.getNativeAd();
            nativeAdBannerAdMob.setNativeAd(nativeAd);
            // The previous ad is destroyed only when one existed and differs from the new ad,
            // since destroying the same ad would kill the one now displayed.
            if (!(previousAd == nativeAd || previousAd == null)) {
                previousAd.destroy();
            }
            nativeAdBannerAdMob.requestLayout();
            long currentTimeMillis = System.currentTimeMillis();
            // The load time is published through the shared LongRef so the caller can read it.
            this.timing.element = currentTimeMillis;
            Context context = ((NativeAdBannerAdMob) this.container).getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // activityAlive is false when the context is not an Activity, or the Activity is
            // finishing or destroyed.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                activityAlive = false;
            } else {
                activityAlive = true;
            }
            if (activityAlive) {
                LifecycleOwner lifecycleOwner;
                if (activity instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) activity;
                } else {
                    lifecycleOwner = null;
                }
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        Lifecycle.State state = lifecycle.getCurrentState();
                        // started is true only for a live LifecycleOwner activity in STARTED or a
                        // later state such as RESUMED.
                        if (state != null && state.compareTo(Lifecycle.State.STARTED) >= 0) {
                            started = true;
                        } else {
                            started = false;
                        }
                    } else {
                        started = false;
                    }
                } else {
                    started = false;
                }
            } else {
                started = false;
            }
            // Analytics is optional; with no adapter the event is skipped but the request still
            // resumes.
            DelegatingAdapter adapter = this.owner.analytics;
            if (adapter != null) {
                AnalyticsLogger eventType = AdEventType.nativeAdLoaded;
                AdSize2 adSize = this.adRequest;
                long requestTime = this.requestTimeMillis;
                String unitId = this.adUnitId;
                adapter.logEvent(eventType, new NativeAdBannerStyleAction(unitId, adSize, currentTimeMillis, requestTime, activityAlive, started));
            }
            continuation.resumeWith(LoadSuccess.INSTANCE);
            return;
        }
        // Reached when the binding has no NativeAdView to bind into.
        throw new IllegalStateException("Required value was null.");
    }
}
