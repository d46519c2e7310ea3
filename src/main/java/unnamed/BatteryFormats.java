package unnamed;

/**
 * The texts a battery ring can show inside: each names its title and the formatter that makes the
 * text. Stored settings hold the constant's name.
 */
public enum BatteryFormats {
    BATTERY_REMAINING_PERCENT_SIGN(StringResources.add_widget_inner_text_battery_remaining_percent_sign, new WidgetHelper(13)),
    BATTERY_REMAINING_NO_PERCENT_SIGN(StringResources.add_widget_inner_text_battery_remaining_no_percent_sign, new WidgetHelper(14)),
    TEMPERATURE(StringResources.battery_temperature, new WidgetHelper(15)),
    TIME_REMAINING(StringResources.add_widget_inner_text_time_remaining, new WidgetHelper(16));

    public final int titleRes;
    public final TextFormatter formatter;

    BatteryFormats(int titleRes, TextFormatter formatter) {
        this.titleRes = titleRes;
        this.formatter = formatter;
    }
}
