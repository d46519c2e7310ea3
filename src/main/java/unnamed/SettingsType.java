package unnamed;

/**
 * The kind of a settings item. The order is the one of the settingsType attribute's values.
 */
public enum SettingsType {
    SIMPLE,
    CHECKBOX,
    DROPDOWN
}
