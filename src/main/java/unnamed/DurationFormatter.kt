package unnamed

import android.app.PendingIntent

object DurationFormatter {
    /**
     * The given PendingIntent flags plus FLAG_IMMUTABLE, which Android 12 and later require of
     * every PendingIntent and which keeps the receiver from changing it.
     */
    @JvmStatic
    fun pendingIntentFlags(flags: Int): Int = flags or PendingIntent.FLAG_IMMUTABLE
}
