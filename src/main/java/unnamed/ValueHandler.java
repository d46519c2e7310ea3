/*
 * Pairs producing a value from a ProviderContext with accepting an object.
 */
package unnamed;

public interface ValueHandler {

    public abstract Object provide(ProviderContext providercontext);

    public abstract void accept(Object obj);
}
