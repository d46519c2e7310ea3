// Library members of unnamed/SwitchSupplier.java, moved here unchanged: they reach only renamed or
// obfuscated internals (InMobi, kotlinx-datetime serializers and formats, Room's SQLite reflection,
// the input-method leak cleaner, Kotlin's random source) and the class markers of the wizard and
// high-contrast banner screens, which no job of the app reaches. This file stays out of the build.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import net.garvotec.android.commons.iab.activity.AbstractSubscriptionActivity;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;
import com.inmobi.media.A3;
import com.inmobi.media.B5;
import com.inmobi.media.C9;
import com.inmobi.media.E0;
import com.inmobi.media.Eh;
import com.inmobi.media.Ga;
import com.inmobi.media.Gb;
import com.inmobi.media.Gi;
import com.inmobi.media.Hc;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlinx.datetime.format.DateTimeFormatKt;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import net.garvotec.android.commons.accessibility.view.HighContrastEnabledBannerView;
import net.garvotec.android.commons.uilib.wizard.AbstractWizardActivity;

/**
 * Returns one of many unrelated values picked by kind, with no argument. Most cases just return
 * what a library factory gives. Some cases first read a class marker so that class is initialized.
 * Others build a random value or find hidden SQLite and input-method members by reflection. The
 * two SQLite cases are linked: the transaction lookup begins from the thread-session method held
 * in SQLiteReflection.threadSessionMethod. Reflection that fails yields null, or a cleaner that
 * does nothing, in place of an error.
 */
final class SwitchSupplierLibrary {
    public final Object invoke() {
        int selector = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result;
        switch (selector) {
            case 1:
                // Reading the field only makes sure the class is initialized
                int subscriptionMarker = AbstractSubscriptionActivity.INIT_MARKER;
                // Throwing null raises a NullPointerException, so this case never returns a value.
                throw null;
            case 0:
                result = A3.b();
                break;
            case 2:
                // Reading the field only makes sure the class is initialized
                int wizardMarker = AbstractWizardActivity.INIT_MARKER;
                throw null;
            case 3:
                DefaultRandomSource defaultSource = RandomSource.Default;
                // nextInt(2147418112) gives 0 to 2147418111, so the result runs from 65536 up to
                // 2147483647, Integer.MAX_VALUE; values below 65536 never come out.
                result = 65536 + RandomSource.impl.javaRandom().nextInt(2147418112);
                break;
            case 5:
                // Cases 5 to 10 each return one InMobi factory result unchanged.
                result = B5.C();
                break;
            case 6:
                result = B5.c();
                break;
            case 7:
                result = B5.a();
                break;
            case 8:
                result = B5.D();
                break;
            case 9:
                result = B5.d();
                break;
            case 10:
                result = B5.b();
                break;
            case 12:
                result = C9.b();
                break;
            case 13:
                // Cases 13 to 16 return kotlinx-datetime serializers or a format, as the library
                // builds them.
                result = DateBasedDateTimeUnitSerializer.b();
                break;
            case 14:
                result = DateTimeFormatKt.a();
                break;
            case 15:
                result = DateTimeUnitSerializer.b();
                break;
            case 16:
                result = DayBasedDateTimeUnitSerializer.c();
                break;
            case 17:
                result = E0.a();
                break;
            case 18:
                result = E0.b();
                break;
            case 19:
                result = Eh.a();
                break;
            case 20:
                Method threadSession = null;

                try {
                    // getThreadSession is not public, so it is looked up as a declared method and
                    // made accessible before use.
                    Method declared = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declared.setAccessible(true);
                    threadSession = declared;
                } catch (Throwable ignored) {
                    threadSession = (Method) null;
                }

                result = threadSession;
                break;
            case 21:
                Method beginTransaction = null;

                try {
                    Method sessionGetter = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    if (sessionGetter != null) {
                        // The session's class is taken from the getter's return type, so no
                        // session object is needed to find beginTransaction.
                        Class sessionClass = sessionGetter.getReturnType();
                        if (sessionClass != null) {
                            // The signature must match exactly: an int, a
                            // SQLiteTransactionListener, an int and a CancellationSignal; any
                            // other shape gives null.
                            beginTransaction = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                    beginTransaction = (Method) null;
                }

                result = beginTransaction;
                break;
            case 22:
                result = Ga.a();
                break;
            case 23:
                result = Gb.a();
                break;
            case 24:
                result = Gi.a();
                break;
            case 25:
                result = Hc.d();
                break;
            case 26:
                result = Hc.b();
                break;
            case 27:
                // Reading the field only makes sure the class is initialized
                int bannerMarker = HighContrastEnabledBannerView.INIT_MARKER;
                // Only the class initialization matters here; the case returns Unit.
                result = unit;
                break;
            case 28:
                ServedViewCleaner cleaner = null;

                try {
                    // All three InputMethodManager fields must exist; if one is missing, the no-op
                    // cleaner is used instead.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    // The handler field comes first, then the served-view and next-served-view
                    // fields, in the order the cleaner's constructor takes them.
                    cleaner = new ReflectiveServedViewCleaner(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException missing) {
                    cleaner = (ServedViewCleaner) NoOpServedViewCleaner.INSTANCE;
                }

                result = cleaner;
                break;
        }
    }
}
