/*
 * Base receiver that unpacks a battery-stats broadcast into a main and a dock BatteryStatsDTO and
 * hands both to the subclass through batteryStatsUpdated. Subclasses register with
 * batteryStatsFilter, so only the custom action is expected. onReceive still rechecks the action
 * and ignores any other intent. The optional tag only labels the debug log line.
 */
package net.garvotec.android.apps.reborn.activities.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO
import unnamed.Checks
import unnamed.DebugLog

abstract class BatteryInfoChangedReceiver(private val tag: String?) : BroadcastReceiver() {
    companion object {
        private const val ACTION_BATTERY_STATS_UPDATED = "net.example.android.reborn.beta.actions.BATTERY_STATS_UPDATED"
        private const val EXTRA_DEMO_INTENT = "extra.demoIntent"
        private const val EXTRA_MAIN_BATTERY_STATS = "extra.mainBatteryStats"
        private const val EXTRA_DOCK_BATTERY_STATS = "extra.dockBatteryStats"

        @JvmField val batteryStatsFilter: IntentFilter = IntentFilter(ACTION_BATTERY_STATS_UPDATED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_BATTERY_STATS_UPDATED) {
            intent.getBooleanExtra(EXTRA_DEMO_INTENT, false)
            val intentMainBatteryStats: Parcelable? = intent.getParcelableExtra(EXTRA_MAIN_BATTERY_STATS)
            // Without main stats, Checks.fail is reached. Once main stats are present the dock
            // extra is required too, and a missing one throws at the non-null assertion.
            if (intentMainBatteryStats != null) {
                // Throws ClassCastException if the extra holds a different Parcelable type.
                val mainBatteryStats = intentMainBatteryStats as BatteryStatsDTO
                val intentDockBatteryStats: Parcelable? = intent.getParcelableExtra(EXTRA_DOCK_BATTERY_STATS)
                val dockBatteryStats = intentDockBatteryStats!! as BatteryStatsDTO
                DebugLog.log(
                    "[BICR] Calling batteryStatsUpdated ${tag ?: ""}: " +
                        mainBatteryStats.acCharge.toString() + "/" +
                        mainBatteryStats.usbTotal + "/" +
                        mainBatteryStats.acTotal + " ",
                )
                batteryStatsUpdated(mainBatteryStats, dockBatteryStats)
                return
            }
            Checks.fail("No main battery stats in intent")
        }
    }

    /**
     * Called once per matching broadcast, with both arguments non-null.
     */
    abstract fun batteryStatsUpdated(mainBatteryStats: BatteryStatsDTO, dockBatteryStats: BatteryStatsDTO)
}
