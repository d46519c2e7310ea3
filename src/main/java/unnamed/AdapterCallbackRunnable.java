/*
 * Stores an adapter, its name and an argument list so that a later run() can pass them to one of
 * two static entry points of the mediation SDK's c class, chosen by mode.
 */
package unnamed;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;

import java.util.List;

public final class AdapterCallbackRunnable implements Runnable {
    public final List args;
    public final AdapterBaseInterface adapter;
    public final String adapterName;
    public final int mode;

    public AdapterCallbackRunnable(AdapterBaseInterface adapterBaseInterface, String str, List list, int i) {
        this.mode = i;
        this.adapter = adapterBaseInterface;
        this.adapterName = str;
        this.args = list;
    }

    @Override
    public final void run() {
        // Mode 0 selects e, and every other mode value, not just 1, selects d; both receive the
        // same three stored values.
        switch (this.mode) {
            case 0 -> com.ironsource.mediationsdk.c.e(this.adapter, this.adapterName, this.args);
            default -> {
                com.ironsource.mediationsdk.c.d(this.adapter, this.adapterName, this.args);
            }
        }
    }
}
