package unnamed;

import android.content.Context;

/**
 * The battery screen's remaining time: the time passed in as a duration, or "n/a" while it is not
 * known (negative).
 */
public final class RemainingTimeFormatter implements TextFormatter {
    @Override
    public String format(Context context, int level, long time, float temperature) {
        if (time < 0) {
            return context.getString(StringResources.quantity_na);
        }
        return DurationFormatter.format(context.getResources(), time, 0);
    }
}
