package net.garvotec.android.apps.reborn

import android.app.Activity
import android.os.Build
import androidx.work.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import net.garvotec.android.apps.reborn.dashclock.DashClockExtension
import net.garvotec.android.commons.BaseApplication
import net.garvotec.android.commons.appbase.AppInfo
import net.garvotec.android.commons.appbase.OpenSourceLibrary
import unnamed.BackgroundWorkTip
import unnamed.BackgroundWorkTips
import unnamed.BatteryConfigGroup
import unnamed.DelegatingAdapter
import unnamed.MultiActionFunction
import unnamed.OfferStore
import unnamed.R
import unnamed.ServiceRegistry
import unnamed.StringResources

/**
 * The app's Application base: creates the analytics backend that the ad placements log to and
 * registers what the screens look up: the offers' settings, the app info and the background work
 * tips.
 */
abstract class AbstractRebornBatteryWidgetApplication : BaseApplication(), Configuration.Provider {
    /**
     * Created by onCreate; null before it runs.
     */
    var analytics: DelegatingAdapter? = null

    /**
     * The phone's battery as the monitoring keeps it; its history is read from the files of the
     * last three days on first use.
     */
    val regularBatteryConfig: BatteryConfigGroup by lazy { BatteryConfigGroup(this, "regular") }

    /**
     * A dock's battery, reported in the dock extras of the same battery broadcasts.
     */
    val dockBatteryConfig: BatteryConfigGroup by lazy { BatteryConfigGroup(this, "dock") }

    /**
     * The DashClock extension while it is bound; it clears this when destroyed.
     */
    @JvmField
    var dashClockExtension: DashClockExtension? = null

    /**
     * WorkManager initialises itself from this on first use (the daily offer worker), on any host.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Called when the pro badge of a screen's toolbar is clicked.
     */
    abstract fun onActivityAttached(activity: Activity)

    override fun onCreate() {
        super.onCreate()
        analytics = DelegatingAdapter(FirebaseAnalytics.getInstance(this))
        // The offers' settings: read by the offer worker and by the app options (as SpecialOffersHolder).
        ServiceRegistry.register(OfferStore::class.java) { OfferStore(this) }
        ServiceRegistry.register(AppInfo::class.java) { _: AppInfo? -> createAppInfo() }
        ServiceRegistry.register(BackgroundWorkTips::class.java) { _: BackgroundWorkTips? -> createBackgroundWorkTips() }
    }

    /**
     * Battery optimization, through the app's details on API 31 to 34 and the optimization list
     * below 31, then the makers' own limits at dontkillmyapp.com.
     */
    private fun createBackgroundWorkTips(): BackgroundWorkTips {
        val batteryOptimizationDescription = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            StringResources.bss_library_tip_description_disable_battery_optimization_m
        } else StringResources.bss_library_tip_description_disable_battery_optimization
        return BackgroundWorkTips(listOf(
            BackgroundWorkTip(StringResources.bss_library_tip_title_disable_battery_optimization, batteryOptimizationDescription,
                MultiActionFunction(6), MultiActionFunction(7), MultiActionFunction(8)),
            BackgroundWorkTip(StringResources.bss_library_tip_title_disable_battery_optimization, batteryOptimizationDescription,
                MultiActionFunction(9), MultiActionFunction(10), MultiActionFunction(11)),
            BackgroundWorkTip(StringResources.bss_library_tip_title_dkma, StringResources.bss_library_tip_description_dkma,
                MultiActionFunction(12), MultiActionFunction(13), MultiActionFunction(14)),
        ))
    }

    private fun createAppInfo() = AppInfo(
        StringResources.app_name,
        2012,
        arrayOf(
            OpenSourceLibrary("AndroidX", "Copyright The Android Open Source Project", "https://developer.android.com/jetpack/androidx", "Apache License 2.0"),
            OpenSourceLibrary("Material Components for Android", "Copyright Google LLC", "https://github.com/material-components/material-components-android", "Apache License 2.0"),
            OpenSourceLibrary("HelloCharts for Android", "Copyright Leszek Wach", "https://github.com/lecho/hellocharts-android", "Apache License 2.0"),
            OpenSourceLibrary("Kotlin coroutines and kotlinx-datetime", "Copyright JetBrains s.r.o.", "https://github.com/Kotlin", "Apache License 2.0"),
            OpenSourceLibrary("SLF4J", "Copyright QOS.ch", "https://www.slf4j.org", "MIT License"),
            OpenSourceLibrary("Timber", "Copyright Jake Wharton", "https://github.com/JakeWharton/timber", "Apache License 2.0"),
        ),
        getString(R.string.app_faq_url),
        getString(R.string.app_translation_web_url),
        null,
        null,
        null,
        getString(R.string.i18n_rating_project_id),
        getString(R.string.i18n_rating_server),
    )

    companion object {
        /**
         * Whether this is a debug build; the build here is a release one.
         */
        const val DEBUG = false
    }
}
