/*
 * Reads and writes a dash clock text mode as an enum name through a ConfigHelper. Mode 0 selects
 * the top-text key and the TIME_TO_CHARGE default, and every other mode selects the condensed-text
 * key and the REMAINING_TIME default.
 */
package unnamed;

public final class DashClockPreference implements EnumPreference {
    public final int mode;
    public final ConfigHelper store;

    public DashClockPreference(ConfigHelper store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public void set(String string) {
        switch (this.mode) {
            case 0:
                // valueOf parses the name before anything is written, so an unknown name throws
                // IllegalArgumentException and a null throws NullPointerException, and in either
                // case nothing is stored.
                this.store.putString("dashClockExtensionTopText", DashClockTopTextMode.valueOf(string).toString());
                break;
            default:
                this.store.putString("dashClockExtensionCondensedText", DashClockCondensedTextMode.valueOf(string).toString());
                break;
        }
    }

    @Override
    public Enum<?> get() {
        switch (this.mode) {
            default:
                // The default constant's string is what gets parsed when the key is missing, so
                // every read needs the stored text to equal a constant name.
                DashClockCondensedTextMode condensedTextMode = DashClockCondensedTextMode.REMAINING_TIME;
                String jo = this.store.getString("dashClockExtensionCondensedText", condensedTextMode.toString());
                return DashClockCondensedTextMode.valueOf(jo);

            case 0:
                DashClockTopTextMode mode = DashClockTopTextMode.TIME_TO_CHARGE;
                String modeString = this.store.getString("dashClockExtensionTopText", mode.toString());
                return DashClockTopTextMode.valueOf(modeString);
        }
    }
}
