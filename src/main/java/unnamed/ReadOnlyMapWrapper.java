/*
 * Read-only Map view over a delegate map whose keys are Strings and whose values are MapValue.
 * Reads and views go to the delegate, with key and value types checked first, and every mutating
 * method, including the default Map mutators, throws UnsupportedOperationException. The wrapper is
 * itself a MapValue, so it can sit as a value inside another wrapper. forEach and getOrDefault use
 * the default Map algorithms, which work through this class's own methods.
 */
package unnamed;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMapWrapper extends MapValue implements Map, MappedMarker, j$.util.Map {
    public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();
    /**
     * Keys are expected to be Strings and values MapValue; get casts its result to MapValue.
     */
    public final Map delegate;

    public ReadOnlyMapWrapper(Map map) {
        super();
        // Rejects a null map at construction.
        map.getClass();
        this.delegate = map;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-String keys are answered false without consulting the delegate.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        return this.delegate.containsKey(str);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only MapValue instances can match; any other object gives false.
        if (!(obj instanceof MapValue)) {
            return false;
        }
        MapValue mapValue = (MapValue) obj;
        return this.delegate.containsValue(mapValue);
    }

    @Override
    public final Set entrySet() {
        // Returns the delegate's own entry set, so changes to the delegate show through it.
        return this.delegate.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both follow the delegate, so a wrapper equals any map the delegate
        // equals.
        return EqualityUtils.areEqual(this.delegate, obj);
    }

    @Override
    public void forEach(BiConsumer biConsumer) {
        // Runs the default Map forEach, which walks this wrapper's entrySet.
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        // Throws ClassCastException if the delegate holds a value that is not a MapValue.
        return (MapValue) this.delegate.get(str);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        // Default algorithm: returns the value from get, or the default when the key is missing,
        // so a non-String key always yields the default.
        return Map$_CC.$default$getOrDefault(this, obj, obj2);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        // Lists entries separated by commas inside braces, each formatted by SwitchFunction(5).
        return CollectionFormatting.joinToString(this.delegate.entrySet(), ",", "{", "}", new SwitchFunction(5), 24);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
