/*
 * Static helpers that always throw. The ads and measurement exceptions pass through a generic
 * rethrow, so callers need no throws clause. The other helpers build IllegalStateException or
 * IllegalArgumentException messages.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzigd;
import com.google.android.gms.internal.measurement.zzaeh;

public final class ThrowHelpersKt {
    public static final void throwAdsException() {
        try {
            // The exception is thrown and caught at once so that rethrow can pass it on unchecked.
            throw new zzigd();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

public static final void throwSubfieldNullWithCount(int count, int subfield, Object value) {
    // count only sets the StringBuilder's starting capacity and does not appear in the message; a
    // null value prints as null.
    throw new IllegalStateException(new StringBuilder(count).append((Object) "Source subfield ").append(subfield).append((Object) " is present but null: ").append(value).toString());
}

public static final void throwSubfieldNull(int subfield, Object value) {
    // A null value raises NullPointerException from toString() here instead of the intended
    // exception.
    throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + value.toString());
}
    public static final void throwInvalidString(String a) {
        try {
            throw new zzaeh(a);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

public static final void throwIllegalArgument(int index, Object pkt) {
    // pkt and index are joined with no separator: pkt "id" and index 3 give the message "id3".
    throw new IllegalArgumentException("" + pkt + index);
}
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
