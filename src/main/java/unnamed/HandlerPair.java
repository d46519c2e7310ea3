/*
 * Holds a Handler and a zzxz value together in two final fields and has no other behaviour.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzxz;

public final class HandlerPair
{
  public final Handler handler;
  public final zzxz adConfig;
  
  public HandlerPair(Handler handler, final zzxz adConfig) {
    this.handler = handler;
    this.adConfig = adConfig;
  }
}
