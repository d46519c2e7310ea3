/*
 * Holds one shared ThemeActivity, created at class load with the value 20.
 */
package unnamed;

public final class ThemeActivity extends ThemeBase {
    public static final ThemeActivity INSTANCE;

    static {
        INSTANCE = new ThemeActivity(20);
    }

    public ThemeActivity(int value) {
        super(value);
    }
}
