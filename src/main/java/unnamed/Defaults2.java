/*
 * Observable subtype exposing DEFAULT_VALUES, a constant that aliases Observer.DEFAULT.
 */
package unnamed;

public interface Defaults2 extends Observable {
    public static final Observer DEFAULT_VALUES = Observer.DEFAULT;
}
