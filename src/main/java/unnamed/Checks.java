package unnamed;

/**
 * Failing checks: a state that must not happen ends with an IllegalStateException carrying the
 * given message.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
