/*
 * Handles taps in the screensaver's theme list, whose items list it shares with the adapter.
 * Tapping the AddThemeItem entry reads the current settings through ThemeSelectionHandler.current,
 * stores them under a new id from ThemeRepository, and inserts the theme at the tapped position,
 * which pushes the add entry down one. Tapping any other entry applies that theme and closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

/**
 * A tap in the screensaver's theme list: a theme is applied and the dialog closes; the
 * AddThemeItem entry saves the current settings as a new theme, listed before it.
 */
public final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    public final List<Object> items;
    public final DayDreamConfigurationActivity activity;
    public final ThemeSelectionHandler handler;
    public final ThemeRepository repository;
    public final ThemesAdapter adapter;
    public final Dialog dialog;

    public ThemeItemClickListener(List<Object> items, DayDreamConfigurationActivity activity, ThemeSelectionHandler handler, ThemeRepository repository, ThemesAdapter adapter, Dialog dialog) {
        this.items = items;
        this.activity = activity;
        this.handler = handler;
        this.repository = repository;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = items.get(position);
        if (item instanceof AddThemeItem) {
            WidgetInfo theme = handler.current();
            // The new id is kept on the theme so that a later swipe can remove it from the
            // repository.
            theme.themeId = repository.add(theme);
            items.add(position, theme);
            adapter.notifyDataSetChanged();
            return;
        }
        handler.apply((WidgetInfo) item);
        dialog.dismiss();
    }
}
