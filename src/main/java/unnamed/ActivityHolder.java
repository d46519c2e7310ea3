package unnamed;

/**
 * Holds the screen that owns a dialog, so the dialog can close it when it is dismissed.
 */
public class ActivityHolder {
    public final Object owner;

    public ActivityHolder(Object owner) {
        this.owner = owner;
    }
}
