package unnamed;

public final class ActivityWrapper extends WrapperBase {

    public ActivityWrapper(ActivityHolder activity, Marker unused) {
        // Only this overload rejects a null activity before calling super.
        activity.getClass();
        super(activity);
    }

    public ActivityWrapper(ActivityHolder activity) {
        super(activity);
    }
}
