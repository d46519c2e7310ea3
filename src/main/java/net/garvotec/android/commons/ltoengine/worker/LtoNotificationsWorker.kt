/*
 * Posts limited-time offer notifications from a background WorkManager job. doWork switches to the
 * IO dispatcher and hands this worker to PurchaseOfferNotifier, whose result becomes the job's
 * result. Subclasses supply the offer store, the event bus, the purchase state source and the
 * intent opened from the notification. notifyOffer always builds the notification first. It posts
 * it only when the device predates the runtime notification permission or that permission is
 * granted; otherwise the offer goes to the wrapper's missing-permission handler.
 */
package net.garvotec.android.commons.ltoengine.worker

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

import net.garvotec.android.commons.ltoengine.Offer

import unnamed.AppContextWrapper
import unnamed.BatteryLog
import unnamed.OfferContextWrapper
import unnamed.OfferCoordinator
import unnamed.OfferNotifiedEvent
import unnamed.OfferResources
import unnamed.OfferStore
import unnamed.PurchaseOfferNotifier
import unnamed.PurchaseStateProvider
import unnamed.R
import unnamed.ViewIds

/**
 * Base implementation of a worker class for LTO notifications.
 */
abstract class LtoNotificationsWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Subclasses may override this wrapper. Its context is used for the permission check, channel
     * creation and posting, and it handles a denied permission.
     */
    open val contextWrapper: OfferContextWrapper = AppContextWrapper(context, 2)

    /**
     * The notifier's work runs on the IO pool rather than the worker's default dispatcher.
     */
    private val dispatcher = Dispatchers.IO

    init {
        @Suppress("unused")
        val scope = GlobalScope
    }

    /**
     * Create an intent to be shown after the notification is clicked
     */
    abstract fun createContentIntent(offer: Offer): PendingIntent?

    /**
     * Create offer store.
     */
    abstract fun getOfferStore(): OfferStore

    /**
     * Create event bus used to send offer events.
     */
    abstract fun getEventBus(): OfferCoordinator

    /**
     * Create an offer source that is to be used to determine what offers the user has.
     */
    abstract fun getOfferSource(): PurchaseStateProvider

    /**
     * Final, so every subclass runs through the dispatcher switch in runWork.
     */
    final override suspend fun doWork(): Result = runWork()

    private suspend fun runWork(): Result = withContext(dispatcher) {
        // The notifier gets the worker itself, giving it access to the abstract factories and to
        // notifyOffer.
        PurchaseOfferNotifier(
            worker = this@LtoNotificationsWorker
        ).doWork()
    }

    /**
     * Notify offer - show the notification
     */
    fun notifyOffer(
        context: Context,
        offer: Offer,
        @StringRes notificationTitle: Int,
        @StringRes notificationText: Int
    ) {

        // Title and text are resolved from the caller's context, not from the wrapper's context.
        val title = context.getString(notificationTitle)
        val text = context.getString(notificationText)

        // Build the notification
        val androidNotification = NotificationCompat.Builder(
            context,
            "LtoNotificationsWorker_channel"
        ).apply {
            setSmallIcon(R.drawable.ic_baseline_card_giftcard_24)
            setContentTitle(title)
            setContentText(text)
            // Whatever the subclass returns, including null, is passed straight to the builder.
            setContentIntent(createContentIntent(offer))
            setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(text)
            )
            // The notification is removed once the user taps it.
            setAutoCancel(true)
        }.build()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            PermissionChecker.checkSelfPermission(
                contextWrapper.context,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The channel must exist before anything is posted to it; creating it again only
            // updates its name and description.
            NotificationManagerCompat.from(contextWrapper.context).createNotificationChannel(
                NotificationChannelCompat.Builder("LtoNotificationsWorker_channel", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(OfferResources.discounts_channel_name))
                    .setDescription(context.getString(OfferResources.discounts_channel_description))
                    .build()
            )
            // The fixed id means a newer offer notification replaces one that is still showing.
            NotificationManagerCompat.from(contextWrapper.context).notify(
                ViewIds.offers_notification,
                androidNotification
            )
            // The notified event is sent only on this posting branch, so a denied permission never
            // produces it.
            getEventBus()
                .handleEvent(
                    OfferNotifiedEvent(
                        offer = offer
                    )
                )
            BatteryLog.log("Offer notified")
        } else {
            // On this path nothing is posted, no event is sent and nothing is logged.
            contextWrapper.handleMissingPermission(
                offer = offer
            )
        }
    }

}
