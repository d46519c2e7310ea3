package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The state drawables of the power controls' toggle buttons (MDSToggleButton), built once per
 * icon, colour and size and shared by every button with the same key.
 */
public final class ToggleDrawables {
    public static final Logger logger = LoggerFactory.getLogger(ToggleDrawables.class);
    public static final StringKeyCache cache = new StringKeyCache();

    private ToggleDrawables() {
    }
}
