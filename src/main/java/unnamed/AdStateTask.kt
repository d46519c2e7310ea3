package unnamed

import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import net.garvotec.android.commons.ads.filters.CompactLayoutFilter
import net.garvotec.android.commons.ads.filters.filterPlacementsForDevice

/**
 * One step of a screen's ad state machine. Kind 2 (consent granted): a machine waiting for
 * consent starts showing ads and loads the banner. Kind 1 (the screen attached again while
 * showing): the banner is loaded again. The banner is the native placement of the main screen,
 * or the adaptive banner where the native one does not fit or brings no ad; it goes into the
 * screen's ad container, and nothing is loaded while the screen has bound no container. The
 * continuation slot is always null.
 */
class AdStateTask(
    private val stateMachine: AdStateMachine,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                if (stateMachine.state != AdState.WaitingForConsent) {
                    return
                }
                stateMachine.state = AdState.Showing
                stateMachine.logger.invoke("consent granted: showing ads")
                showBanner()
            }
            1 -> showBanner()
        }
    }

    private suspend fun showBanner() {
        val container: ViewGroup = stateMachine.adContainer.invoke() ?: run {
            stateMachine.logger.invoke("no ad container bound")
            return
        }
        val activity = stateMachine.activity
        val manager = AdRegistry.placementManager
        try {
            manager.initialize(activity, AdPlacement.MAIN_ACTIVITY.key)
            val placements = listOf(AdPlacement.MAIN_ACTIVITY_NATIVE, AdPlacement.MAIN_ACTIVITY)
                .filterPlacementsForDevice(activity, CompactLayoutFilter())
            val shown = manager.configureAndLoad(
                container,
                { stateMachine.state == AdState.Showing && !activity.isFinishing },
                placements.toTypedArray<AdPlacement2>(),
            )
            stateMachine.logger.invoke("banner shown: $shown")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateMachine.logger.invoke("banner failed: $e")
        }
    }
}
