package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Makes one ad container follow its screen: its ads resume, pause and are destroyed with the
 * screen. A screen that hosts the consent flow (ConsentHost) is asked for consent when it is first
 * resumed, after the container's impression records have started.
 */
class AdLifecycleObserver(
    private val manager: AdPlacementManager,
    private val activity: Activity,
    private val group: ViewGroup,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        manager.onResume(activity, group)
        (activity as? ConsentHost)?.requestConsent(activity)
    }

    override fun onPause(owner: LifecycleOwner) {
        manager.onPause(activity, group)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        manager.onDestroy(activity, group)
        owner.lifecycle.removeObserver(this)
    }
}
