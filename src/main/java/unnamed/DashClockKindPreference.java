/*
 * Reads and writes one of three DashClock extension settings, picked by kind, as an enum name
 * string in ConfigHelper's preferences. For each kind, set and get use the same key, and any kind
 * other than 0 or 1 falls to the click action.
 */
package unnamed;

/**
 * The DashClock extension's settings that DashClockPreference does not hold: kind 0 is the icon
 * style, 1 the expanded body (bottom) text, 2 the click action.
 */
public final class DashClockKindPreference implements EnumPreference {
    public final int kind;
    public final ConfigHelper store;

    public DashClockKindPreference(ConfigHelper store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void set(String string) {
        switch (this.kind) {
            case 0:
                // valueOf throws IllegalArgumentException when the string names no constant, so
                // only valid names are stored.
                this.store.putString("dashClockExtensionIconsStyle", DashClockIconStyle.valueOf(string).name());
                break;
            case 1:
                this.store.putString("dashClockExtensionBottomText", DashClockTopTextMode.valueOf(string).name());
                break;
            default:
                this.store.putString("dashClockExtensionOnClickAction", DashClockOnClickAction.valueOf(string).name());
                break;
        }
    }

    @Override
    public Enum<?> get() {
        switch (this.kind) {
            case 0:
                // A missing key yields the default name; a stored name that matches no constant
                // makes valueOf throw.
                return DashClockIconStyle.valueOf(this.store.getString("dashClockExtensionIconsStyle", DashClockIconStyle.WHITE_NUMBER.name()));
            case 1:
                return DashClockTopTextMode.valueOf(this.store.getString("dashClockExtensionBottomText", DashClockTopTextMode.BATTERY_TEMPERATURE.name()));
            default:
                return DashClockOnClickAction.valueOf(this.store.getString("dashClockExtensionOnClickAction", DashClockOnClickAction.SHOW_DISCHARGING_CHART.name()));
        }
    }
}
