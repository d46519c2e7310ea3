/*
 * Provides one shared EMPTY instance, built at class load from MapKey.EMPTY and 0, and makes zzu
 * return the inherited field d as is.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxz;

import java.util.Map;

/**
 * Immutable map holder with a shared empty instance.
 */
public final class EmptyImmutableMapHolder extends zzgxz {
  public static final EmptyImmutableMapHolder EMPTY = new EmptyImmutableMapHolder(MapKey.EMPTY, 0);
  
  @Override
  public final Map zzu() {
    return d;
  }

    public EmptyImmutableMapHolder(final MapKey key, final int value) {
        super(key, value);
    }
}
