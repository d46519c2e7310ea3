package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

/**
 * Whether the app can ask the launcher to pin one of its widgets (Android 8.0 and later, and only
 * on launchers that support it).
 */
public final class WidgetSupport {
    private WidgetSupport() {
    }

    public static boolean canAddWidgets(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = context.getSystemService(AppWidgetManager.class);
        return manager != null && manager.isRequestPinAppWidgetSupported();
    }
}
