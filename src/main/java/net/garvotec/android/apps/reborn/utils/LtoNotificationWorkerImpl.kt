/*
 * Supplies the LtoNotificationsWorker base with its collaborators and with the action a tap on an
 * offer notification starts. The three getters for the store, coordinator and purchase state look
 * up their object in ServiceRegistry on every call. contextWrapper builds a new
 * OfferContextWrapperImpl, bound to this worker, each time it is read. createContentIntent wraps
 * an upgrade intent from Dispatcher, tagged with the "lto_notification" origin, in an activity
 * PendingIntent.
 */
package net.garvotec.android.apps.reborn.utils

import android.app.PendingIntent
import android.content.Context
import androidx.work.WorkerParameters
import net.garvotec.android.commons.ltoengine.Offer
import net.garvotec.android.commons.ltoengine.worker.LtoNotificationsWorker
import unnamed.Dispatcher
import unnamed.DurationFormatter
import unnamed.OfferContextWrapper
import unnamed.OfferContextWrapperImpl
import unnamed.OfferCoordinator
import unnamed.OfferStore
import unnamed.PurchaseStateProvider
import unnamed.ServiceRegistry

class LtoNotificationWorkerImpl(context: Context, workerParameters: WorkerParameters) :
    LtoNotificationsWorker(context, workerParameters) {

    override fun getOfferStore(): OfferStore {
        return ServiceRegistry.get(OfferStore::class.java)
    }

    override fun getEventBus(): OfferCoordinator {
        return ServiceRegistry.get(OfferCoordinator::class.java)
    }

    override fun getOfferSource(): PurchaseStateProvider {
        return ServiceRegistry.get(PurchaseStateProvider::class.java)
    }

    override val contextWrapper: OfferContextWrapper get() {
        return OfferContextWrapperImpl(this, applicationContext)
    }

    /**
     * The request code is fixed, so every call with an equivalent upgrade intent resolves to the
     * same PendingIntent identity. The flags from DurationFormatter decide whether an existing one
     * is reused or updated.
     */
    override fun createContentIntent(offer: Offer): PendingIntent {
        return PendingIntent.getActivity(
            applicationContext, 137,
            Dispatcher.createUpgradeIntent(
                applicationContext,
                "lto_notification",
                offer
            ), DurationFormatter.pendingIntentFlags(0)
        )
    }
}
