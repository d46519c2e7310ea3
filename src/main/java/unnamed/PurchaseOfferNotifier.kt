/*
 * Background work step that, unless offers are disabled in preferences, publishes the purchased
 * SKUs on the event bus and then notifies the selected offer if it was not notified before. doWork
 * checks the flag and bounds processPurchasesAndOffers with a 20 second timeout. The inner method
 * waits for the first purchases value, posts PurchasedSkusUpdated, asks the event bus for an offer
 * and picks title and text resources by the offer type's ordinal.
 */
package unnamed

import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import net.garvotec.android.commons.ltoengine.worker.LtoNotificationsWorker
import kotlin.time.Duration.Companion.seconds

internal class PurchaseOfferNotifier(private val worker: LtoNotificationsWorker) {
    suspend fun doWork(): Result {
        BatteryLog.log("Method doWork started")
        val preferences = (worker.getOfferStore() as OfferStore).preferences
        // Suppressed offers still report success, so this work is not retried.
        if (preferences.getBoolean("SPECIAL_OFFERS_DISABLED", false)) {
            BatteryLog.log("Skipping work, as offers are suppressed")
            return Result.success()
        }

        // processPurchasesAndOffers never returns null, so null here means the timeout hit. Run
        // attempt counts 0 to 4 then give retry, and 5 or more give failure.
        return withTimeoutOrNull(20.seconds) {
            processPurchasesAndOffers()
        } ?: if (worker.runAttemptCount < 5) Result.retry() else Result.failure()
    }

    private suspend fun processPurchasesAndOffers(): Result {
        val billingManager = worker.getOfferSource() as BillingManager
        // Suspends until the view emits; this wait is what the 20 second timeout in doWork bounds.
        val purchases = billingManager.purchasesEventsView.first()
        if (purchases.isEmpty()) {
            BatteryLog.log("Purchases list is empty")
        } else {
            BatteryLog.log("Found purchases: " + purchases.joinToString { it.sku })
        }
        // Posted even when the list is empty, as an empty ArrayList.
        worker.getEventBus().handleEvent(PurchasedSkusUpdated(ArrayList(purchases.map { it.sku })))

        // Only the offer step is inside this try. An exception while reading purchases or posting
        // the SKUs propagates out of doWork.
        try {
            BatteryLog.log("Processing offers")
            val offer = worker.getEventBus().selectOffer(true)
            BatteryLog.log("oGoingOffer is %s", offer)
            if (offer != null) {
                BatteryLog.log("Offer is not null: $offer")
                // An offer already marked as notified gets no second notification, and the run
                // still returns success.
                if (!offer.wasNotified) {
                    val context = worker.applicationContext
                    // The branch depends on the declaration order of the offer types. For example,
                    // ordinal 2 uses the Christmas resources, while ordinals with no branch (0, 5
                    // to 10, 13 and above 14) fall to the generic pair.
                    when (offer.offerType.ordinal) {
                        1 -> {
                            worker.notifyOffer(
                                context,
                                offer,
                                OfferResources.offer_happy_valentine_day,
                                OfferResources.offer_happy_valentine_day_text
                            )
                        }

                        2 -> {
                            worker.notifyOffer(
                                context,
                                offer,
                                OfferResources.offer_happy_xmas,
                                OfferResources.offer_happy_xmas_text
                            )
                        }

                        3 -> {
                            worker.notifyOffer(
                                context,
                                offer,
                                OfferResources.offer_happy_new_year,
                                OfferResources.offer_happy_new_year_text
                            )
                        }

                        4 -> {
                            worker.notifyOffer(
                                context,
                                offer!!,
                                OfferResources.offer_happy_easter,
                                OfferResources.offer_happy_easter_text
                            )
                        }

                        11 -> {
                            worker.notifyOffer(
                                context,
                                offer!!,
                                OfferResources.offer_happy_mothers_day,
                                OfferResources.offer_happy_mothers_day_text
                            )
                        }

                        12 -> {
                            worker.notifyOffer(
                                context,
                                offer!!,
                                OfferResources.offer_happy_fathers_day,
                                OfferResources.offer_happy_fathers_day_text
                            )
                        }

                        14 -> {
                            worker.notifyOffer(
                                context,
                                offer!!,
                                OfferResources.offer_happy_halloween,
                                OfferResources.offer_happy_halloween_text
                            )
                        }

                        else -> {
                            worker.notifyOffer(
                                context,
                                offer,
                                OfferResources.offer_generic,
                                OfferResources.offer_generic_text
                            )
                        }
                    }
                } else {
                    BatteryLog.log("Offer was already notified, skipping")
                }
            }

            BatteryLog.log("Worker finished with success")
            return Result.success()
        } catch (e: Throwable) {
            BatteryLog.error(e, "Error while executing worked")
            return Result.failure()
        }
    }

}
