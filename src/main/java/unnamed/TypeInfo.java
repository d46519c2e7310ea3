/*
 * Describes a type with its type arguments and an optional label; a labelled instance also builds
 * an unlabelled parent holding normalized copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeInfo {
    public final AbstractDeserializer type;
    public final List typeArguments;
    public final String label;
    public final TypeInfo parent;

    public TypeInfo(AbstractDeserializer type, List typeArguments, String label) {
        this.type = type;
        this.typeArguments = typeArguments;
        this.label = label;
        TypeInfo parentInfo = null;
        if (label != null) {
            // the parent carries the normalized types without a label
            AbstractDeserializer normalizedType = type != null ? type.normalized() : null;
            Iterable<AbstractDeserializer> iterable = typeArguments;
            ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(iterable, 10));
            for (AbstractDeserializer argument : iterable) {
                arrayList.add(argument != null ? argument.normalized() : null);
            }
            // The parent has a null label, so it builds no parent of its own and the chain stops
            // after one level; null type or argument entries stay null.
            parentInfo = new TypeInfo(normalizedType, arrayList, null);
        }
        this.parent = parentInfo;
    }
}
