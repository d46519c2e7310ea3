package unnamed

import com.google.android.ump.UserMessagingPlatform
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta

/**
 * The main screen's small actions, chosen by kind. 0: the toolbar's pro badge was clicked, so the
 * upgrade screen opens. 1, 2 and 3 make the screen's lazily created parts: the ads' lifecycle
 * observer (StatsSnapshot), the consent information, and the ad coordinator, which loads into the
 * screen's ad container.
 */
class MainActivityBetaActions(private val activity: MainActivityBeta, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.startPurchase(null, "pro_badge")
        1 -> StatsSnapshot()
        2 -> UserMessagingPlatform.getConsentInformation(activity)
        else -> AdCoordinator(activity) { activity.adContainer }
    }
}
