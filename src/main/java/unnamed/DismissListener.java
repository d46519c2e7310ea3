package unnamed;

import android.content.DialogInterface;

/**
 * Logs that the screensaver's theme dialog was closed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        BatteryLog.debug("Theme picker dismissed");
    }
}
