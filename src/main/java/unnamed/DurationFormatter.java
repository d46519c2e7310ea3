package unnamed;

import android.app.PendingIntent;
import android.content.res.Resources;

/**
 * Writes a duration in milliseconds as its two largest whole units, e.g. "2 hours 13 minutes",
 * with each unit's word in the form its count takes (1, 2-4, 5 and more).
 */
public final class DurationFormatter {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DurationFormatter() {
    }

    /**
     * flags is kept for the callers' form; no flag changes the text.
     */
    public static String format(Resources resources, long millis, int flags) {
        long days = millis / DAY;
        long hours = millis % DAY / HOUR;
        long minutes = millis % HOUR / MINUTE;
        long seconds = millis % MINUTE / SECOND;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            append(text, resources, days, StringResources.quantity_one_day, StringResources.quantity_two_days, StringResources.quantity_more_days);
            if (hours > 0) {
                append(text, resources, hours, StringResources.quantity_one_hour, StringResources.quantity_two_hours, StringResources.quantity_more_hours);
            }
        } else if (hours > 0) {
            append(text, resources, hours, StringResources.quantity_one_hour, StringResources.quantity_two_hours, StringResources.quantity_more_hours);
            if (minutes > 0) {
                append(text, resources, minutes, StringResources.quantity_one_minute, StringResources.quantity_two_minutes, StringResources.quantity_more_minutes);
            }
        } else if (minutes > 0) {
            append(text, resources, minutes, StringResources.quantity_one_minute, StringResources.quantity_two_minutes, StringResources.quantity_more_minutes);
        } else {
            append(text, resources, seconds, StringResources.quantity_one_second, StringResources.quantity_two_seconds, StringResources.quantity_more_seconds);
        }
        return text.toString().trim();
    }

    private static void append(StringBuilder text, Resources resources, long count, int one, int two, int more) {
        int form = count == 1 ? one : count >= 2 && count <= 4 ? two : more;
        text.append(resources.getString(form, count)).append(' ');
    }

    /**
     * The given PendingIntent flags plus FLAG_IMMUTABLE, which Android 12 and later require of
     * every PendingIntent and which keeps the receiver from changing it.
     */
    public static int pendingIntentFlags(int flags) {
        return flags | PendingIntent.FLAG_IMMUTABLE;
    }
}
