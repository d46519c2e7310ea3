package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Receiver registration and service requests that work on every Android version the app runs on.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * flags are Context.RECEIVER_EXPORTED (2) or RECEIVER_NOT_EXPORTED (4); Android 13 and later
     * require them, older versions take the receiver without.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /**
     * Delivers an explicit intent to the app's service.
     */
    public static void sendIntent(Context context, Intent intent) {
        context.startService(intent);
    }
}
