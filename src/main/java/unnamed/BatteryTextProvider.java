package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Makes one line of battery text from the battery's current state.
 */
public interface BatteryTextProvider {
    CharSequence text(Context context, Resources resources, BatteryConfigGroup battery);
}
