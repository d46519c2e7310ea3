/*
 * Marker interface joining ValueSource2 and ActionFunction, adding no members.
 */
package unnamed;

public interface ComposedFunction extends ValueSource2, ActionFunction {
}
