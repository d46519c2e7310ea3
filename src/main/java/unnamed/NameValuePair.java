package unnamed;

/**
 * An entry of a settings item's dropdown: the text shown and the value it stands for.
 */
public interface NameValuePair {
    String getName();

    Object getValue();
}
