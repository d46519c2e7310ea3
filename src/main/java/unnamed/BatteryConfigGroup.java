package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.io.File;
import java.util.ArrayList;

import net.garvotec.android.apps.reborn.service.SampleDTO;

/**
 * One battery as the monitoring keeps it (the phone's own, or a dock's): its history of the last
 * three days in files under the app's files folder, the last readings and the averages of how long
 * a level step takes on AC and USB.
 */
public class BatteryConfigGroup extends CacheReader {

    public BatteryConfigGroup(Context context, String name) {
        super(storageFor(context, name));
        registerRecord(new ChargeTypeAverager(context, name, ChargeType.AC));
        registerRecord(new ChargeTypeAverager(context, name, ChargeType.USB));
    }

    private static CacheStorage storageFor(Context context, String name) {
        File folder = new File(context.getFilesDir(), "battery");
        folder.mkdirs();
        return new CacheStorage(folder, name + "-", 0L);
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A run counts towards the averages once it holds more than two level steps.
     */
    @Override
    public int getMaxIndex() {
        return 2;
    }

    /**
     * Takes an ACTION_BATTERY_CHANGED intent: the level in percent of its scale, plugged into AC
     * (or wireless) or USB, temperature in tenths of a degree Celsius (as Dispatcher.formatTemperature and PercentView read it) and voltage in volts.
     */
    public void update(Intent intent, BatteryEvent event) {
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int level = rawLevel < 0 || scale <= 0 ? -1 : rawLevel * 100 / scale;
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        ChargeType chargeType = plugged == BatteryManager.BATTERY_PLUGGED_USB ? ChargeType.USB : ChargeType.AC;
        state.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f;
        onBatteryUpdate(level, scale,
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                plugged != 0,
                intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true),
                chargeType,
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                event);
    }

    /**
     * Estimated time until the battery is empty (or full while charging), in milliseconds; -1
     * while no step time is known.
     */
    public long getRemainingTime() {
        state.refresh();
        if (state.status == 2 || state.level < 0) {
            return -1L;
        }
        int steps = state.charging ? 100 - state.level : state.level;
        return steps * state.lifetime;
    }

    /**
     * How long the battery has been charging or discharging; -1 while no change is known.
     */
    public long getElapsedTime() {
        long lastChange = getLastTime();
        return lastChange == -1L ? -1L : Math.max(0L, getCurrentTime() - lastChange);
    }

    /**
     * The stored entries, oldest first.
     */
    public ArrayList<SampleDTO> getSamples() {
        ArrayList<SampleDTO> samples = new ArrayList<>();
        for (int i = entries.length - 1; i >= 0; i--) {
            CacheEntry entry = entries[i];
            if (entry != null) {
                SampleDTO sample = new SampleDTO();
                sample.timestamp = entry.time;
                sample.level = entry.level;
                sample.charging = entry.charging;
                sample.batteryStats = entry.chargeType;
                samples.add(sample);
            }
        }
        return samples;
    }
}
