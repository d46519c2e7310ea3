/*
 * Builds the broadcast announcing updated battery statistics, carrying the main and dock battery
 * groups plus a flag marking demo data.
 */
package net.garvotec.android.apps.reborn.intents;

import android.content.Intent;

import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

import unnamed.BatteryConfigGroup;

public class BatteryStatsBroadcastIntent extends Intent {
    public BatteryStatsBroadcastIntent(BatteryConfigGroup mainBatteryStats, BatteryConfigGroup dockBatteryStats, boolean demoIntent) {
        super("net.example.android.reborn.beta.actions.BATTERY_STATS_UPDATED");
        // Each group is wrapped in a BatteryStatsDTO so it can travel as an intent extra, and
        // receivers must read it back under these exact keys.
        putExtra("extra.mainBatteryStats", new BatteryStatsDTO(mainBatteryStats));
        putExtra("extra.dockBatteryStats", new BatteryStatsDTO(dockBatteryStats));
        putExtra("extra.demoIntent", demoIntent);
    }
}
