/*
 * Declares a value type named "Int" bound to ActionFunctions.INT, shared as the INT instance.
 */
package unnamed;

public final class IntegerType extends ValueType {
    public static final IntegerType INT = new IntegerType("Int", ActionFunctions.INT);

    public IntegerType(String name, ActionFunction function) {
        super(name, function);
    }
}
