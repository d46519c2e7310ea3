package unnamed;

/**
 * A key of an AttributeMap: one named parameter of an analytics event.
 */
public interface AttributeKey {
}
