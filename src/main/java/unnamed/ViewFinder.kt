package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO

/**
 * Looks views up the way a view binding does.
 */
object ViewFinder {

    /**
     * The first child of [root] (searched below each direct child in turn) with the id, or null.
     */
    @JvmStatic
    fun findChild(id: Int, root: View): View? {
        if (root !is ViewGroup) {
            return null
        }
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) {
                return view
            }
        }
        return null
    }

    /**
     * How long the battery has been charging or discharging: from its last change of state to the
     * time of the stats, or "n/a" while no change is known (-1).
     */
    @JvmStatic
    fun formatInfo(context: Context, stats: BatteryStatsDTO): String {
        if (stats.lastUpdate == -1L) {
            return context.getString(StringResources.quantity_na)
        }
        return DurationFormatter.format(context.resources, Math.max(0L, stats.currentTime - stats.lastUpdate), 0)
    }
}
