package unnamed;

/** An abstraction which provides mapping from one value to another. */
public interface ValueMapper {
    /**
     * Implementations decide how a null input is treated.
     */
    Object apply(Object obj);
}
