package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The screensaver's saved themes: each theme is a WidgetInfo stored under its id in its own
 * preferences file, and "themesIds" lists the ids, comma-separated. One repository per process
 * (instance), made on first use.
 */
public final class ThemeRepository {
    public static ThemeRepository instance;

    public final SharedPreferences preferences;
    /** The themes loaded so far, by id. */
    public final HashMap<Integer, WidgetInfo> themes = new HashMap<>();

    public ThemeRepository(Context context, String name) {
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Stores the theme under a new id (one above the largest known) and returns that id.
     */
    public int add(WidgetInfo theme) {
        int id = 1;
        for (String storedId : preferences.getString("themesIds", "").split(",")) {
            try {
                id = Math.max(id, Integer.parseInt(storedId) + 1);
            } catch (NumberFormatException e) {
                // an empty list has no ids
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        WidgetInfo.save(editor, id, theme);
        String ids = preferences.getString("themesIds", "");
        editor.putString("themesIds", ids.isEmpty() ? String.valueOf(id) : ids + "," + id);
        editor.apply();
        themes.put(id, theme);
        return id;
    }

    /**
     * Drops the theme of that id from the list and its stored values.
     */
    public void remove(int id) {
        StringBuilder ids = new StringBuilder();
        for (String storedId : preferences.getString("themesIds", "").split(",")) {
            if (!storedId.isEmpty() && !storedId.equals(String.valueOf(id))) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(storedId);
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        WidgetInfo.remove(preferences, editor, id);
        editor.putString("themesIds", ids.toString());
        editor.apply();
        themes.remove(id);
    }
}
