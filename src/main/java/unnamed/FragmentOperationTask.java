/*
 * A no-argument callback that runs one of two transition steps on a fragment effect. Which step
 * runs depends on which constructor built it, and invoke always returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentOperationTask extends LambdaBase implements ActionClickCallback {
    public final int variant;
    public final androidx.fragment.app.g effect;
    public final ViewGroup container;
    public final Object transition;

    /**
     * Parameters ordered effect, container, transition select variant 0.
     */
    public FragmentOperationTask(androidx.fragment.app.g effect, ViewGroup container, Object transition) {
        super(0);
        this.variant = 0;

        this.effect = effect;
        this.container = container;
        this.transition = transition;
    }

    /**
     * The same three parameters ordered effect, transition, container select variant 1.
     */
    public FragmentOperationTask(androidx.fragment.app.g effect, Object transition, ViewGroup container) {
        super(0);
        this.variant = 1;

        this.effect = effect;
        this.transition = transition;
        this.container = container;
    }
	
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 starts the stored transition on the container through effect.f.
                this.effect.f.beginTransition(this.container, this.transition);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = this.effect.c;
                TransitionSupport transitionSupport = this.effect.f;
                // Scans the entries of effect.c and stops at the first whose operation is not
                // seeking. It then registers an end listener for the first entry's fragment with a
                // new signal, cancels that signal at once and returns.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (!((TransitionInfo) it.next()).operation.seeking) {
                            androidx.fragment.app.s.I(2);
                            TransitionSignal signal = new TransitionSignal();
                            transitionSupport.listenForEnd(((TransitionInfo) arrayList.get(0)).operation.fragment, this.transition, signal, new EffectCallback(this.effect, 21));
                            signal.cancel();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when effect.c is empty or every operation in it is seeking. The value in
                // effect.q is then handed to runOnCancel with a callback built from the effect and
                // container.
                androidx.fragment.app.s.I(2);
                Object pending = this.effect.q;
                transitionSupport.runOnCancel(pending, new ContainerCallback(0, this.effect, this.container));
                return Unit.INSTANCE;
        }
    }
}
