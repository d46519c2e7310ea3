package unnamed;

/**
 * A one-argument function with an untyped argument and result (what Kotlin calls Function1). The
 * analytics writers take the AttributeMap of an event and fill it.
 */
public interface ActionFunction {
    Object invoke(Object argument);
}
