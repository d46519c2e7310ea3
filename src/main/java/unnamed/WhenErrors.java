package unnamed;

import android.util.Log;

/**
 * Reports a value that none of the branches of a type switch handles.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        Log.e("WhenErrors", "No branch matched the value", new IllegalStateException("No branch matched the value"));
    }
}
