/*
 * Reacts to billing updates by rebuilding the shared state flow held by the BillingStore. It reads
 * the store's cache, matcher and context. For purchase lists it publishes the new state first and
 * only then persists the owned features, so readers of the flow see the change before the
 * preferences write begins.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kind 0 takes an updated purchase list, works out the owned features, publishes them
 * and caches them; any other kind replaces the map held in the current state.
 */
public final class PurchaseStateEmitter implements Emitter {

    public final BillingStore owner;
    /**
     * Selects the branch in emit: 0 handles a purchase list, and any other value handles a map.
     */
    public final int kind;


    public PurchaseStateEmitter(BillingStore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int $r8$classId = this.kind;
        Unit unit = Unit.INSTANCE;
        BillingStore owner = this.owner;
        switch ($r8$classId) {
            case 0: {
                // For kind 0 the value must be a List of PurchaseItem, or the casts fail.
                List purchases = (List) value;
                StoreCache storeCache = owner.storeCache;
                StateFlow stateFlow = owner.state;
                Iterable iterable = (Iterable) purchases;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(iterable, 10));
                for (PurchaseItem item : (Iterable<PurchaseItem>) iterable) {
                    arrayList.add(item.productKey());
                }
                // Purchased product keys are gathered into one set so the matcher can test each
                // SKU name against all purchases at once.
                Set set = Sets.toSet(arrayList);
                Iterable keySet = ((Map) storeCache.skuNames).keySet();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = keySet.iterator();
                // Every feature known to skuNames is checked. A feature with no SKU name is never
                // treated as owned.
                while (it.hasNext()) {
                    Object next = it.next();
                    Feature feature = (Feature) next;
                    boolean matches = false;
                    String skuName = (String) ((Map) storeCache.skuNames).get(feature);
                    if (skuName != null) {
                        matches = owner.matcher.matches(skuName, set);
                    }
                    if (matches) {
                        arrayList2.add(next);
                    }
                }
                Set set2 = Sets.toSet(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                // Each owned feature is expanded with the features skuFeatures lists for it. A
                // missing entry adds nothing.
                for (Feature feature : (Set<Feature>) set2) {
                    Set features = (Set) ((Map) storeCache.skuFeatures).get(feature);
                    if (features == null) {
                        features = EmptySet.INSTANCE;
                    }
                    Lists.addAll(features, arrayList3);
                }
                // Directly owned and implied features are merged here, and duplicates collapse
                // into one entry.
                LinkedHashSet union = SetOps.union(set2, arrayList3);
                CachedCodecRegistry cachedCodecRegistry = (CachedCodecRegistry) stateFlow.getValue();
                int size = purchases.size();
                Integer valueOf = new Integer(size);
                ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeHint(union, 10));
                Iterator it4 = union.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(((Feature) it4.next()).value);
                }
                Logger3.log("IabV2: purchases updated — count=%d, owned=%s", valueOf, arrayList4);
                // The new state replaces the feature list and purchases, keeps the previous
                // options, and marks the source as live.
                CachedCodecRegistry cachedCodecRegistry2 = new CachedCodecRegistry(new PurchaseList(union), purchases, cachedCodecRegistry.options, StateSource.LIVE);
                stateFlow.setValue(null, cachedCodecRegistry2);
                ArrayList arrayList5 = new ArrayList(CollectionSizes.sizeHint(union, 10));
                Iterator it5 = union.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(((Feature) it5.next()).value);
                }
                Set set3 = Sets.toSet(arrayList5);
                Logger3.log("IabV2: cache write — %s", set3);
                Context context = owner.context;
                // The feature values are stored as a string set under owned_features, and apply()
                // writes them asynchronously.
                context.getSharedPreferences("net.example.android.commons.iab.features_cache", 0).edit().putStringSet("owned_features", set3).apply();
                return unit;
            }
            default: {
                // For other kinds only the map changes; delegate, items and mode are copied from
                // the current state.
                Map map = (Map) value;
                StateFlow stateFlow = owner.state;
                CachedCodecRegistry cachedCodecRegistry = (CachedCodecRegistry) stateFlow.getValue();
                stateFlow.setValue(null, new CachedCodecRegistry(cachedCodecRegistry.delegate, cachedCodecRegistry.items, map, cachedCodecRegistry.mode));
                return unit;
            }
        }
    }
}
