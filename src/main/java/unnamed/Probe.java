/*
 * Dispatches on the int mode fixed at construction. zza_8 returns a value read from zzags.b.get(),
 * or from zzaic.b.get() for mode 25. zza casts its argument to a type chosen by mode and calls one
 * method on it. The 29 shared ENTRY constants hold modes 0 through 28, so callers pick a behaviour
 * by picking a constant. The two methods read the same mode independently, and neither checks that
 * the mode suits the method called, so each falls back to its default branch for modes it does not
 * list.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzbra;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdef;
import com.google.android.gms.internal.ads.zzdfd;
import com.google.android.gms.internal.ads.zzdgl;
import com.google.android.gms.internal.ads.zzdir;
import com.google.android.gms.internal.ads.zzdjk;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzdlb;
import com.google.android.gms.internal.ads.zzdlf;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

/**
 * Multi-purpose callback whose behaviour is selected by its mode: either
 * reads a measurement flag value or invokes a callback on the given listener.
 */
public final class Probe implements ProbeListener, zzdjm, zzd {

    /**
     * The only state is the final mode, so each constant can be shared among callers.
     */
    public static final Probe ENTRY_0 = new Probe(0);
    public static final Probe ENTRY_1 = new Probe(1);
    public static final Probe ENTRY_2 = new Probe(2);
    public static final Probe ENTRY_3 = new Probe(3);
    public static final Probe ENTRY_4 = new Probe(4);
    public static final Probe ENTRY_5 = new Probe(5);
    public static final Probe ENTRY_6 = new Probe(6);
    public static final Probe ENTRY_7 = new Probe(7);
    public static final Probe ENTRY_8 = new Probe(8);
    public static final Probe ENTRY_9 = new Probe(9);
    public static final Probe ENTRY_10 = new Probe(10);
    public static final Probe ENTRY_11 = new Probe(11);
    public static final Probe ENTRY_12 = new Probe(12);
    public static final Probe ENTRY_13 = new Probe(13);
    public static final Probe ENTRY_14 = new Probe(14);
    public static final Probe ENTRY_15 = new Probe(15);
    public static final Probe ENTRY_16 = new Probe(16);
    public static final Probe ENTRY_17 = new Probe(17);
    public static final Probe ENTRY_18 = new Probe(18);
    public static final Probe ENTRY_19 = new Probe(19);
    public static final Probe ENTRY_20 = new Probe(20);
    public static final Probe ENTRY_21 = new Probe(21);
    public static final Probe ENTRY_22 = new Probe(22);
    public static final Probe ENTRY_23 = new Probe(23);
    public static final Probe ENTRY_24 = new Probe(24);
    public static final Probe ENTRY_25 = new Probe(25);
    public static final Probe ENTRY_26 = new Probe(26);
    public static final Probe ENTRY_27 = new Probe(27);
    public static final Probe ENTRY_28 = new Probe(28);

    /**
     * Selects the branch in both zza_8 and zza. It is not range-checked, so any int is accepted
     * and values outside the listed cases take the default branches.
     */
    public final int mode;

    public Probe(int i) {
        mode = i;
    }

    @Override
    public Object zza_8() {
        // Modes 0 to 5, 15, 26 and 27 read from zzags.b.get(), and mode 25 reads from
        // zzaic.b.get(). Every other mode, such as 6 or 28, falls to the default read of C().
        switch (mode) {
            case 0:
                {
                    List list = zzfy.a;
                    return zzags.b.get().b();
                }
            case 1:
                {
                    List list = zzfy.a;
                    return zzags.b.get().r();
                }
            case 2:
                {
                    List list = zzfy.a;
                    return zzags.b.get().zzi();
                }
            case 3:
                {
                    List list = zzfy.a;
                    return zzags.b.get().l();
                }
            case 4:
                {
                    List list = zzfy.a;
                    return zzags.b.get().F();
                }
            case 5:
                {
                    List list = zzfy.a;
                    // The int cast means the caller receives a boxed Integer here, as in modes 25,
                    // 26 and the default. The other branches return whatever their getter yields.
                    return (int) zzags.b.get().L();
                }
            case 15:
                {
                    List list = zzfy.a;
                    return zzags.b.get().g();
                }
            case 25:
                {
                    List list = zzfy.a;
                    return (int) zzaic.b.get().zzd();
                }
            case 26:
                {
                    List list = zzfy.a;
                    return (int) zzags.b.get().zzw();
                }
            case 27:
                {
                    List list = zzfy.a;
                    return zzags.b.get().A();
                }
            // Reached by mode 28 and by any mode meant for zza, so ENTRY_6.zza_8() returns C()
            // rather than failing.
            default:
                {
                    List list = zzfy.a;
                    return (int) zzags.b.get().C();
                }
        }
    }

    @Override
    public void zza(Object object) {
        // The argument must be an instance of the type the mode expects; a mismatched object fails
        // with ClassCastException before any method is called on it.
        switch (mode) {
            case 6:
                {
                    ((zzdef) object).B(zzfmy.d(11, null, null));
                    break;
                }
            // Modes 7 and 8 share the zzddp type and differ only in the method called, Y or zzf.
            case 7:
                {
                    ((zzddp) object).Y();
                    break;
                }
            case 8:
                {
                    ((zzddp) object).zzf();
                    break;
                }
            case 9:
                {
                    ((zzdfd) object).zzg();
                    break;
                }
            // Modes 10 through 13 all target zzr, each calling a different method on it.
            case 10:
                {
                    ((zzr) object).zzdo();
                    break;
                }
            case 11:
                {
                    ((zzr) object).zzdV();
                    break;
                }
            case 12:
                {
                    ((zzr) object).zzdx();
                    break;
                }
            case 13:
                {
                    ((zzr) object).zzh();
                    break;
                }
            case 14:
                {
                    ((zzdgl) object).zzL();
                    break;
                }
            case 16:
                {
                    ((zzdir) object).G();
                    break;
                }
            case 17:
                {
                    ((zzdjk) object).zza();
                    break;
                }
            case 18:
                {
                    ((zzdkx) object).zze();
                    break;
                }
            case 19:
                {
                    ((zzdlb) object).zzh();
                    break;
                }
            case 20:
                {
                    ((zzdlf) object).zza();
                    break;
                }
            case 21:
                {
                    ((zzdlw) object).K();
                    break;
                }
            case 22:
                {
                    ((zzbra) object).zzc();
                    break;
                }
            // ENTRY_23 given a VideoLifecycleCallbacks calls onVideoStart, while ENTRY_24 reaches
            // the default and calls onVideoPause.
            case 23:
                {
                    ((VideoController.VideoLifecycleCallbacks) object).onVideoStart();
                    break;
                }
            // Also taken by modes 0 to 5, 15 and 25 to 28, so those entries used as listeners cast
            // the argument to VideoLifecycleCallbacks and call onVideoPause.
            default:
                {
                    ((VideoController.VideoLifecycleCallbacks) object).onVideoPause();
                    break;
                }
        }
    }
}
