/*
 * Receives each changed value through a single onChanged callback.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangedValue value);
}
