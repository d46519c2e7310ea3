/*
 * A View that leaves all drawing to a ClassicRenderer. The setters store progress, target percent,
 * remaining time, temperature and the charging flag, and onDraw passes them with the view's
 * current size to renderer.render. Only setProgressPercent and a change to the charging flag call
 * invalidate; the other setters take effect at the next draw.
 */
package net.garvotec.android.apps.reborn.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import unnamed.ClassicRenderer

class PercentView(context: Context, attrs: AttributeSet?)
: View(context, attrs) {

    private var progressPercent: Int = 75
    private var targetPercent: Int = 75
    private var remainingTime: Long = 7980000
    @JvmField var renderer: ClassicRenderer = ClassicRenderer()
    private var temperature = 0f

    val percent: Int
        get() = targetPercent

    fun setProgressPercent(progressPercent: Int, percent: Int) {
        this.progressPercent = progressPercent
        this.targetPercent = percent
        invalidate()
    }

    fun setRemainingTime(remainingTime: Long) {
        this.remainingTime = remainingTime
    }

    init {
        // Drawing for this view uses a software layer instead of hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setShowCharging(plugged: Boolean) {
        // Skips the redraw when the flag is unchanged.
        if (renderer.showIcon != plugged) {
            renderer.showIcon = plugged
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var width = getWidth()
        var height = getHeight()

        renderer.render(context, canvas, width, height, progressPercent, targetPercent, remainingTime, temperature)
    }

    fun setTemperatureInCelsiusMultipliedByTen(temperatureInCelsiusMultipliedByTen: Float) {
        this.temperature = temperatureInCelsiusMultipliedByTen
    }
}
