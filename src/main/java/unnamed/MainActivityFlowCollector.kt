package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.garvotec.android.apps.reborn.activities.MainActivity

/**
 * The main screen's collector of the user's purchases (AppTaskCoroutine's kind 8): every change
 * refreshes the toolbar (the pro badge), the overflow menu (the buy item) and the views. [kind] is
 * unused (3).
 */
class MainActivityFlowCollector(private val activity: MainActivity, kind: Int) : FlowCollector<InAppPurchasesInfo> {
    override suspend fun emit(value: InAppPurchasesInfo) {
        activity.onInitToolbar()
        activity.invalidateOptionsMenu()
        activity.onRefreshViews()
    }
}
