/*
 * A BaseFuture that cancels itself with cancel(false) on construction; INSTANCE is null whenever
 * FlagHolder.ENABLED is true.
 */
package unnamed;

public final class CancelledFuture extends BaseFuture {

    public static final CancelledFuture INSTANCE = FlagHolder.ENABLED ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
