@file:JvmName("AdPresenter")

package unnamed

import androidx.fragment.app.FragmentActivity
import unnamed.AdPlacementManager.Companion.getScreenInfo

/*
 * AdPlacementManager's member that shows a loaded rewarded ad, kept here as an extension of
 * AdPlacementManager (AdPresenter to Java) so that AdPlacementManager.kt builds without the start
 * set: the ad's callbacks (RewardedAdCallback, RewardUnlockCallback, which ShowInterstitial stands
 * for) reach AbstractAddWidgetActivity, PreferenceStore and SharedUtils, and the activity comes
 * wrapped in a DispatchHolder. Its only caller is that screen (ClickDispatcher, kind 18).
 */
    fun AdPlacementManager.showInterstitial(
        activity: FragmentActivity,
        loadedAd: RewardedAdResult,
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
        loadedAd.ad.show(activity, RewardUnlockCallback(this, dispatchHolder, placement, name, info))
    }
