package unnamed;

/**
 * An analytics event parameter whose value is a String.
 */
public class StringParam extends EventParam {
    public StringParam(String name) {
        super(name);
    }
}
