/*
 * Lifecycle observer whose m callback calls LifecycleExtensions.setBinding with two nulls. Each of
 * the other five callbacks passes this observer and the owner to its own static method of d_2.
 */
package net.garvotec.android.commons.binding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

import extensions.LifecycleExtensions;

public final class FragmentViewBindingDelegate$1$onCreate$1$1 implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void a(LifecycleOwner owner) {
        // The d_2 method differs per callback, so the pairings must stay as written.
        d_2.d(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void b(LifecycleOwner owner) {
        d_2.a(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void g(LifecycleOwner owner) {
        d_2.c(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void k(LifecycleOwner owner) {
        d_2.f(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void m(LifecycleOwner owner) {
        // Both arguments are null and owner is ignored, so the result is the same whichever owner
        // triggers it.
        LifecycleExtensions.setBinding(null, null);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void p(LifecycleOwner owner) {
        d_2.e(this, owner);
    }
}
