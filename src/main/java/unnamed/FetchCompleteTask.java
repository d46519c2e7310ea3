package unnamed;

/**
 * Holds one payload for the owner that made it; kind tells the owners apart (26: the Firebase
 * Analytics instance that DelegatingAdapter logs to).
 */
public final class FetchCompleteTask {
    public final Object payload;
    public final int kind;

    public FetchCompleteTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
