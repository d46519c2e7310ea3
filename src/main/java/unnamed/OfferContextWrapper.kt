package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import net.garvotec.android.commons.ltoengine.Offer

/**
 * Where the offer notification worker posts from: [context] is checked for the notification
 * permission and posts the notification; without the permission the offer goes to
 * [handleMissingPermission].
 */
interface OfferContextWrapper {
    val context: Context

    fun handleMissingPermission(offer: Offer)
}

/**
 * The worker's default wrapper. Without the permission nothing is posted; the offer is still shown
 * as the main screen's banner, so it is only logged here. [kind] is the wrapper's kind (2 for the
 * notification worker).
 */
open class AppContextWrapper(override val context: Context, private val kind: Int) : OfferContextWrapper {
    override fun handleMissingPermission(offer: Offer) {
        BatteryLog.warn("No permission to post notifications; offer %s is left to the in-app banner", offer.offerId)
    }
}

/** The app's wrapper, bound to the running worker and the application context. */
class OfferContextWrapperImpl(private val worker: ListenableWorker, context: Context) : AppContextWrapper(context, 2) {
    override fun handleMissingPermission(offer: Offer) {
        BatteryLog.warn("Worker %s: no permission to post notifications", worker.id)
        super.handleMissingPermission(offer)
    }
}
