package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a screen's lifecycle for the ads: attached is set once the screen has set up its extras
 * and cleared when the screen is destroyed.
 */
class StatsSnapshot : DefaultLifecycleObserver {
    var attached: Boolean = false

    override fun onDestroy(owner: LifecycleOwner) {
        attached = false
    }
}
