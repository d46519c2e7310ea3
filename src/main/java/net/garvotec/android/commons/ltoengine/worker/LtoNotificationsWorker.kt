package net.garvotec.android.commons.ltoengine.worker

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.StringRes
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import kotlinx.coroutines.withContext

import net.garvotec.android.commons.ltoengine.Offer

import unnamed.AppContextWrapper
import unnamed.BigTextStyleCompat
import unnamed.DispatcherProvider
import unnamed.Logger3
import unnamed.NotificationBuilder
import unnamed.NotificationIds
import unnamed.NotificationPoster
import unnamed.OfferCoordinator
import unnamed.OfferNotifiedEvent
import unnamed.OfferSource
import unnamed.OfferStore
import unnamed.PermissionChecker
import unnamed.PurchaseOfferNotifier
import unnamed.R
import unnamed.ScopeProvider

/**
 * Base implementation of a worker class for LTO notifications.
 */
abstract class LtoNotificationsWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Open so subclasses can supply their own wrapper. Its context is used for the permission
     * check, for posting, and for handling a missing permission.
     */
    open val contextWrapper: AppContextWrapper = AppContextWrapper(context, 2)

    private val dispatcher = DispatcherProvider.dispatcher

    init {
        @Suppress("unused")
        val scope = ScopeProvider.scope
    }

    /**
     * Create an intent to be shown after the notification is clicked
     */
    abstract fun createContentIntent(offer: Offer): PendingIntent?

    /**
     * Create offer store.
     */
    abstract fun createOfferStore(): OfferStore

    /**
     * Create event bus used to send offer events.
     */
    abstract fun createEventBus(): OfferCoordinator

    /**
     * Create an offer source that is to be used to determine what offers the user has.
     */
    abstract fun createOfferSource(): OfferSource

    /**
     * Final so that subclasses customize behaviour only through the abstract factories. All work
     * runs on the provided dispatcher.
     */
    final override suspend fun doWork(): Result = runWork()

    /**
     * Whatever the PurchaseOfferNotifier invocation returns becomes the worker's Result.
     */
    private suspend fun runWork(): Result = withContext(dispatcher) {
        PurchaseOfferNotifier(
            workerClass = this@LtoNotificationsWorker,
            contextWrapper = contextWrapper
        )()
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

        // Strings resolve from the passed context, while the permission check and posting use
        // contextWrapper.context.
        val title = context.getString(notificationTitle)
        val text = context.getString(notificationText)

        // Build the notification
        val androidNotification = NotificationBuilder(
            context,
            "LtoNotificationsWorker_channel"
        ).apply {
            notification.icon = R.drawable.ic_baseline_card_giftcard_24
            contentTitle = NotificationBuilder.asStyledText(title)
            contentText = NotificationBuilder.asStyledText(text)
            contentIntent = createContentIntent(offer)
            setStyle(
                BigTextStyleCompat().apply {
                    this.title = NotificationBuilder.asStyledText(title)
                    this.text = NotificationBuilder.asStyledText(text)
                    this.expandable = true
                }
            )
            // FLAG_AUTO_CANCEL dismisses the notification when it is tapped.
            setFlag(Notification.FLAG_AUTO_CANCEL)
        }.build()

        // The notification, including createContentIntent, is built before this check, so it is
        // built even when nothing is posted. When the permission is missing, nothing is posted and
        // no notified event is sent. The offer goes to handleMissingPermission instead.
        if (
            PermissionChecker.check(
                context = contextWrapper.context,
                permissionName = Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Every offer is posted under the same id.
            NotificationPoster(context = contextWrapper.context).post(
                id = NotificationIds.offers_notification,
                notification = androidNotification
            )
            // The event is sent only after posting, so "notified" reflects a notification actually
            // shown. A new event bus is created on every call.
            createEventBus()
                .handleEvent(
                    offerEvent = OfferNotifiedEvent(
                        offer = offer
                    )
                )
            Logger3.log("Offer notified")
        } else {
            contextWrapper.handleMissingPermission(
                offer = offer
            )
        }
    }

}
