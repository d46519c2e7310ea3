/*
 * Final class implementing zzhnj with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhnj;

public final class ProtoMessageStub implements zzhnj {
}
