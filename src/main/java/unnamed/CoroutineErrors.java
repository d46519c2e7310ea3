package unnamed;

/**
 * Stops on a value the code does not expect, as Kotlin's error(message) does.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void unexpected(String message) {
        throw new IllegalStateException(message);
    }
}
