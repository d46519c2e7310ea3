/*
 * Value type pairing an annotation name with its argument map, compared by both fields and printed
 * in annotation-like form.
 */
package unnamed;

import java.util.Map;

public final class AnnotationInfo {
    public final String name;
    public final Map arguments;

    public AnnotationInfo(String name, Map map) {
        this.name = name;
        this.arguments = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationInfo)) {
            return false;
        }
        AnnotationInfo other = (AnnotationInfo) obj;
        if (!CoroutineErrors.areEqual(this.name, other.name) || !this.arguments.equals(other.arguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as the name hash times 31 plus the map hash, so equal name and arguments give
        // equal hashes, matching equals.
        return this.arguments.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Map map = this.arguments;
        // Renders as @name( entries ), each map entry turned into text by
        // Formatters.ARGUMENT_ENTRY through joinToString.
        return '@' + this.name + '(' + CollectionUtilsKt.joinToString((Iterable) MapUtils.toList(map), null, null, null, Formatters.ARGUMENT_ENTRY, 31) + ')';
    }
}
