package unnamed;

import android.view.View;

/**
 * Listener for applying window insets on a view in a custom way.
 */
public interface WindowInsetsListener {
    /**
     * Applies the given insets to {@code view}.
     *
     * @param view           The view to apply the insets to
     * @param insets         The insets to handle
     * @param initialPadding The view's initial padding
     * @return The insets to proceed with
     */
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets,
            ViewPadding initialPadding);
}
