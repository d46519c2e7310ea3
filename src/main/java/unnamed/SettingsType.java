package unnamed;

/**
 * What a settings item shows. The order matches the values of the settingsType attribute.
 */
public enum SettingsType {
    SIMPLE,
    CHECKBOX,
    DROPDOWN
}
