package unnamed;

/**
 * An analytics event parameter whose value is a Long.
 */
public class LongParam extends EventParam {
    public LongParam(String name) {
        super(name);
    }
}
