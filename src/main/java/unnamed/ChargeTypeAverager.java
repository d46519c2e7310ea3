package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The averages of one battery and charge type, kept in the app's preferences so that they outlive
 * the service: the first pair adds up charging runs, the second discharging runs (total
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
        return prefs.getLong(key + "chargingTotal", 0L);
    }

    @Override
    public long readFirstCount() {
        return prefs.getLong(key + "chargingSteps", 0L);
    }

    @Override
    public long readSecondTotal() {
        return prefs.getLong(key + "dischargingTotal", 0L);
    }

    @Override
    public long readSecondCount() {
        return prefs.getLong(key + "dischargingSteps", 0L);
    }

    @Override
    public void applyFirstSample(long total, long count) {
        prefs.edit().putLong(key + "chargingTotal", total).putLong(key + "chargingSteps", count).apply();
    }

    @Override
    public void applySecondSample(long total, long count) {
        prefs.edit().putLong(key + "dischargingTotal", total).putLong(key + "dischargingSteps", count).apply();
    }

    @Override
    public ChargeType newSampler() {
        return chargeType;
    }
}
