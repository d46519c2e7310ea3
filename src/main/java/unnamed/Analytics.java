package unnamed;

import android.content.Context;

/**
 * Screen views of the app. No analytics service is part of this build, so a screen view is
 * written to the debug log.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void trackScreen(Context context, String screenName) {
        DebugLog.log("Screen shown: %s", screenName);
    }
}
