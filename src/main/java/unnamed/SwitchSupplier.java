/*
 * Kotlin no-argument function whose result depends on kind. Kind 11 returns whether the time
 * stored under the hide-notification-permission-warning preference key is later than now. Every
 * other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * owner is ignored; only kind is kept.
     */
    public SwitchSupplier(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result;
        switch (selector) {
            case 4:
                result = unit;
                break;
            case 11:
                PreferenceStore store = PreferenceStore.INSTANCE;
                // The stored value is compared with System.currentTimeMillis, so it must be in
                // epoch milliseconds. A stored time in the future gives true.
                result = PreferenceStore.getLongValue(StringResources.pref_key_hide_notification_permission_warning_until) > System.currentTimeMillis();
                break;
            default:
                // The kinds whose library code moved to SwitchSupplier.library.java land here too.
                result = unit;
        }

        return result;

    }
}
