package unnamed;

import android.content.ContextWrapper;
import android.os.Handler;

/**
 * Watches the screen brightness settings for the battery screen. The battery screen shows no
 * brightness, so a change is only logged.
 */
public final class SettingsObserver extends BrightnessObserver {
    public final BatteryInfoFragment fragment;

    public SettingsObserver(BatteryInfoFragment fragment, ContextWrapper context, Handler handler) {
        super(context, handler);
        this.fragment = fragment;
    }

    @Override
    public void onBrightnessChanged() {
        Logger3.debug("Brightness changed");
    }
}
