/*
 * Handles a swiped-out theme row. The WidgetInfo at that position is removed from the items list
 * the adapter shows, its stored values are dropped from ThemeRepository by themeId, and the
 * adapter redraws.
 */
package unnamed;

import java.util.List;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

/**
 * Deletes the theme swiped out of the list, from the list and from the repository.
 */
public final class ThemeDismissCallback {
    public final ThemesAdapter adapter;
    public final ThemeRepository repository;
    public final List<Object> items;
    public final DayDreamConfigurationActivity activity;
    public final ThemeSelectionHandler handler;

    public ThemeDismissCallback(ThemesAdapter adapter, ThemeRepository repository, List<Object> items, DayDreamConfigurationActivity activity, ThemeSelectionHandler handler) {
        this.adapter = adapter;
        this.repository = repository;
        this.items = items;
        this.activity = activity;
        this.handler = handler;
    }

    public void onDismiss(int position) {
        // The entry at position must be a WidgetInfo, or the cast fails.
        WidgetInfo theme = (WidgetInfo) items.remove(position);
        repository.remove(theme.themeId);
        adapter.notifyDataSetChanged();
    }
}
