package unnamed;

import android.os.Build;

/**
 * Whether the app may switch mobile data on and off: apps lost that right with Android 5.0.
 */
public final class ApnSupport {
    private ApnSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
