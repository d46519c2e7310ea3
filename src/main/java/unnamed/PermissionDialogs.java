/*
 * Shows a dialog that cannot be cancelled and explains a permission. OK launches the given intent,
 * or shows a long toast when no activity handles it. Either button then runs the optional
 * callback. PermissionRequester supplies the write-settings intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Explains why a permission is needed; OK opens the screen (the intent) that grants it. The
 * callback, if any, runs when the dialog is left either way.
 */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    public static void show(Context context, Function0<?> callback, int titleId, int rationaleId, int activityNotFoundId, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        new AlertDialog.Builder(context, 0)
                .setTitle(titleId)
                .setMessage(rationaleId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, activityNotFoundId, Toast.LENGTH_LONG).show();
                    }
                    // Runs after the launch attempt, whether it succeeded or not.
                    if (callback != null) {
                        callback.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.invoke();
                    }
                })
                .show();
    }
}
