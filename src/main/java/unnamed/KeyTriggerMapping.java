/*
 * Static lookup from KeyTrigger attribute resource ids to small integer codes, filled once by the
 * static initializer when the class is first used. Callers read a code with keyTriggerMap.get(id),
 * which returns 0 for ids that are not listed.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTriggerMapping {
    public static final SparseIntArray keyTriggerMap
            = new SparseIntArray();

    static {
        // append behaves like put when a key is not larger than the previous one, so the order of
        // these lines affects only the insertion cost, never the resulting mapping.
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_framePosition, 8 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_onCross, 4      );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_onNegativeCross, 1 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_onPositiveCross, 2 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_motionTarget,    7 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_triggerId,       6 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_triggerSlack,    5 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_motion_triggerOnCollision,  9);
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_motion_postLayoutCollision, 10);
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_triggerReceiver, 11);
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_viewTransitionOnCross, 12 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_viewTransitionOnNegativeCross, 13 );
        KeyTriggerMapping.keyTriggerMap.append(KeyCycleResources.KeyTrigger_viewTransitionOnPositiveCross, 14 );
    }
}
