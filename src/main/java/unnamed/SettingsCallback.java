package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Closes the screen that only hosts a settings dialog once the dialog is done.
 */
public final class SettingsCallback implements Function0<Object> {
    public final Activity activity;

    public SettingsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return null;
    }
}
