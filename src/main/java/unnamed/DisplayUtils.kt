package unnamed

import android.content.res.Resources

/**
 * Conversions for the screen the app runs on.
 */
object DisplayUtils {
    /**
     * dp to whole pixels at the screen's density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
