/*
 * Value object pairing a long id with an int event type, exposed through zzebp's a and b
 * accessors. equals accepts any zzebp whose a() and b() match, so another implementation with the
 * same values is equal. hashCode combines both fields with the multiplier 1000003.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzebp;

public final class StorageKey extends zzebp {

    public final long id;

    public final int eventType;

    public StorageKey(long id, int eventType) {
        this.id = id;
        this.eventType = eventType;
    }

    @Override
    public final long a() {
        return this.id;
    }

    @Override
    public final int b() {
        return this.eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzebp)) {
            return false;
        }
        zzebp other = (zzebp) obj;
        return this.id == other.a() && this.eventType == other.b();
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The id is folded by XORing its high and low halves; for an id of 2^32 + 1 both halves
        // are 1, so the fold is 0.
        return ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.eventType;
    }

    @Override
    public final String toString() {
        long j = this.id;
        int i = this.eventType;
        // Presizes the builder to both numbers' digits plus the 22-character prefix, the
        // 12-character separator and the closing brace. Example: id 42 and event type 7 give 2 +
        // 34 + 1 + 1 = 38.
        StringBuilder sb = new StringBuilder(String.valueOf(j).length() + 34 + String.valueOf(i).length() + 1);
        StringBuilders.appendLong(sb, "OnDeviceStorageKey{id=", j, ", eventType=");
        return MessageBuilder.appendAndFinish(i, "}", sb);
    }
}
