/*
 * Static helpers that cast objects to platform types or build a message and throw, plus two
 * listener callbacks. Every throwing helper ends in an exception and never returns normally. The
 * RemoteException, GeneralSecurityException and three library exception helpers throw inside a try
 * and pass the throwable through rethrow, so their callers need no throws clause. The instance
 * field caseId only steers onPurchasesUpdated.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioFocusRequest;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.ads.zzhpc;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.play_billing.zzgc;

import java.security.GeneralSecurityException;
import java.util.List;

public final class ThrowHelper implements com.mbridge.msdk.tracker.f, PurchasesUpdatedListener {
    /**
     * Read only by onPurchasesUpdated; 10 selects one branch and every other value the other.
     */
    public final int caseId;

    public ThrowHelper(int i) {
        this.caseId = i;
    }

    /**
     * Plain casts: a wrong type throws ClassCastException, while null passes through.
     */
    public static ApkChecksum asApkChecksum(Object obj) {
        return (ApkChecksum) obj;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static AudioFocusRequest asAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwSerializedSizeError(int expectedLength, int actualLength) {
        // expectedLength only sizes the builder; the message shows actualLength alone.
        StringBuilder sb = new StringBuilder(expectedLength);
        sb.append((Object) "serialized size must be non-negative, was ");
        sb.append(actualLength);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwLengthTooLarge(int capacity, int firstValue, int secondValue) {
        // capacity only sizes the builder, and the two values are appended with no separator, so
        // 12 and 34 read "Length too large: 1234".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append((Object) "Length too large: ");
        sb.append(firstValue);
        sb.append(secondValue);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwParameterCountError(Object obj, int expected, Object obj2, int actual) {
        // The leading empty string makes + build a string from the start. For example, "f", "
        // expects ", 2 and 3 give "f expects 2 parameters found 3".
        throw new IllegalArgumentException("" + obj + obj2 + expected + " parameters found " + actual);
    }

    public static void throwRuntime(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        throw new RuntimeException(sb.toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void appendAndThrow(StringBuilder len, int value) {
        // Writes into the caller's builder, which still holds the appended value after the throw.
        len.append(value);
        throw new IllegalArgumentException(len.toString());
    }

    public static void throwWrapped(Throwable th) {
        throw new zzhpc(th);
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        return obj instanceof AnimatedImageDrawable;
    }

    public static void throwStub() {
        try {
            throw new zzaeg();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalArgumentWithValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwBillingError(String str) {
        try {
            throw new zzgc(str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwRemoteException() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwGeneralSecurity(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwAdsError(String str) {
        try {
            throw new zzige(str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. At
        // each throw rethrow(...) call, T is inferred as RuntimeException, so no checked exception
        // is declared.
        throw (T) e;
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e eVar) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(eVar);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // caseId 10 goes to sh.b, and every other caseId goes to sh.a with the same arguments.
        switch (this.caseId) {
            case 10:
                com.inmobi.media.sh.b(billingResult, list);
                return;
            default:
                com.inmobi.media.sh.a(billingResult, list);
                return;
        }
    }
}
