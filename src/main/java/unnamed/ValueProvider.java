package unnamed;

public interface ValueProvider {
    /**
     * load may suspend. Boxed return types let the getters return null.
     */
    Object load(Continuation2 continuation);

    Boolean isEnabled();

    ConfigData getConfig();

    Double getScore();

    /**
     * The getter a lambda gives when it implements this interface.
     */
    Object get();
}
