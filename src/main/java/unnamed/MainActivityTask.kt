package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.garvotec.android.apps.reborn.activities.MainActivity

/**
 * The main screen's purchase watcher ([kind] 1), launched in the activity's scope from
 * setupExtras: while the screen is started, every change of the user's purchases refreshes the
 * toolbar (the pro badge), the overflow menu (the buy item) and the views. Waiting for STARTED
 * keeps it off the views until onCreate has set the layout. [continuation] is unused (null).
 * The collection is AppTaskCoroutine's kind 8, into MainActivityFlowCollector.
 */
class MainActivityTask(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppTaskCoroutine(8, activity).run()
        }
    }
}
