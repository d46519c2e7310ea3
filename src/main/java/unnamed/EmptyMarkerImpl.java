/*
 * Implements zzhfn without adding any state or methods of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfn;

public final class EmptyMarkerImpl implements zzhfn {}
