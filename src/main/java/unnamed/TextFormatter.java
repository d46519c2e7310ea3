package unnamed;

import android.content.Context;

/**
 * Formats the text shown inside a battery ring from the level, the remaining time (ms) and the
 * temperature (tenths of a degree Celsius).
 */
public interface TextFormatter {
    String format(Context context, int level, long time, float temperature);
}
