package unnamed;

/**
 * The battery screen's temperature text maker; its text comes from Dispatcher.formatTemperature,
 * so it holds only the kind it was made for.
 */
public final class SimpleLock {
    public final int kind;

    public SimpleLock(int kind) {
        this.kind = kind;
    }
}
