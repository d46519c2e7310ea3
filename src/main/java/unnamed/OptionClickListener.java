package unnamed;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

/**
 * One setting of the screensaver, read (get) and written (set) under its key, by index: 0 the
 * background colour, 1 the remaining-battery line colour, 2 the spent-battery line colour, 3 the
 * inner text colour, 4 the inner background colour, 5 the remaining-battery line width, 6 the
 * spent-battery line width, 7 the inner text's format (a BatteryFormats name). The defaults are
 * those DayDreamConfigurationActivity.applyPreviewStyle reads with. Every write refreshes the
 * preview.
 */
public final class OptionClickListener implements ColorSetter {
    private static final String[] KEYS = {
            "dayDreamBackgroundColor",
            "dayDreamRemainingLineColor",
            "dayDreamBatterySpentColor",
            "dayDreamTextColor",
            "dayDreamInnerColor",
            "dayDreamRemainingLineWidth",
            "dayDreamBatterySpentLineWidth",
            "dayDreamInnerTextFormatter",
    };
    private static final int[] DEFAULTS = {0xff000000, -16738680, 0xff888888, -1, 0, 15, 100};

    public final DayDreamConfigurationActivity activity;
    public final int index;

    public OptionClickListener(DayDreamConfigurationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object get() {
        ConfigHelper preferences = ConfigHelper.getInstance(activity);
        if (index == 7) {
            return preferences.getString(KEYS[7], BatteryFormats.BATTERY_REMAINING_PERCENT_SIGN.name());
        }
        return preferences.getInt(DEFAULTS[index], KEYS[index]);
    }

    @Override
    public void set(Object value) {
        if (value instanceof String) {
            set((String) value);
        } else {
            set(((Number) value).intValue());
        }
    }

    public void set(int value) {
        ConfigHelper.getInstance(activity).putValue(value, KEYS[index]);
        activity.refresh();
    }

    /**
     * The inner text's format (index 7), by its BatteryFormats name.
     */
    public void set(String value) {
        ConfigHelper.getInstance(activity).putString(KEYS[index], value);
        activity.refresh();
    }
}
