package unnamed;

import android.widget.AbsListView;

/**
 * Turns the theme list's swipe-to-delete off while the list scrolls. kind tells its makers apart;
 * every kind does the same.
 */
public final class ThemesScrollListener implements AbsListView.OnScrollListener {
    public final ThemeSwipeTouchListener touchListener;
    public final int kind;

    public ThemesScrollListener(ThemeSwipeTouchListener touchListener, int kind) {
        this.touchListener = touchListener;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        touchListener.setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
