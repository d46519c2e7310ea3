/*
 * Logs each failure it receives under the FirebaseCrashlytics tag. Also groups stateless static
 * helpers. These read Insets edges, return the no-session metrics id, cast to MediaMetricsManager
 * and set a window's cutout mode. The rest throw exceptions whose messages are built from their
 * arguments. The static helpers need no instance and no call order.
 */
package unnamed

import android.graphics.Insets
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.util.Log
import android.view.WindowManager

import com.google.android.gms.tasks.OnFailureListener

/**
 * One class backs several interfaces, and `type` picks the branch in createComponent and invoke,
 * so each instance must carry the code that its caller's interface expects. Those library members
 * are in MultiTypeDelegate.library.kt, out of the build.
 */
class MultiTypeDelegate(@JvmField val type: Int) : OnFailureListener {

    /**
     * Only logs; the exception is not rethrown, so whatever reported the failure sees nothing
     * further from here.
     */
    override fun onFailure(exception: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }

    companion object {
        @JvmStatic
        fun getRight(insets: Insets): Int {
            return insets.right
        }

        @JvmStatic
        fun noSessionId(): LogSessionId {
            return LogSessionId.LOG_SESSION_ID_NONE
        }

        @JvmStatic
        fun asMetricsManager(`object`: Any?): MediaMetricsManager? {
            // A null passes through as null; a non-null object that is not a MediaMetricsManager
            // throws ClassCastException.
            return `object` as MediaMetricsManager?
        }

        @JvmStatic
        fun throwIndexError(i: Int, v: String) {
            // The index is appended after the text and a period follows, so throwIndexError(3,
            // "Bad index ") gives the message "Bad index 3.".
            throw IllegalArgumentException("$v$i.")
        }

        @JvmStatic
        fun setCutoutMode(layoutParams: WindowManager.LayoutParams, cutoutMode: Int) {
            // Only changes the params object; the window sees the new mode once these params are
            // applied to it.
            layoutParams.layoutInDisplayCutoutMode = cutoutMode
        }

        @JvmStatic
        fun throwIllegalState(o: Any?, v: String) {
            // The text comes first and the value is appended, the reverse of the parameter order.
            throw IllegalStateException("$v$o")
        }

        @JvmStatic
        fun throwRuntime(msg: String) {
            throw RuntimeException(msg)
        }

        @JvmStatic
        fun throwFormatted(pattern: String, args: Array<out Any?>) {
            // When pattern and args do not match, String.format itself throws an
            // IllegalFormatException before the intended exception is built.
            throw IllegalArgumentException(String.format(pattern, *args))
        }

        @JvmStatic
        fun getBottom(insets: Insets): Int = insets.bottom

        @JvmStatic
        fun throwWithValue(v: Any?, s: String) {
            // As in throwIllegalState, s is placed before v in the message.
            throw RuntimeException(s + v)
        }
    }
}
