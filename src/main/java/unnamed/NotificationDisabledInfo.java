/*
 * Holds the SharedPreferences file named NotificationDisabledInfoProvider, opened in private mode,
 * and a v25 flag that the constructor always sets to true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationDisabledInfo implements StateProvider, InfoProvider {

    public final SharedPreferences preferences;
    public final boolean v25;

    public NotificationDisabledInfo(Context context) {
        // The getClass() calls throw NullPointerException for a null context or a null preferences
        // object.
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("NotificationDisabledInfoProvider", 0);
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        this.v25 = true;
    }
}
