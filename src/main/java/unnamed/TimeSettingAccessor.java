package unnamed;

/**
 * One of the four night mode times of the power saving tab, in minutes after midnight: mode 0 is
 * the day start, 1 the day end, 2 and 3 the same on weekends.
 */
public final class TimeSettingAccessor {
    public final PowerSavingSettingsFragment fragment;
    public final ConfigHelper settings;
    public final int mode;

    public TimeSettingAccessor(PowerSavingSettingsFragment fragment, ConfigHelper settings, int mode) {
        this.fragment = fragment;
        this.settings = settings;
        this.mode = mode;
    }

    /**
     * A day starts at 08:00 (480) and ends at 23:00 (1380) until the user picks other times.
     */
    public Integer getMinutes() {
        switch (mode) {
            case 0:
                return settings.getInt(480, "day_starts");
            case 1:
                return settings.getInt(1380, "day_ends");
            case 2:
                return settings.getInt(480, "weekend_day_starts");
            default:
                return settings.getInt(1380, "weekend_day_ends");
        }
    }
}
