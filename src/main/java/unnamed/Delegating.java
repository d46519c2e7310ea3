/*
 * Declares a single method that returns the object an implementer delegates to.
 */
package unnamed;

public interface Delegating {
    DelegateTarget getDelegate();
}
