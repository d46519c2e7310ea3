package unnamed;

/**
 * Throws the exceptions that generated code throws for broken invariants.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
