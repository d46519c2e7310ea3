package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Drawings of colours.
 */
object ColorUtils {
    /**
     * A round swatch of the size the dimension gives: filled with color, ringed with
     * backgroundColor.
     */
    @JvmStatic
    fun shape(resources: Resources, sizeRes: Int, color: Int, backgroundColor: Int): Drawable {
        val size = resources.getDimensionPixelSize(sizeRes)
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setStroke(size / 8, backgroundColor)
            setSize(size, size)
        }
    }
}
