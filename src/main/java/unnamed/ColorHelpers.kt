package unnamed

import android.graphics.Color
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Colour helpers of the chart drawings.
 */
object ColorHelpers {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger(ColorHelpers::class.java)

    /**
     * The same colour at a quarter of its opacity, for the shade under a chart line.
     */
    @JvmStatic
    fun toTranslucent(color: Int): Int = Color.argb(Color.alpha(color) / 4, Color.red(color), Color.green(color), Color.blue(color))
}
