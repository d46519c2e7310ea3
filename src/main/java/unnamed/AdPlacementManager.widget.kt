package unnamed

import androidx.fragment.app.FragmentActivity

/*
 * AdPlacementManager's member that shows a loaded rewarded ad, moved here unchanged. It stays out
 * of the build (see the README) until the widget-configuration screen is in it: the ad's callbacks
 * (RewardedAdCallback, RewardUnlockCallback, which ShowInterstitial stands for) reach
 * AbstractAddWidgetActivity, PreferenceStore and SharedUtils, and the activity comes wrapped in a
 * DispatchHolder. Its only caller is that screen (ClickDispatcher, as AdPresenter.show).
 */
class AdPlacementManagerWidget {
    override fun showInterstitial(
        activity: FragmentActivity,
        loadedAd: LoadedFullScreenAd,
        dispatchHolder: DispatchHolder
    ) {
        val placement = loadedAd.placement
        val info = getScreenInfo(activity)
        val name = (placement as AdPlacement).key
        analytics?.logEvent(
            AdEventType.interstitialShow,
            AdEventTask(name, info, 2)
        )

        val loadStartTime = System.currentTimeMillis()
        loadedAd.ad.setFullScreenContentCallback(
            RewardedAdCallback(this, placement, name, info, dispatchHolder, loadStartTime)
        )
        // The content callback is set before showing, so it receives the show events.
        // loadStartTime is the moment of the show call.
        ShowInterstitial(this, dispatchHolder, placement, name, info)
    }
}
