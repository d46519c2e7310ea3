/*
 * Lifecycle observer where five of the six callbacks pass this observer and the owner to a
 * distinct static method of d_2.
 */
package net.garvotec.android.commons.binding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void a(LifecycleOwner owner) {
        d_2.d(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void b(LifecycleOwner owner) {
        throw null;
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
        // Unlike the nested onCreate observer, m here forwards to d_2.b instead of calling
        // LifecycleExtensions.setBinding.
        d_2.b(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void p(LifecycleOwner owner) {
        d_2.e(this, owner);
    }
}
