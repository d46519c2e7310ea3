/*
 * Reacts to a result in one of two ways, chosen by the constructor used. An engine-only instance
 * logs a message and calls e() on engine.d. An instance built with a loader casts the result to
 * zzbth, gets a new zzbuo session from it with zzl(), and passes that session to engine.a through
 * zzc.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbug;
import com.google.android.gms.internal.ads.zzbul;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzcgs;

import j$.util.Objects;

public final class EngineCallback implements zzcgs {
  public final int mode;
  public final zzbug engine;
  
  public EngineCallback(zzbug engine)
  {
    this.mode = 0;
    Objects.requireNonNull(engine);
    this.engine = engine;
  }
  
  /**
   * The loader is only null-checked; it is never stored.
   */
  public EngineCallback(zzbul loader, zzbug engine) {
    this.mode = 1;
    this.engine = engine;
    Objects.requireNonNull(loader);
  }
  
  @Override
  public final void zza(Object result) {
	  final int mode = this.mode;
	  
	  switch(mode) {
	  
	  case 0: {
	      zzbun tmp1 = (zzbun)result;
	      
	      zze.zza("Releasing engine reference.");
	      
	      this.engine.d.e();
	      break;
	  }
	  // Only the two-argument constructor reaches this branch, because it sets mode to 1.
	  default: {
	      zzbth tmp2 = (zzbth)result;
	      
	      zze.zza("Getting a new session for JS Engine.");
	      
	      zzbuo new_session = tmp2.zzl();
	      this.engine.a.zzc(new_session);
	      break;
	  }
	  }
  }
}
