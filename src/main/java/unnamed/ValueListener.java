package unnamed;

import android.app.Activity;

/**
 * Stores an app option switched on the app options screen. Kind 0: temperatures in Fahrenheit;
 * kind 1: start the monitoring automatically; kind 2: read the level from the charge counter;
 * kind 3: billing debug.
 */
public final class ValueListener implements OnValueChangedListener {
    public final ConfigHelper config;
    public final Activity activity;
    public final int kind;

    public ValueListener(ConfigHelper config, Activity activity, int kind) {
        this.config = config;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(Object value) {
        boolean checked = (Boolean) value;
        switch (kind) {
            case 0:
                config.putBoolean("useFahrenheit", checked);
                break;
            case 1:
                config.putBoolean("autostart", checked);
                break;
            case 2:
                config.putBoolean("motorola_hack", checked);
                break;
            default:
                PreferenceStore.setEnabled(StringResources.pref_key_billing_debug, checked);
                break;
        }
    }
}
