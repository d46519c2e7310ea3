/*
 * Watches the system screen brightness and brightness-mode settings and calls the subclass hook
 * onBrightnessChanged when either value differs from the last one seen. register must be called
 * first to subscribe this observer to both setting URIs. onChange then reads both values through
 * BrightnessSettings and compares them with the cached pair. It refreshes the cache only after the
 * hook returns. onChange is synchronized, so overlapping notifications compare and update the
 * cache one at a time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BrightnessObserver extends ContentObserver {
    public static final Logger LOGGER = LoggerFactory.getLogger(BrightnessObserver.class);
    public final Context context;
    /**
     * -1 and a null mode mean nothing has been read yet, so the first onChange that reads both
     * settings always fires the hook.
     */
    public int lastBrightness = -1;
    public Boolean lastAutoMode = null;

    public BrightnessObserver(ContextWrapper contextWrapper, Handler handler) {
        super(handler);
        this.context = contextWrapper.getApplicationContext();
    }

    public final void register() {
        ContentResolver contentResolver = this.context.getContentResolver();
        contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, this);
        contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), false, this);
    }

    @Override
    public final synchronized void onChange(boolean selfChange) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            int brightness = BrightnessSettings.getBrightness(contentResolver);
            boolean autoMode = BrightnessSettings.isAutoMode(contentResolver);
            // Example: with 120 and auto off cached, a reading of 120 with auto on differs in mode
            // and fires the hook, while 120 with auto off is skipped.
            if (brightness != this.lastBrightness || this.lastAutoMode == null || this.lastAutoMode.booleanValue() != autoMode) {
                onBrightnessChanged();
                // The cache is written after the hook, so if the hook throws, the old values stay
                // and the next notification fires it again.
                this.lastBrightness = brightness;
                this.lastAutoMode = autoMode;
            } else {
                LOGGER.getClass();
            }
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting is only logged; the cached values are left as they were.
            LOGGER.warn("Settings.SettingNotFoundException occurred", e);
        }
    }

    public abstract void onBrightnessChanged();
}
