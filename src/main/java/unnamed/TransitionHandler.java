/*
 * Serves as the base for a transition run inside a container view: subclasses must supply start
 * and end, and may override prepare and cancel.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionHandler {
    public boolean isStarted;
    public boolean isCanceled;

    // No-op by default.
    public void prepareTransition(TransitionEvent event, ViewGroup container) {
    }

    public abstract void startTransition(ViewGroup container);

    public abstract void endTransition(ViewGroup container);

    // No-op by default.
    public void cancelTransition(ViewGroup container) {
    }

    /**
     * True only when the handler is an instance of androidx.fragment.app.e.
     */
    public boolean isFragmentTransition() {
        return this instanceof androidx.fragment.app.e;
    }
}
