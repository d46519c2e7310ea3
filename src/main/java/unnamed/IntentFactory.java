/*
 * Builds an Intent from a context, an integer id and widget information.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {

    Intent createIntent(Context context, int id, WidgetInfo info);

}
