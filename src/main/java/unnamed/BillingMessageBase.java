/*
 * Abstract zzev subclass whose constructor sets inherited field a to 0.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzev;

public abstract class BillingMessageBase extends zzev
{
    public BillingMessageBase() {
        this.a = 0;
    }
}
