/*
 * Callback interface for transition lifecycle: begin and cancel take no arguments, while start,
 * end, pause, resume and cancel each receive an androidx Transition.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionObserver {
    void onBegin();

    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    void onCancel();

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);

    void onTransitionCancel(Transition transition);
}
