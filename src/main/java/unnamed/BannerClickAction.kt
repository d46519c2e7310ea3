package unnamed

import android.view.View
import net.garvotec.android.apps.reborn.activities.MainActivity

/**
 * Ends the main screen's limited-time offer banner ([kind] 6): the banner is hidden and the
 * background-work tips, which the banner suppressed, may show again from the next resume.
 */
class BannerClickAction(
    private val kind: Int,
    private val bannerView: View,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        bannerView.visibility = View.GONE
        activity.tipsSuppressed = false
    }
}
