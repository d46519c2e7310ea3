package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the write-settings permission: a dialog explains why, its OK opens the system screen
 * that grants it. The callback runs when the dialog is left either way.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Context context, Function0<?> callback, int titleId, int rationaleId, int activityNotFoundId) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        PermissionDialogs.show(context, callback, titleId, rationaleId, activityNotFoundId, intent);
    }
}
