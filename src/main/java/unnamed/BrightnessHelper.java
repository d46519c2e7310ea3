package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * The screen brightness as the brightness dialog shows it: in percent (the system keeps 0 to 255),
 * and whether it is set automatically.
 */
public final class BrightnessHelper {
    private BrightnessHelper() {
    }

    public static int getBrightness(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Math.round(BrightnessSettings.getBrightness(resolver) * 100 / 255f);
    }

    public static boolean isAutoBrightness(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return BrightnessSettings.isAutoMode(resolver);
    }
}
