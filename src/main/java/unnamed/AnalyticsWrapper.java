package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Closes the screen that asked for a permission once the request is done; kind is the caller's
 * case number (6: the write-settings permission screen).
 */
public final class AnalyticsWrapper implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public AnalyticsWrapper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return null;
    }
}
