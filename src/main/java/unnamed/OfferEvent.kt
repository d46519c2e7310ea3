package unnamed

import net.garvotec.android.commons.ltoengine.Offer

/**
 * Something the offer engine (OfferCoordinator) is told about. Dismissed, notified and
 * purchased-SKU events update its storages; every other event goes to its strategies.
 */
abstract class OfferEvent {
    companion object {
        /** The main screen was shown. */
        @JvmField
        val MAIN_SCREEN_SHOWN: OfferEvent = object : OfferEvent() {
            override fun toString(): String = "MAIN_SCREEN_SHOWN"
        }
    }
}

/** The user closed the banner of [offer]. */
class OfferDismissedEvent(@JvmField val offer: Offer) : OfferEvent() {
    override fun toString(): String = "OfferDismissedEvent(offer=$offer)"
}

/** The user was notified of [offer]. */
class OfferNotifiedEvent(@JvmField val offer: Offer) : OfferEvent() {
    override fun toString(): String = "OfferNotifiedEvent(offer=$offer)"
}
