/*
 * Reads the raw system screen brightness value and whether the brightness mode is automatic,
 * straight from Settings.System. A missing setting reaches the caller as SettingNotFoundException.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Reads the screen brightness settings.
 */
public final class BrightnessSettings {
    private BrightnessSettings() {
    }

    public static int getBrightness(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
    }

    public static boolean isAutoMode(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }
}
