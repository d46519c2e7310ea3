package net.garvotec.android.apps.reborn

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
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
     * The phone's battery as the monitoring keeps it; its history is read from the files of the
     * last three days on first use.
     */
    val regularBatteryConfig: BatteryConfigGroup by lazy { BatteryConfigGroup(this, "regular") }

    /**
     * A dock's battery, reported in the dock extras of the same battery broadcasts.
     */
    val dockBatteryConfig: BatteryConfigGroup by lazy { BatteryConfigGroup(this, "dock") }

    /**
     * Called when the pro badge of a screen's toolbar is clicked.
     */
    abstract fun onActivityAttached(activity: Activity)

    override fun onCreate() {
        super.onCreate()
        analytics = DelegatingAdapter(FirebaseAnalytics.getInstance(this))
    }
}
