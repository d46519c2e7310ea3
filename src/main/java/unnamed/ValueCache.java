package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Values the battery screen works out once and keeps while the screen lives: the battery level
 * read from the sticky battery broadcast, so the level ring shows the current level before the
 * service's first statistics arrive.
 */
public final class ValueCache {
    /** The level in percent last read, or -1 before the first read. */
    public volatile int level = -1;

    /**
     * A thread that reads the sticky ACTION_BATTERY_CHANGED broadcast once (registering a null
     * receiver only returns it) and hands the level in percent to the listener. Without a sticky
     * broadcast or with no level in it nothing is handed on.
     */
    public Thread newTask(Context context, BatteryLevelListener listener) {
        final Context appContext = context.getApplicationContext();
        return new Thread(() -> {
            Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return;
            }
            int rawLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (rawLevel < 0 || scale <= 0) {
                return;
            }
            level = rawLevel * 100 / scale;
            listener.onBatteryLevel(level);
        }, "BatteryInfoFragment level");
    }
}
