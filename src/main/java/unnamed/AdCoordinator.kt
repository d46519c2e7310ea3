package unnamed

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the main screen's banner once the user has consented to ads. The screen hands its ad
 * container (null until the container is bound to the ads) through adContainer.
 */
class AdCoordinator(activity: FragmentActivity, adContainer: () -> ViewGroup?) {
    val stateMachine = AdStateMachine(activity, adContainer)
}

/**
 * The state of one screen's ads. It waits for consent; AdStateTask moves it to Showing and loads
 * the banner. consentGranted is kept even while it does not wait, and logger writes its steps to
 * the log.
 */
class AdStateMachine(val activity: FragmentActivity, val adContainer: () -> ViewGroup?) {
    val logger: (String) -> Unit = { message -> Log.d("AdCoordinator", message) }
    var state: AdState = AdState.WaitingForConsent
    var consentGranted: Boolean = false
    val scope: CoroutineScope = activity.lifecycleScope
}
