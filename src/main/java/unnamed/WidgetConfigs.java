package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The widgets' stored configurations: the "WidgetConfigHolder" preferences file, written by the
 * configuration screens and read by the widget updater.
 */
public final class WidgetConfigs {
    public static final String PREFS_NAME = "WidgetConfigHolder";
    private static final WidgetConfigs INSTANCE = new WidgetConfigs();

    public static WidgetConfigs getInstance() {
        return INSTANCE;
    }

    /**
     * The stored config of the widget, or null when none was saved for this id.
     */
    public static WidgetInfo getWidgetInfo(Context context, int widgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        if (!prefs.contains(widgetId + "_widgetType")) {
            return null;
        }
        return WidgetInfo.load(prefs, String.valueOf(widgetId));
    }
}
