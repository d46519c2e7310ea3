/*
 * Maps the KeyCycle attribute resource ids to small codes 1 to 21, so code that reads these
 * attributes can switch on a compact number. The map is filled once when the class loads.
 * SparseIntArray.get returns 0 for a key that is not present, so 0 marks an attribute outside this
 * set. append is fastest when keys arrive in ascending order; otherwise it falls back to a normal
 * insert, so the order of these calls does not change the result.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributes {
    public static final SparseIntArray keyCycleAttrs = new SparseIntArray();

    static {
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_motionTarget, 1);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_framePosition, 2);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_transitionEasing, 3);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_curveFit, 4);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_waveShape, 5);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_wavePeriod, 6);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_waveOffset, 7);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_waveVariesBy, 8);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_alpha, 9);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_elevation, 10);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_rotation, 11);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_rotationX, 12);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_rotationY, 13);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_transitionPathRotate, 14);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_scaleX, 15);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_scaleY, 16);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_translationX, 17);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_translationY, 18);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_android_translationZ, 19);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_motionProgress, 20);
        keyCycleAttrs.append(KeyCycleResources.KeyCycle_wavePhase, 21);
    }
}
