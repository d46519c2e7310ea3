package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Drawings of colours.
 */
object ColorUtils {
    @JvmField
    val LOG: Logger = LoggerFactory.getLogger(ColorUtils::class.java)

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
