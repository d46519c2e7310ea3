package unnamed;

import android.content.Context;

import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

/**
 * Texts the battery screen builds from battery stats.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * How long the battery has been charging or discharging: from its last change of state to the
     * time of the stats, or "n/a" while no change is known (-1).
     */
    public static String formatInfo(Context context, BatteryStatsDTO stats) {
        if (stats.lastUpdate == -1L) {
            return context.getString(StringResources.quantity_na);
        }
        return DurationFormatter.format(context.getResources(), Math.max(0L, stats.currentTime - stats.lastUpdate), 0);
    }
}
