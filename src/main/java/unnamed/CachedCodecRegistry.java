/*
 * Registry record holding a delegate CodecRegistry, a list, a map and a StateSource, whose accepts
 * returns true for every SkuKey. The shared INSTANCE wraps a PurchaseList over EmptySet with
 * EmptyList, EmptyParams and StateSource.CACHED.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CachedCodecRegistry implements CodecRegistry {
    public static final CachedCodecRegistry INSTANCE;
    public final CodecRegistry delegate;
    public final List items;
    public final Map options;
    public final StateSource stateSource;

    static {
        PurchaseList purchaseList = new PurchaseList(EmptySet.INSTANCE);
        Map map = EmptyParams.INSTANCE;
        StateSource cached = StateSource.CACHED;
        INSTANCE = new CachedCodecRegistry(purchaseList, EmptyList.INSTANCE, map, cached);
    }

    public CachedCodecRegistry(CodecRegistry codecRegistry, List list, Map map, StateSource stateSource) {
        // The list and map must be non-null or getClass throws NullPointerException; delegate and
        // stateSource are not checked.
        list.getClass();
        map.getClass();
        this.delegate = codecRegistry;
        this.items = list;
        this.options = map;
        this.stateSource = stateSource;
    }

    @Override
    public final boolean accepts(SkuKey skuKey) {
        return true;
    }
}
