package unnamed;

/**
 * An analytics event parameter whose value is a Double.
 */
public class DoubleParam extends EventParam {
    public DoubleParam(String name) {
        super(name);
    }
}
