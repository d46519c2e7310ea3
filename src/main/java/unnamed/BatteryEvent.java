package unnamed;

import net.garvotec.android.apps.reborn.service.battery.BatteryInfoBroadcastReceiver;

/**
 * Told by CacheReader.onBatteryUpdate after a new entry was stored: kind 0 for the regular
 * battery, 1 for the dock battery.
 */
public final class BatteryEvent {
    public final BatteryInfoBroadcastReceiver receiver;
    public final int kind;

    public BatteryEvent(BatteryInfoBroadcastReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
