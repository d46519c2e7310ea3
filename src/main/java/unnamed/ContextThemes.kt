package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

object ContextThemes {

    /**
     * The context in the app's theme (the one the manifest gives the application), for dialogs.
     */
    @JvmStatic
    fun wrap(context: Context): Context = ContextThemeWrapper(context, context.applicationInfo.theme)
}
