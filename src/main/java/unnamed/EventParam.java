package unnamed;

/**
 * An analytics event parameter; its subclass says which type its value has (String, Long or
 * Double), and name is the parameter's name in the logged event.
 */
public abstract class EventParam implements AttributeKey {
    public final String name;

    protected EventParam(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
