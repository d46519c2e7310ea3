/*
 * Resolves theme attributes through the context's theme into a fresh TypedValue and reads its data
 * field.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Values of the current theme's attributes.
 */
object ThemeAttributes {
    @JvmStatic
    fun getBoolean(context: Context, attr: Int): Boolean {
        val value = TypedValue()
        // An attribute that does not resolve gives false.
        return context.theme.resolveAttribute(attr, value, true) && value.data != 0
    }

    @JvmStatic
    fun getColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // If the attribute does not resolve, data keeps its initial 0.
        return value.data
    }
}
