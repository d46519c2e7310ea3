/*
 * Accessor returning a receiver's property value, its delegate, or the getter.
 */
package unnamed;

public interface DelegatedPropertyAccessor extends CallableProperty, HostCallback {
    Object get(Object thisRef);

    Object getDelegate(Object thisRef);

    PropertyGetter getGetter();
}
