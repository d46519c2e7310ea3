/*
 * Wraps an ActivityHolder for WrapperBase; the constructor taking a Marker ignores that argument
 * and checks the holder for null itself.
 */
package unnamed;

import java.util.Objects;

public final class ActivityWrapper extends WrapperBase {

    public ActivityWrapper(ActivityHolder activity, Marker unused) {
        super(Objects.requireNonNull(activity));
    }

    public ActivityWrapper(ActivityHolder activity) {
        super(activity);
    }
}
