package unnamed;

import android.widget.PopupWindow;

/**
 * Listener which forwards dismiss events to {@link Popup}.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final Popup mOwner;

    public PopupDismissListener(Popup popup) {
        mOwner = popup;
    }

    /**
     * Runs when the PopupWindow is dismissed by any means.
     */
    @Override
    public final void onDismiss() {
        mOwner.onDismissed();
    }
}
