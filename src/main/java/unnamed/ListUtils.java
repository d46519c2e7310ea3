package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The element at the given position counted from the end: 1 is the last element.
     */
    public static Object fromEnd(List list, int position) {
        return list.get(list.size() - position);
    }

    /**
     * A builder holding the parts joined in order, to append more to.
     */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
