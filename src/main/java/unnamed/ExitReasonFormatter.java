package unnamed;

import android.annotation.TargetApi;
import android.app.ApplicationExitInfo;
import android.os.Build;

import kotlin.jvm.functions.Function1;

/**
 * One exit of the app as text for the exit-reasons e-mail: the system's full description of it.
 */
@TargetApi(Build.VERSION_CODES.R)
public final class ExitReasonFormatter implements Function1<Object, CharSequence> {

    @Override
    public CharSequence invoke(Object exitInfo) {
        return ((ApplicationExitInfo) exitInfo).toString() + "\n";
    }
}
