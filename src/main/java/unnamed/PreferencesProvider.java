/*
 * Holds a Context and builds a new PreferencesHandle on each createPreferences call, constructed
 * with 2 and targeting that context.
 */
package unnamed;

import android.content.Context;

import com.gdubina.multiprocesspreferences.MultiprocessPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PreferencesProvider {
    public static final Logger LOGGER = LoggerFactory.getLogger(PreferencesProvider.class);
    public final Context context;

    public PreferencesProvider(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached, so handles from separate calls are distinct objects that share only the
     * context.
     */
    public final PreferencesHandle createPreferences() {

        String prefsName = MultiprocessPreferences.a;
        PreferencesHandle prefs = new PreferencesHandle(2);
        prefs.target = context;
        return prefs;
    }

}
