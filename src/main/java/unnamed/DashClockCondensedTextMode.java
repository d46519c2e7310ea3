package unnamed;

import java.util.Locale;

/**
 * The short text the DashClock extension shows in its collapsed form.
 */
public enum DashClockCondensedTextMode implements PreferenceEntry {
    REMAINING_TIME(StringResources.status_bar_fragment_text_list_remaining_time, (context, level, time, temperature) -> {
        // A negative time means the estimate is not known yet.
        if (time < 0) {
            return "--";
        }
        long minutes = time / 60000L;
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
    }),
    REMAINING_CAPACITY(StringResources.status_bar_fragment_text_list_remaining_capacity,
            (context, level, time, temperature) -> level + "%"),
    BATTERY_TEMPERATURE(StringResources.status_bar_fragment_text_list_temperature, (context, level, time, temperature) -> {
        float celsius = temperature / 10f;
        if (ConfigHelper.getInstance(context).isFahrenheitEnabled()) {
            return String.format(Locale.getDefault(), "%.0f°F", celsius * 9f / 5f + 32f);
        }
        return String.format(Locale.getDefault(), "%.0f°C", celsius);
    });

    public final int titleResId;
    public final TextFormatter formatter;

    DashClockCondensedTextMode(int titleResId, TextFormatter formatter) {
        this.titleResId = titleResId;
        this.formatter = formatter;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
