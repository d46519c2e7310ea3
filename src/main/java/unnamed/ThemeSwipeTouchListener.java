package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Swipe a theme sideways out of the list to delete it: a horizontal move of more than a third of
 * the list's width over a row the check allows hands that row to the callback. Off while the list
 * scrolls.
 */
public final class ThemeSwipeTouchListener implements View.OnTouchListener {
    public final ListView listView;
    public final ThemeDismissCallback callback;
    public final DismissibleCheck check;
    public boolean enabled = true;
    private float downX;
    private float downY;
    private int downPosition = ListView.INVALID_POSITION;

    public ThemeSwipeTouchListener(ListView listView, ThemeDismissCallback callback, DismissibleCheck check) {
        this.listView = listView;
        this.callback = callback;
        this.check = check;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downPosition = enabled ? listView.pointToPosition((int) downX, (int) downY) : ListView.INVALID_POSITION;
                return false;
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int position = downPosition;
                downPosition = ListView.INVALID_POSITION;
                if (enabled && position != ListView.INVALID_POSITION && Math.abs(dx) > listView.getWidth() / 3f
                        && Math.abs(dx) > Math.abs(dy) && check.canDismiss(position)) {
                    callback.onDismiss(position);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                downPosition = ListView.INVALID_POSITION;
                return false;
            default:
                return false;
        }
    }
}
