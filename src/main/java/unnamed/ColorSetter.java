package unnamed;

/**
 * One editable value of a configuration screen (a colour, a seek-bar value, a spinner's choice):
 * read when the option is bound, written when the user changes it.
 */
public interface ColorSetter {
    Object get();

    void set(Object value);
}
