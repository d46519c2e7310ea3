/*
 * Serves two roles keyed on the final mode. format turns a level, a time offset or a temperature
 * into display text for modes 13 to 15 and the default. createIntent builds the activity Intent
 * for modes 17 to 21. The two switches are independent, so an instance meant for one role returns
 * the other role's default (the time-offset format or an empty Intent) if called the other way.
 * The static helpers build a message from a prefix and values and throw it, so callers can raise
 * an exception in one call.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.WindowInsets;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

import net.garvotec.android.apps.reborn.activities.AddChartWidgetActivity;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.PopUpSettingsActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;

/**
 * Formats widget values and builds widget click intents; the mode selects
 * which value is formatted and which intent is built. Also holds shared
 * exception-throwing helpers.
 */
public final class WidgetHelper implements TextFormatter, IntentFactory {

    /**
     * Mode this helper should work in.
     */
    public final int mode;

    public WidgetHelper(int mode) {
        this.mode = mode;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The int is cast to char, so character 65 appears as A in a message such as "Failed writing A
     * at index 3".
     */
    public static void throwWriteFailure(int character, int index) {
        String message = "Failed writing " + (char) character + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void throwWriteFailureAt(int character, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    /**
     * The value is appended straight after the prefix with no separator, so the prefix "bad size:
     * " and the value 5 give "bad size: 5".
     */
    public static void throwIllegalArgument(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentFor(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The three values follow the prefix in order, and the cause is kept on the IOException so its
     * stack trace is not lost.
     */
    public static void throwIoException(String prefix, Object first, Object second, Object third, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        // IOException is thrown without being declared
        throw sneakyThrow(new IOException(message, cause));
    }

    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateFor(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new FileNotFoundException(message);
    }

    public static void throwException(String message) throws Exception {
        throw new Exception(message);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwPeerUnverified(Object value, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Intent createIntent(Context context, int id, WidgetInfo preferences) {
        // Modes 17 to 21 each build one activity Intent; any other mode gets an empty Intent with
        // no component.
        switch (mode) {
            case 18:
                final Intent popUpSettingsIntent = new Intent(context, PopUpSettingsActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a running PopUpSettingsActivity at the top of
                // its task instead of stacking a new one.
                popUpSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return popUpSettingsIntent;
            case 17:
                Intent chartIntent;
                // A null preferences object is treated as a plain widget, so only a non-null entry
                // whose type is not WIDGET opens AddChartWidgetActivity.
                if (preferences == null || preferences.widgetType == WidgetType.WIDGET) {
                    chartIntent = new Intent(context, AddWidgetActivity.class);
                } else {
                    chartIntent = new Intent(context, AddChartWidgetActivity.class);
                }
                // Putting the id in the action makes intents for different widgets differ under
                // Intent.filterEquals, which ignores extras; id 7 gives the action config_7.
                chartIntent.setAction("config_" + id);
                chartIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
                return chartIntent;
            case 19:
                final Intent batteryIntent = new Intent(context, MainActivityBeta.class);
                batteryIntent.setAction("action_" + id);
                batteryIntent.putExtra("extra.TabToShow", "Battery Info");
                batteryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return batteryIntent;
            case 20:
                final Intent chartTabIntent = new Intent(context, MainActivityBeta.class);
                chartTabIntent.setAction("action_" + id);
                chartTabIntent.putExtra("extra.TabToShow", "Chart Tab");
                chartTabIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return chartTabIntent;
            case 21:
                final Intent torchIntent = new Intent(context, TorchActivity.class);
                torchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return torchIntent;
            default:
                return new Intent();
        }
    }

    @Override
    public String format(Context context, int level, long time, float temperature) {
        // Modes 13 and 14 turn level -2 into "--" and level -1 into "n/a" before any other level
        // is formatted.
        switch (mode) {
            case 13:
                if (level == -2) {
                    return "--";
                }
                if (level == -1) {
                    return "n/a";
                }
                return KeyBuilder.concat(level, "%");
            case 14:
                if (level == -2) {
                    return "--";
                }
                if (level == -1) {
                    return "n/a";
                }
                return KeyBuilder.concat(level, "");
            case 15:
                // Mode 15 ignores level and time and formats only the temperature.
                return Dispatcher.formatTemperature(context, temperature);
            default:
                // Time is an offset in milliseconds from now. Under a minute shows "100%", and
                // under a day shows the clock time of now plus the offset. Anything longer shows
                // the abbreviated weekday. At 13:00, 7,200,000 shows about 15:00, and 172,800,000
                // shows the weekday two days ahead.
                if (time < 60000L) {
                    return "100%";
                } else if (time < 86400000L) {
                    return DateUtils.formatDateTime(
                            context, System.currentTimeMillis() + time, DateUtils.FORMAT_SHOW_TIME);
                } else {
                    return DateUtils.formatDateTime(context, System.currentTimeMillis() + time,
                            DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY);
                }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
