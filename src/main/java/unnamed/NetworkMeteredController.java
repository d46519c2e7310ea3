/*
 * Constraint controller for work that requires a metered network. It reports its constraint id,
 * whether a network status blocks such work, and whether a work spec needs it.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredController extends Source {
    public final int constraintId;

    static {
        WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(NetworkTracker tracker) {
        super(tracker);
        tracker.getClass();
        // The constraint id is fixed at 7 for every instance.
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus value = (NetworkStatus) obj;
        value.getClass();
        boolean restricted = value.restricted;
        boolean currentlyMetered = value.metered;
        // Below API 26, validation is not checked. A metered, unrestricted but unvalidated network
        // counts as allowed on API 25 and as constrained on API 26 and later.
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger logger = WorkLogger.get();
            logger.getClass();
            if (!currentlyMetered || restricted) {
                return true;
            }
        } else if (!currentlyMetered || !value.validated || restricted) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        workSpec.getClass();
        // Only a required network type of exactly METERED makes this controller apply.
        return workSpec.constraints.requiredNetworkType == RequiredNetwork.METERED;
    }
}
