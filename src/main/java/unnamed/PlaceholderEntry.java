/*
 * BaseEntry subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public final class PlaceholderEntry extends BaseEntry {

    public PlaceholderEntry() {
    }
}
