// Library members of unnamed/DispatchingFunction.java, moved here unchanged: they reach only renamed
// or obfuscated internals (InMobi, kotlinx-datetime formats, kotlinx.serialization descriptors,
// Firebase sessions, an ad SDK's event attributes, a load mutex, a state holder, a collection's
// toString), which no job of the app reaches. This file stays out of the build.
package unnamed;

import android.util.Log;
import com.inmobi.media.Be;
import com.inmobi.media.Ca;
import com.inmobi.media.Fc;
import com.inmobi.media.J2;
import com.inmobi.media.Kh;
import com.inmobi.media.Sa;
import com.inmobi.media.U5;
import com.inmobi.media.Ve;
import com.inmobi.media.W;
import com.inmobi.media.Y5;
import com.inmobi.media.Z;
import com.inmobi.media.Z5;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeFormat;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.internal.format.OptionalFormatStructure;
import org.json.JSONObject;

/**
 * Runs one small job per call to invoke, chosen by the kind field, on the target object fixed when
 * the function was built. Each case casts target and the argument to the types it expects, so a
 * kind paired with a target of another type fails with ClassCastException. Most cases pass both
 * straight to a static helper and return its result. The others do the work inline: release a load
 * mutex, recover from corrupt session data, print a collection element, describe a serialization
 * element, store a held state, or fill ad event attributes from a throwable.
 */
final class DispatchingFunctionLibrary {
    /**
     * Sets kind to 11, so each invoke on this object takes the mutex branch and releases target.
     */
    public DispatchingFunction(LoadMutex target, MutexOwner owner) {
        kind = 11;
        this.target = target;
    }

    public final Object invoke(Object p1) {
        switch (kind) {
            case 12:
                return OptionalFormatStructure.a(
                    ((OptionalFormatStructure) target),
                    p1
                );
            case 11:
                LoadMutex loadMutex = (LoadMutex) target;
                Throwable cause = (Throwable) p1;
                // Unlocks with a null owner, and does so for whatever throwable is passed in.
                loadMutex.unlock(null);
                return Unit.INSTANCE;
            case 25:
                return com.inmobi.media.ke.a(
                    ((Be) target),
                    (Short) p1
                );
            case 10:
                return Kh.a(
                    ((Set) target),
                    (com.inmobi.media.q4) p1
                );
            case 6:
                final SessionStore sessionStore = (SessionStore) target;
                CorruptionException corruptionException = (CorruptionException) p1;
                // A corrupt session file is logged as a warning, not rethrown, and the caller gets
                // usable data back.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (Throwable) corruptionException);
                // The new SessionData holds a session made by the store's own generator; its other
                // two fields are null.
                return new SessionData(sessionStore.sessionGenerator.createSession(null), null, null);
            case 0:
                // Compares references, so the collection itself prints as "(this Collection)"
                // rather than recursing into its own toString forever.
                return p1 == (BaseCollection) target ? "(this Collection)" : String.valueOf(p1);
            case 13:
                final SerialClassDescriptor serialClassDescriptor = (SerialClassDescriptor) target;
                final int intValue2 = (Integer) p1;
                // For index 0 with name "id" and an element descriptor whose serial name is
                // "kotlin.Int", this gives "id: kotlin.Int"; an index past elementNames throws
                // ArrayIndexOutOfBoundsException.
                return serialClassDescriptor.elementNames[intValue2] + ": " + serialClassDescriptor.getElementDescriptor(intValue2).getSerialName();
            case 14:
                final StateHolder stateHolder = (StateHolder) target;
                HeldState heldState = (HeldState) p1;
                // Replaces the holder's state outright; the previous state is not kept.
                stateHolder.state = heldState;
                return Unit.INSTANCE;
            case 22:
                return Z.a(
                    ((Z)target),
                    (W)p1
                );
            case 19:
                return UnicodeKt.b(
                    ((UnicodeFormat.OptionalGroup) target),
                    (DateTimeFormatBuilder) p1
                );
            case 15:
                return Sa.a(
                    ((Sa)target),
                    (J2) p1
                );
            case 24:
                return com.inmobi.media.a2.a(
                    ((com.inmobi.media.a2) target),
                    ((com.inmobi.media.e6)p1)
                );
            case 27:
                return com.inmobi.media.pb.a(
                    ((com.inmobi.media.qb)target),
                    (W)p1
                );
            case 17:
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
                final int intValue = (Integer) p1;
                // Same "name: serialName" text as kind 13, but the element descriptor comes
                // straight from the elementDescriptors array.
                return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
            case 1:
                final Throwable th = (Throwable) target;
                final AttributeMap attributeMap = (AttributeMap) p1;
                attributeMap.putString(StringKeys.AD_NETWORK, "AdMob");
                // Stored as a number: 1 when the throwable is a KnownFailure, otherwise 0.
                attributeMap.putLong(ActionKeys.KNOWN_FAILURE, (th instanceof KnownFailure) ? 1L : 0L);
                final StringKeys stringKeys = StringKeys.ERROR_MESSAGE;
                final String message = th.getMessage();
                String string = "";
                // A null message becomes the empty string, so ERROR_MESSAGE is always written.
                if (message != null) {
                    string = message;
                }
                attributeMap.putString(stringKeys, string);
                return Unit.INSTANCE;
            case 2:
                return Ca.a(
                    ((Ca)target),
                    (Ve)p1
                );
            case 23:
                return Z5.a(
                    (Z5) target,
                    (JSONObject) p1
                );
            case 21:
                return Y5.a(
                    (Y5) target,
                    (String) p1
                );
            case 26:
                return com.inmobi.media.nf.a(
                    (com.inmobi.media.nf) target,
                    (Throwable) p1
                );
            case 28:
                return com.inmobi.media.pi.a(
                    ((com.inmobi.media.pi)target),
                    ((Boolean)p1).booleanValue()
                );
            case 4:
                return Fc.a(
                    ((int[])target),
                    (J2) p1
                );
            case 18:
                return U5.a(
                    ((U5)target),
                    (JSONObject) p1
                );
            // Every kind not matched above, such as 3, 5 or 16, ends up here.
            default:
                return com.inmobi.media.qa.a(
                    ((com.inmobi.media.qa)target),
                    (com.inmobi.media.e6)p1
                );
        }
    }
}
