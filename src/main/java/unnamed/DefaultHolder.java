/*
 * A final DispatchableRequest subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class DefaultHolder extends DispatchableRequest {
}
