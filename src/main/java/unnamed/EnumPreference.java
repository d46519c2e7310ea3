package unnamed;

/**
 * A setting whose value is one constant of an enum, stored under the constant's name.
 */
public interface EnumPreference {
    /**
     * Stores the constant with this name.
     */
    void set(String name);

    /**
     * The stored constant, or the setting's default when nothing is stored.
     */
    Enum<?> get();
}
