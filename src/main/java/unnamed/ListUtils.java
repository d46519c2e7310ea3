package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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

    /**
     * The last sticky broadcast of the action (e.g. ACTION_BATTERY_CHANGED), or null when none was
     * sent; permission, when given, is the one its sender must hold.
     */
    public static Intent getStickyIntent(String action, Context context, String permission) {
        return context.registerReceiver(null, new IntentFilter(action), permission, null);
    }

    /**
     * The three texts joined in order.
     */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
