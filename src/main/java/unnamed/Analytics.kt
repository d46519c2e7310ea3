package unnamed

import android.content.Context
import android.util.Log

/**
 * Records which screens are used. Without an analytics backend the records go to the system log.
 */
object Analytics {
    @JvmStatic
    fun logScreen(context: Context, screenName: String) {
        Log.i("Analytics", "Screen: " + screenName + " (" + context.javaClass.simpleName + ")")
    }
}
