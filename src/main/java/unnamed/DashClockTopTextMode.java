/*
 * Each constant pairs a title string resource with a BatteryTextProvider lambda that turns the
 * given battery data into one short line of text. Callers invoke textProvider with a context,
 * resources and the battery object, and getTitleResId lets a constant appear in a preference list.
 * Both time modes show "--" when the remaining time is negative.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;

/**
 * The texts a line of the notification or of the DashClock extension can show.
 */
public enum DashClockTopTextMode implements PreferenceEntry {
    TIME_TO_CHARGE(StringResources.status_bar_fragment_text_list_remaining_time, (context, resources, battery) -> {
        long remaining = battery.getRemainingTime();
        // A negative time means the estimate is not known yet.
        if (remaining < 0) {
            return "--";
        }
        // The remaining time is treated as milliseconds and cut to whole minutes, then split into
        // hours and minutes, so 5,400,000 gives 90 minutes and "1:30 h".
        long minutes = remaining / 60000L;
        return String.format(Locale.getDefault(), "%d:%02d h", minutes / 60, minutes % 60);
    }),
    WHEN_DISCHARGED(StringResources.status_bar_fragment_text_list_when_discharged, (context, resources, battery) -> {
        long remaining = battery.getRemainingTime();
        if (remaining < 0) {
            return "--";
        }
        // Adds the remaining time to the current wall clock and formats the result with the
        // device's own time format.
        return DateFormat.getTimeFormat(context).format(new Date(System.currentTimeMillis() + remaining));
    }),
    REMAINING_CAPACITY(StringResources.status_bar_fragment_text_list_remaining_capacity,
            (context, resources, battery) -> battery.state.level + " %"),
    BATTERY_TEMPERATURE(StringResources.status_bar_fragment_text_list_temperature, (context, resources, battery) -> {
        // Temperature is held in tenths of a degree, so 315 becomes 31.5 °C, or 31.5 * 9 / 5 + 32
        // = 88.7 °F.
        float celsius = battery.state.temperature / 10f;
        if (ConfigHelper.getInstance(context).isFahrenheitEnabled()) {
            return String.format(Locale.getDefault(), "%.1f °F", celsius * 9f / 5f + 32f);
        }
        return String.format(Locale.getDefault(), "%.1f °C", celsius);
    }),
    VOLTAGE(StringResources.status_bar_fragment_text_list_voltage,
            (context, resources, battery) -> String.format(Locale.getDefault(), "%.2f V", battery.state.voltage));

    public final int titleResId;
    public final BatteryTextProvider textProvider;

    DashClockTopTextMode(int titleResId, BatteryTextProvider textProvider) {
        this.titleResId = titleResId;
        this.textProvider = textProvider;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
