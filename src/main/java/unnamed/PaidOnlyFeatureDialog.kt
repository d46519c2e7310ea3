package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity

/**
 * The rewarded-ad state of a widget configuration screen while its ad is being requested.
 */
object RewardedAdLoading {
    override fun toString(): String = "RewardedAdLoading"
}

/**
 * Requests the rewarded ad of the widget configuration screen (placement
 * CONFIGURE_WIDGET_REWARD_AD) and keeps the answer in the screen's state: a RewardedAdResult, or
 * NoRewardedAd when none came. Started by the paid-only feature dialog.
 */
class LaunchBlock(
    private val activity: AbstractAddWidgetActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        activity.state.value = RewardedAdLoading
        val result = AdRegistry.placementManager.showRewarded(activity, AdPlacement.CONFIGURE_WIDGET_REWARD_AD)
        activity.state.value = result ?: NoRewardedAd
        return Unit
    }
}

/**
 * Shows the rewarded-ad state of the screen in the paid-only feature dialog for as long as the
 * dialog's screen lives: a loading row while the ad is requested, the watch-ad button once it has
 * loaded, the failure text when none came.
 */
class UpdateBlock(
    private val host: ProFeatureHost,
    private val binding: PaidOnlyFeatureDialogBinding,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val states: StateFlow<Any?> = (host as AbstractAddWidgetActivity).state
        states.collect { state ->
            val loaded = state is RewardedAdResult
            val failed = state === NoRewardedAd
            binding.btnWatchAd.visibility = if (loaded) View.VISIBLE else View.GONE
            binding.llRewardedAdLoadingFailed.visibility = if (failed) View.VISIBLE else View.GONE
            binding.llRewardedAdIsLoading.visibility = if (loaded || failed) View.GONE else View.VISIBLE
        }
    }
}
