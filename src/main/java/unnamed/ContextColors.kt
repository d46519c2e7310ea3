/*
 * Turns a theme colour attribute into a colour int.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

object ContextColors {

    /**
     * The colour that the context's theme gives the attribute.
     */
    @JvmStatic
    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            throw IllegalArgumentException("Attribute not set in the theme: " + context.resources.getResourceName(attr))
        }
        // With reference resolving, a colour resource leaves its id in resourceId and is loaded
        // through ContextCompat; a literal colour leaves resourceId 0 and its value in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
