package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The averages of one battery and charge type, kept in the app's preferences so that they outlive
 * the service: the first pair adds up discharging runs, the second charging runs (total
 * milliseconds and level steps).
 */
public final class ChargeTypeAverager extends DurationAverager {
    public final SharedPreferences prefs;
    public final String key;
    public final ChargeType chargeType;

    public ChargeTypeAverager(Context context, String batteryName, ChargeType chargeType) {
        this.prefs = ConfigHelper.getInstance(context).prefs;
        this.key = "batteryAverages." + batteryName + "." + chargeType.name() + ".";
        this.chargeType = chargeType;
        updateStats();
    }

    @Override
    public long readFirstTotal() {
        return prefs.getLong(key + "firstTotal", 0L);
    }

    @Override
    public long readFirstCount() {
        return prefs.getLong(key + "firstSteps", 0L);
    }

    @Override
    public long readSecondTotal() {
        return prefs.getLong(key + "secondTotal", 0L);
    }

    @Override
    public long readSecondCount() {
        return prefs.getLong(key + "secondSteps", 0L);
    }

    @Override
    public void applyFirstSample(long total, long count) {
        prefs.edit().putLong(key + "firstTotal", total).putLong(key + "firstSteps", count).apply();
    }

    @Override
    public void applySecondSample(long total, long count) {
        prefs.edit().putLong(key + "secondTotal", total).putLong(key + "secondSteps", count).apply();
    }

    @Override
    public ChargeType newSampler() {
        return chargeType;
    }
}
