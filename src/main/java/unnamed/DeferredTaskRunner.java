/*
 * Runnable that calls zzg on the owner's delegate, cast to zzfjg. It uses field e when taskIndex
 * is 0 and field d for any other index.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjg;

public final class DeferredTaskRunner implements Runnable {
    public final int taskIndex;
    public final RuleSet owner;

    public DeferredTaskRunner(RuleSet owner, int taskIndex) {
        this.taskIndex = taskIndex;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskIndex) {
            case 0:
                ((zzfjg) this.owner.delegate).e.zzg();
                return;
            default:
                ((zzfjg) this.owner.delegate).d.zzg();
                return;
        }
    }
}
