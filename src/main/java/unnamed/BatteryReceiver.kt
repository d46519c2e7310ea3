package unnamed

import net.garvotec.android.apps.reborn.activities.AddChartWidgetActivity
import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO

/**
 * The chart widget configuration's receiver of battery stats: each broadcast becomes the
 * preview's history and redraws it.
 */
class BatteryReceiver(private val activity: AddChartWidgetActivity) : BatteryInfoChangedReceiver("AddChartWidgetActivity") {
    override fun batteryStatsUpdated(mainBatteryStats: BatteryStatsDTO, dockBatteryStats: BatteryStatsDTO) {
        activity.batteryStats = mainBatteryStats
        activity.refresh()
    }
}
