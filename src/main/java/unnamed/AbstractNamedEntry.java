/*
 * Abstract NamedEntry subclass that only forwards the name to its parent constructor.
 */
package unnamed;

public abstract class AbstractNamedEntry extends NamedEntry {

    public AbstractNamedEntry(String name) {
        super(name);
    }
}
