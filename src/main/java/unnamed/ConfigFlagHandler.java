/*
 * Provides one handler class whose behaviour is picked by an integer kind fixed at construction,
 * so each shared constant or new instance answers a different callback. The no-argument supplier
 * method maps most kinds to a value read from a static flag holder, boxed as needed, and sends
 * every unmatched kind to code that starts a new handler thread. The one-argument notifier method
 * likewise dispatches on kind to call a single method on the given object. The JSON, class-wrapper
 * and success/failure callbacks ignore the kind entirely.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzfii;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzgan;
import com.google.android.gms.internal.ads.zzgbl;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhep;
import com.google.android.gms.internal.ads.zzhfd;
import com.google.android.gms.internal.ads.zzhnt;
import com.google.android.gms.internal.ads.zzhoo;
import com.google.android.gms.internal.ads.zzhoq;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.internal.location.zzi;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzahl;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaho;
import com.google.android.gms.internal.measurement.zzaht;
import com.google.android.gms.internal.measurement.zzahu;
import com.google.android.gms.internal.measurement.zzaii;
import com.google.android.gms.internal.measurement.zzaij;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaim;
import com.google.android.gms.internal.measurement.zzaio;
import com.google.android.gms.internal.measurement.zzaip;
import com.google.android.gms.internal.measurement.zzaix;
import com.google.android.gms.internal.measurement.zzaiy;
import com.google.android.gms.internal.measurement.zzajd;
import com.google.android.gms.internal.measurement.zzaje;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Instances hold no state beyond kind, so the shared constants can be reused by any caller; there
 * is no KIND_16 constant, and kind 16 lands in the default branch of zza_8.
 */
public final class ConfigFlagHandler implements ProbeListener, zzbus, zzfii, zzhcv, zzh, zzgan, zzgvc, zzgbl, zzbg, zzhep {
    public static final ConfigFlagHandler KIND_0 = new ConfigFlagHandler(0);
    public static final ConfigFlagHandler KIND_1 = new ConfigFlagHandler(1);
    public static final ConfigFlagHandler KIND_2 = new ConfigFlagHandler(2);
    public static final ConfigFlagHandler KIND_3 = new ConfigFlagHandler(3);
    public static final ConfigFlagHandler KIND_4 = new ConfigFlagHandler(4);
    public static final ConfigFlagHandler KIND_5 = new ConfigFlagHandler(5);
    public static final ConfigFlagHandler KIND_6 = new ConfigFlagHandler(6);
    public static final ConfigFlagHandler KIND_7 = new ConfigFlagHandler(7);
    public static final ConfigFlagHandler KIND_8 = new ConfigFlagHandler(8);
    public static final ConfigFlagHandler KIND_9 = new ConfigFlagHandler(9);
    public static final ConfigFlagHandler KIND_10 = new ConfigFlagHandler(10);
    public static final ConfigFlagHandler KIND_11 = new ConfigFlagHandler(11);
    public static final ConfigFlagHandler KIND_12 = new ConfigFlagHandler(12);
    public static final ConfigFlagHandler KIND_13 = new ConfigFlagHandler(13);
    public static final ConfigFlagHandler KIND_14 = new ConfigFlagHandler(14);
    public static final ConfigFlagHandler KIND_15 = new ConfigFlagHandler(15);
    public static final ConfigFlagHandler KIND_17 = new ConfigFlagHandler(17);
    public static final ConfigFlagHandler KIND_18 = new ConfigFlagHandler(18);
    public static final ConfigFlagHandler KIND_19 = new ConfigFlagHandler(19);
    public static final ConfigFlagHandler KIND_20 = new ConfigFlagHandler(20);
    public static final ConfigFlagHandler KIND_21 = new ConfigFlagHandler(21);
    public static final ConfigFlagHandler KIND_22 = new ConfigFlagHandler(22);
    public final int kind;

    /**
     * Kind chooses the branch taken in both zza_8 and zza(Object); a value with no matching case
     * falls to each switch's default.
     */
    public ConfigFlagHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not stored; kind is fixed at 28, which matches no case in either switch and
     * so takes both defaults.
     */
    public ConfigFlagHandler(zzi source) {
        this.kind = 28;
    }

    /**
     * Wraps the given JSON object in a new zzcbx on every call, whatever the kind.
     */
    @Override
    public Object a(JSONObject json) {
        return new zzcbx(json);
    }

    /**
     * Cases 0 to 3, 5 to 8, 10 to 13 and 19 to 22 read a flag, 25 returns a fixed number, and any
     * other kind, such as 9, 14 or 28, builds a new Handler.
     */
    @Override
    public Object zza_8() {
        Object obj;
        switch (this.kind) {
            case 0: {
                List list = zzfy.a;
                obj = zzags.b.get().w();
                break;
            }
            case 1: {
                List list = zzfy.a;
                obj = zzags.b.get().zzF();
                break;
            }
            case 2: {
                List list = zzfy.a;
                obj = zzags.b.get().y();
                break;
            }
            case 3: {
                List list = zzfy.a;
                // The (int) cast narrows the flag value before boxing, so callers receive an
                // Integer.
                obj = (int) zzags.b.get().v();
                break;
            }
            case 4:
            case 16:
            default:
                // Every call that reaches this branch creates and starts its own new thread, named
                // OverlayDisplayService, with priority 10.
                HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                handlerThread.start();
                obj = new Handler(handlerThread.getLooper());
                break;
            case 5: {
                List list = zzfy.a;
                obj = (int) zzags.b.get().f();
                break;
            }
            case 6: {
                List list = zzfy.a;
                obj = zzags.b.get().zzc();
                break;
            }
            case 7: {
                List list = zzfy.a;
                obj = zzags.b.get().zzj();
                break;
            }
            case 8: {
                List list = zzfy.a;
                obj = (int) zzags.b.get().G();
                break;
            }
            case 10: {
                List list = zzfy.a;
                // Each of cases 10 to 13, 19 and 20 takes its flag object from a different static
                // holder and casts it to a concrete type before reading.
                obj = ((zzaho) zzahn.b.a.a).zzd();
                break;
            }
            case 11: {
                List list = zzfy.a;
                obj = ((zzaje) zzajd.b.a.a).zza();
                break;
            }
            case 12: {
                List list = zzfy.a;
                obj = ((zzahl) zzahk.b.a.a).zzc();
                break;
            }
            case 13: {
                List list = zzfy.a;
                obj = ((zzaiy) zzaix.b.a.a).zza();
                break;
            }
            case 19: {
                List list = zzfy.a;
                obj = ((zzaij) zzaii.b.a.a).zza();
                break;
            }
            case 20: {
                List list = zzfy.a;
                obj = ((zzaim) zzail.b.a.a).zza();
                break;
            }
            case 21: {
                boolean enabled = ((zzahu) zzaht.b.a.a).zza();
                // The boolean is boxed explicitly so the Object result carries a Boolean.
                obj = new Boolean(enabled);
                break;
            }
            case 22: {
                boolean enabled = ((zzaip) zzaio.b.a.a).zza();
                obj = new Boolean(enabled);
                break;
            }
            case 25:
                // Kind 25 returns a fixed Integer without reading any flag.
                obj = 265;
                break;
        }
        return obj;
    }

    /**
     * Looks up the wrapper registered for cls in the registry's map and lets it wrap primitives,
     * passing a WrapperCallback built from kind 17, the registry and the wrapper; a class missing
     * from the map raises GeneralSecurityException naming that class.
     */
    @Override
    public Object b(zzhfd primitives, Class cls) throws GeneralSecurityException {
        zzhoo registry = (zzhoo) zzhnt.b.a.get();
        HashMap hashMap = registry.b;
        // The key is checked first, so an unregistered class ends in the exception below rather
        // than in a call on a null wrapper.
        if (hashMap.containsKey(cls)) {
            zzhoq wrapper = (zzhoq) hashMap.get(cls);
            return wrapper.a(primitives, new WrapperCallback(17, registry, wrapper));
        }
        throw new GeneralSecurityException("No wrapper found for ".concat(cls.toString()));
    }

    /**
     * Calls one no-argument method on notifier, with its type set by kind: 9, 14, 15 and 17 each
     * cast to their own type, and every other kind, including 28, casts to zzcdh, so an object of
     * another type throws ClassCastException.
     */
    @Override
    public void zza(Object notifier) {
        switch (this.kind) {
            case 9:
                ((zzfua) notifier).a();
                return;
            case 14:
                ((zzr) notifier).zzdV();
                return;
            case 15:
                ((zzbhg) notifier).zzb();
                return;
            case 17:
                ((zzcdd) notifier).zzj();
                return;
            default:
                ((zzcdh) notifier).zze();
                return;
        }
    }

    @Override
    public void zza(Throwable thrown) {
        // The failure is only logged; the throwable is neither kept nor rethrown.
        zze.zza("Notification of cache hit failed.");
    }

    @Override
    public void zzb(Object result) {
        // Void has no instances, so only a null result passes this cast.
        Void unused = (Void) result;
        zze.zza("Notification of cache hit successful.");
    }
}
