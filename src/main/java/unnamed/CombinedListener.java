package unnamed;

/**
 * Combines {@link ListenerBase} and {@link ListenerExtension} in one type.
 */
public interface CombinedListener extends ListenerBase, ListenerExtension {

}
