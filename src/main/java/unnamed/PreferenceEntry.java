package unnamed;

/**
 * A choice offered in a settings list, shown by its title.
 */
public interface PreferenceEntry {
    int getTitleResId();
}
