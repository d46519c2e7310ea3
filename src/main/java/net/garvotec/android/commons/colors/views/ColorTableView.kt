/*
 * Lays out a palette of colors as mini floating action buttons in rows of numberOfColumns and puts
 * a check icon on every button whose tint equals selectedColor. Changing colors or numberOfColumns
 * discards all rows, rebuilds them and re-applies the mark, while changing selectedColor only
 * re-marks. A click reports the color through onColorSelectedCallback and then makes it the
 * selected one. The column count can come from the ctNumberOfColumns XML attribute, which is read
 * during construction.
 */
package net.garvotec.android.commons.colors.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.ColorResources2
import unnamed.ErrorReporter
import unnamed.R
import unnamed.dp

/**
 * Color selection view (vertical [LinearLayout] with columns grouped in horizontal [LinearLayout]s).
 */
class ColorTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // public attributes

    /**
     * Number of column in the view
     */
    var numberOfColumns: Int = 5
        set(value) {
            // The new value is passed to addColorButtons explicitly because field is assigned only
            // after the rebuild, so reading numberOfColumns here would still give the old count.
            removeAllViews()
            addColorButtons(context, colors, value)
            markSelectedButton(this, selectedColor)
            field = value
        }

    /**
     * Colors that should appear in the color table
     */
    var colors: Array<Int> = arrayOf(
        context.getColor(ColorResources2.md_red_A700),
        context.getColor(ColorResources2.md_pink_A700),
        context.getColor(ColorResources2.md_purple_A700),
        context.getColor(ColorResources2.md_deep_purple_A700),
        context.getColor(ColorResources2.md_indigo_A700),
        context.getColor(ColorResources2.md_blue_A700),
        context.getColor(ColorResources2.md_light_blue_A700),
        context.getColor(ColorResources2.md_cyan_A700),
        context.getColor(ColorResources2.md_teal_A700),
        context.getColor(ColorResources2.md_green_A700),
        context.getColor(ColorResources2.md_light_green_A700),
        context.getColor(ColorResources2.md_lime_A700),
        context.getColor(ColorResources2.md_yellow_A700),
        context.getColor(ColorResources2.md_amber_A700),
        context.getColor(ColorResources2.md_orange_A700),
        context.getColor(ColorResources2.md_deep_orange_A700),
        context.getColor(ColorResources2.md_white_1000),
        context.getColor(ColorResources2.md_grey_500),
        context.getColor(ColorResources2.md_grey_800),
        context.getColor(ColorResources2.md_black_1000)
    )
        set(value) {
            // As with numberOfColumns, the new array is passed in directly because the backing
            // field holds the old one until the last line.
            removeAllViews()
            addColorButtons(context, value, numberOfColumns)
            markSelectedButton(this, selectedColor)
            field = value
        }

    /**
     * Currently selected color
     */
    var selectedColor: Int = Color.BLACK
        set(value) {
            markSelectedButton(this, value)
            field = value
        }

    /**
     * Callback invoked when color is clicked
     */
    var onColorSelectedCallback: ((Int) -> Unit)? = null

    // constructor

    init {
        setOrientation(VERTICAL)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorTableView, 0, 0)
        try {
            // Assigning through the setter builds the initial buttons. colors and selectedColor
            // are declared above this block, so they are already set; without the attribute the
            // count stays 5.
            numberOfColumns = array.getInt(
                R.styleable.ColorTableView_ctNumberOfColumns,
                5
            )
        } finally {
            array.recycle()
        }
    }

    private fun addColorButtons(context: Context, colors: Array<Int>, numberOfColumns: Int) {
        val margins = 8.dp
        var rowLayout: LinearLayout? = null
        // A new row starts whenever the index is a multiple of numberOfColumns, and the previous
        // row is added first. For example, 20 colors in 3 columns start rows at 0, 3, …, 18, which
        // gives 7 rows with 2 buttons in the last.
        for ((eachColumnIndex, column) in colors.withIndex()) {
            if (eachColumnIndex % numberOfColumns == 0) {
                rowLayout?.let { addView(it) }
                rowLayout = LinearLayout(context)
            }
            rowLayout?.apply {
                val colorButton = FloatingActionButton(context)
                colorButton.backgroundTintList = ColorStateList.valueOf(column)
                colorButton.layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        setMargins(margins, margins, margins, margins)
                    }
                colorButton.size = FloatingActionButton.SIZE_MINI
                // The callback runs before selectedColor is updated, and that update then moves
                // the check mark to this button.
                colorButton.setOnClickListener {
                    onColorSelectedCallback?.invoke(column)
                    selectedColor = column
                }
                addView(colorButton)
            } ?: run {
                ErrorReporter.report("Internal error")
                return
            }
        }
        // Inside the loop a row is added only when the next one starts, so the final, possibly
        // partial row is added here.
        rowLayout?.let { addView(it) }
    }

    /**
     * Walks the child tree recursively, descending into row layouts, and compares each button's
     * enabled-state tint with color. Every matching button gets the check and every other button
     * loses its icon, so duplicate colors are all marked.
     */
    private fun markSelectedButton(layout: LinearLayout, color: Int) {
        for (eachChildIndex in 0 until layout.childCount) {
            when (val v = layout.getChildAt(eachChildIndex)) {
                is LinearLayout -> markSelectedButton(v, color)
                is FloatingActionButton -> {
                    @ColorInt val currentColor = v.backgroundTintList?.getColorForState(
                        View.ENABLED_STATE_SET,
                        0
                    )
                    if (currentColor != null && currentColor == color) {
                        v.setImageDrawable(context.getDrawable(R.drawable.ic_check_white_24dp))
                        val hsv = FloatArray(3)
                        Color.colorToHSV(color, hsv)
                        v.imageTintList =
                            ColorStateList.valueOf(if (hsv[2] < 0.97f) Color.WHITE else Color.BLACK)
                    } else {
                        v.setImageDrawable(null)
                    }
                }
            }
        }
    }
}
