package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Which rows of the theme list may be swiped away: the themes, not the AddThemeItem entry. kind
 * tells its makers apart; every kind does the same.
 */
public final class DismissibleCheck {
    public final int kind;
    public final Activity activity;
    public final List<Object> items;

    public DismissibleCheck(int kind, Activity activity, List<Object> items) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    public boolean canDismiss(int position) {
        return position >= 0 && position < items.size() && items.get(position) instanceof WidgetInfo;
    }
}
