/*
 * Focus listener whose reaction depends on kind. Kind 0 refreshes a password toggle's end icon,
 * kind 1 updates a dropdown's focus state, and any other kind hides the soft keyboard when a
 * SearchView's view loses focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {

        switch (this.kind) {
            case 0 -> {
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) this.target;
                // Runs on both gaining and losing focus, and the delegate decides whether the icon
                // shows.
                delegate.setEndIconShown(delegate.shouldShowEndIcon());
            }
            case 1 -> {
                DropdownFocusDelegate dropdown = (DropdownFocusDelegate) this.target;
                // Focus is stored before refreshState() so that the refresh sees the new value.
                dropdown.focused = z;
                dropdown.refreshState();
                if (!z) {
                    dropdown.setShowing(false);
                    dropdown.pendingToggle = false;
                }
            }
            default -> {
                SearchView searchView = (SearchView) this.target;
                if (!z) {
                    InsetsController callback;
                    // When this flag is set and the view has an insets controller, the keyboard is
                    // hidden through it and the method returns; otherwise InputMethodManager is
                    // used.
                    if (searchView.A) {
                        callback = ViewInsetsUtils.getInsetsController(view);
                        if (callback != null) {
                            callback.impl.hide(8);
                            return;
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    int i = SearchView.G;
                    return;
                }
            }
        }
    }
}
