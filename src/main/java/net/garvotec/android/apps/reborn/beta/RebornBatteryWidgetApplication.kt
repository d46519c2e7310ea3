/*
 * Sets up the application process: it configures ad placements, installs AppLoolippopActivity,
 * schedules a daily background worker through WorkManager and registers service factories in
 * ServiceRegistry. ContextChecks is configured before super.onCreate() runs. The ad setup needs
 * the analytics backend, which must already exist once super.onCreate() returns. Ads are
 * configured only in a process whose name is known and does not end in ":service". purchaseManager
 * hands out one shared BillingManager, which the registered OfferCoordinator and
 * PurchaseStateProvider factories both return.
 */
package net.garvotec.android.apps.reborn.beta

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import java.util.Collections
import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication
import net.garvotec.android.apps.reborn.utils.LtoNotificationWorkerImpl
import unnamed.AdPlacement
import unnamed.AdPlacementManager
import unnamed.AdRegistry
import unnamed.AppHibernationService
import unnamed.AppHibernationServiceImpl
import unnamed.AppLoolippopActivity
import unnamed.AppPackageChangeProvider
import unnamed.AppUsageHelper
import unnamed.AppUsageHelper2impl
import unnamed.BatteryLog
import unnamed.BillingManager
import unnamed.ChecksConfig
import unnamed.ContextChecks
import unnamed.Dispatcher
import unnamed.ErrorReporter
import unnamed.MatchFilter
import unnamed.OfferCoordinator
import unnamed.PeriodicWorkBuilder
import unnamed.PurchaseStateProvider
import unnamed.ServiceRegistry
import unnamed.SkuList
import unnamed.StringResources
import unnamed.WorkContinuation
import unnamed.WorkRequestBuilder

class RebornBatteryWidgetApplication : AbstractRebornBatteryWidgetApplication() {
    /**
     * Each time this hook runs, it starts the upgrade screen that Dispatcher builds, tagged with
     * the "pro_badge_toolbar_widget" source.
     */
    override fun onActivityAttached(activity: Activity) {
        activity.startActivity(Dispatcher.createUpgradeIntent(this, "pro_badge_toolbar_widget", null))
    }

    /**
     * Uses double-checked creation. An existing instance is returned without locking; otherwise
     * the BillingManager companion serves as the lock and the instance is checked again inside it,
     * so two racing threads still create only one. The SKU list is built on every read, even when
     * it goes unused.
     */
    val purchaseManager: BillingManager
        get() {
            val lock = BillingManager
            val skus = SkuList(arrayOf(
                    getString(StringResources.sku_platinum_edition),
                    getString(StringResources.sku_customization_pack),
                    getString(StringResources.sku_no_ads),
                    getString(StringResources.sku_platinum_edition_25_pct_off),
                    getString(StringResources.sku_platinum_edition_50_pct_off)))
            BillingManager.instance?.let { return it }
            return synchronized(lock) {
                BillingManager.instance ?: BillingManager(this, skus).also { BillingManager.instance = it }
            }
        }

    override fun onCreate() {
        ContextChecks.config = ChecksConfig(false)
        super.onCreate()
        // Found by matching this process's pid against the running processes. It stays null if
        // that list is null, holds no match, or the lookup throws.
        var processName: String? = null
        try {
            val pid = Process.myPid()
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = activityManager.runningAppProcesses
            if (processes != null) {
                for (process in processes) {
                    if (process.pid == pid) {
                        processName = process.processName
                        break
                    }
                }
            }
        } catch (ignore: Throwable) {
            // the process name stays unknown
        }
        if (processName != null && !processName.endsWith(":service")) {
            val analyticsBackend = analytics
            if (analyticsBackend == null) {
                // Returning here skips everything after it in onCreate, so the worker is not
                // scheduled and no service is registered.
                ErrorReporter.illegalState("analyticsBackend must be created by super.onCreate() before AdUtils2 is configured")
                return
            } else {
                // Each pair maps an ad placement to its ad unit id string resource.
                AdRegistry.placementManager = AdPlacementManager(
                        getString(StringResources.ad_label_text),
                        analyticsBackend,
                        listOf("B3EEABB8EE11C2BE770B684D95219ECB"),
                        Pair(AdPlacement.CONFIGURE_WIDGET, getString(StringResources.admob_add_widget_screen_banner)),
                        Pair(AdPlacement.CONFIGURE_WIDGET_NATIVE, getString(StringResources.admob_add_widget_screen_banner_native)),
                        Pair(AdPlacement.MAIN_ACTIVITY, getString(StringResources.admob_main_activity_ad_unit_id)),
                        Pair(AdPlacement.MAIN_ACTIVITY_NATIVE, getString(StringResources.admob_main_activity_ad_unit_native_id)),
                        Pair(AdPlacement.CONFIGURE_WIDGET_REWARD_AD, getString(StringResources.admob_add_widget_rewarded_ad))
                )
            }
        }

        AppLoolippopActivity.install(this)
        val applicationContext: Context = this.applicationContext
        run {
            BatteryLog.log("Scheduling work")
            val workBuilder: WorkRequestBuilder = PeriodicWorkBuilder(1, LtoNotificationWorkerImpl::class.java)
            val workSpec: WorkSpec = workBuilder.workSpec
            // Both interval and flex are 86,400,000 ms, or 24 hours. The coerceIn leaves
            // 86,400,000 unchanged because it already lies within 300,000 to 86,400,000, so a run
            // may fall anywhere in each day's window.
            workSpec.intervalDuration = 86400000L
            workSpec.flexDuration = 86400000L.coerceIn(300000L, 86400000L) // 300_000ms = 5min
            workBuilder.workSpec.initialDelay = 1000L
            // Guards against now plus initialDelay overflowing a Long. With a 1,000 ms delay the
            // check passes. On failure nothing is enqueued or registered, and the error is
            // reported below.
            if (Long.MAX_VALUE - System.currentTimeMillis() > workBuilder.workSpec.initialDelay) {
                val backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL
                workBuilder.backoffCriteriaSet = true
                val backoffSpec: WorkSpec = workBuilder.workSpec
                backoffSpec.backoffPolicy = backoffPolicy
                // 600,000 ms (10 minutes) already lies within 10,000 to 18,000,000 ms, so coerceIn
                // leaves it unchanged. With EXPONENTIAL, the wait grows with each retry.
                backoffSpec.backoffDelayDuration = 600000L.coerceIn(10000L, 18000000L)
                val workRequest: PeriodicWorkRequest = workBuilder.build() as PeriodicWorkRequest
                val workManager: WorkManager = WorkManager.getInstance(applicationContext)
                // KEEP leaves an already enqueued "LtoNotificationsWorker" in place, so each app
                // start does not reset its schedule.
                val existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP
                val workContinuation = WorkContinuation(workManager, "LtoNotificationsWorker", existingPeriodicWorkPolicy, Collections.singletonList(workRequest), 0)
                workContinuation.enqueue()
                // These are registered only after the work is enqueued. Each entry is a factory
                // lambda that ignores its argument.
                ServiceRegistry.register(MatchFilter::class.java) { o: MatchFilter? -> AppPackageChangeProvider() }
                ServiceRegistry.register(OfferCoordinator::class.java) { o: OfferCoordinator? -> this.purchaseManager }
                ServiceRegistry.register(PurchaseStateProvider::class.java) { o: PurchaseStateProvider? -> this.purchaseManager }
                ServiceRegistry.register(AppHibernationService::class.java) { o: AppHibernationService? -> AppHibernationServiceImpl() }
                ServiceRegistry.register(AppUsageHelper::class.java) { o: AppUsageHelper? -> AppUsageHelper2impl }
                return
            }
            ErrorReporter.illegalArgument("The given initial delay is too large and will cause an overflow!")
        }
    }

    companion object {
        // Read only to make sure the class is initialized.
        @JvmField val classInitMarker = 0
    }
}
