package net.garvotec.android.apps.reborn

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import net.garvotec.android.apps.reborn.dashclock.DashClockExtension
import net.garvotec.android.commons.BaseApplication
import unnamed.BatteryConfigGroup
import unnamed.DelegatingAdapter

/**
 * The app's Application base: creates the analytics backend that the ad placements log to.
 */
abstract class AbstractRebornBatteryWidgetApplication : BaseApplication() {
    /**
     * Created by onCreate; null before it runs.
     */
    var analytics: DelegatingAdapter? = null

    /**
     * The phone's battery as the monitoring last saw it.
     */
    val regularBatteryConfig = BatteryConfigGroup()

    /**
     * The DashClock extension while it runs; it clears this when destroyed.
     */
    @JvmField
    var dashClockExtension: DashClockExtension? = null

    /**
     * Called when the pro badge of a screen's toolbar is clicked.
     */
    abstract fun onActivityAttached(activity: Activity)

    override fun onCreate() {
        super.onCreate()
        analytics = DelegatingAdapter(FirebaseAnalytics.getInstance(this))
    }
}
