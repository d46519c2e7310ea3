package unnamed;

import android.view.View;

/**
 * The views of the native ad banner's layout (view_native_ad_banner): the ad label, the call to
 * action, the icon, the media, the NativeAdView at its root, the headline, the star rating and the
 * body text.
 */
public final class RemoteConfigFetcher {
    public final View adNotificationView;
    public final View callToActionView;
    public final View iconView;
    public final View mediaView;
    public final View nativeAdView;
    public final View headlineView;
    public final View ratingBar;
    public final View bodyView;

    public RemoteConfigFetcher(View adNotificationView, View callToActionView, View iconView, View mediaView,
            View nativeAdView, View headlineView, View ratingBar, View bodyView) {
        this.adNotificationView = adNotificationView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.headlineView = headlineView;
        this.ratingBar = ratingBar;
        this.bodyView = bodyView;
    }
}
