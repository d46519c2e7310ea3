/*
 * Runs one deferred step of a fragment transition when invoked. It asks the fragment's
 * TransitionSupport to begin a transition for the container and key, and stores the result in
 * fragment.q. A null result sets fragment.r to true. Otherwise a FragmentOperationTask is created
 * and published through the shared ObjectRef, where the caller can pick it up. The method always
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.view.ViewGroup;

import j$.util.Objects;

public final class FragmentTransitionStarter extends LambdaBase implements ActionClickCallback {
    public final Object key;
    public final ObjectRef holder;
    public final androidx.fragment.app.g fragment;
    public final ViewGroup container;

    public FragmentTransitionStarter(androidx.fragment.app.g fragment, ViewGroup container, Object key, ObjectRef holder) {
        super(0);
        this.fragment = fragment;
        this.container = container;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.s.I(2);
        androidx.fragment.app.g fragment = this.fragment;
        TransitionSupport support = fragment.f;
        ViewGroup container = this.container;
        Object obj = this.key;
        fragment.q = support.beginTransition(container, obj);
        if (fragment.q == null) {
            androidx.fragment.app.s.I(2);
            fragment.r = true;
        } else {
            FragmentOperationTask task = new FragmentOperationTask(fragment, obj, container);
            // The holder is how the created task reaches code outside this lambda; it is set only
            // on the non-null branch.
            holder.value = task;
            if (androidx.fragment.app.s.I(2)) {
                Objects.toString(fragment.d);
                Objects.toString(fragment.e);
            }
        }
        return Unit.INSTANCE;
    }
}
