/*
 * Restores the screen brightness settings captured before the dialog changed them. The stored flag
 * picks automatic or manual mode, the stored percentage is scaled to the system's 0 to 255 range,
 * and the callback runs only after both writes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * The brightness dialog's Cancel: puts back the brightness (in percent) and mode found when it
 * opened, then runs the callback.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final ContentResolver resolver;
    public final int brightness;
    public final boolean autoBrightness;
    public final Function0<?> callback;

    public DialogCancelListener(ContentResolver resolver, int brightness, boolean autoBrightness, Function0<?> callback) {
        this.resolver = resolver;
        this.brightness = brightness;
        this.autoBrightness = autoBrightness;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, autoBrightness ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // The integer math truncates, so 50 percent gives 12750 / 100 = 127, and 100 gives 255.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness * 255 / 100);
        callback.invoke();
    }
}
