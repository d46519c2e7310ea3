/*
 * Lays out a vertical colour picker in code: a row of tab buttons, a preview strip, four labelled
 * seek bars, a hex field, and the cancel and OK buttons. The current colour lives in color, and
 * its setter pushes it out to every control through showColor, read as the selected tab's
 * components. Edits from the bars and from the hex field both go through colorListener. Switching
 * tabs keeps the colour and changes only how the bars read it.
 */
package net.garvotec.android.commons.colors.views

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * Colour picker: tabs for editing the colour as RGB or HSV components, a hex field, a preview of
 * the colour and the buttons that confirm ([onColorSelectedCallback]) or cancel
 * ([onCancelledCallback]).
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The picker's tabs, by the name the "selected.tab" extra uses.
     */
    enum class Tab(val tabName: String, val labels: Array<String>, val maxima: IntArray) : Parcelable {
        /**
         * Index 3 is alpha on both tabs. HSV gives hue in degrees and saturation and value in
         * percent, so each bar's maximum is that component's range.
         */
        RGB("rgb", arrayOf("R", "G", "B", "A"), intArrayOf(255, 255, 255, 255)),
        HSV("hsv", arrayOf("H", "S", "V", "A"), intArrayOf(360, 100, 100, 255));

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = TabCreator()
        }
    }

    /**
     * Told of each colour the user edits; updates the picker.
     */
    fun interface ColorListener {
        fun onColorChanged(color: Int)
    }

    var onColorSelectedCallback: ((Int) -> Unit)? = null
    var onCancelledCallback: (() -> Unit)? = null
    var onTabSelectedCallback: ((Tab) -> Unit)? = null

    @JvmField
    val colorListener = ColorListener { color = it }

    private val preview = View(context)
    private val hexField = EditText(context)
    private val tabButtons = LinkedHashMap<Tab, Button>()
    private val labels = ArrayList<TextView>()
    private val seekBars = ArrayList<SeekBar>()
    /**
     * True while showColor writes the bars, so that those writes are not taken as user edits.
     */
    private var updating = false

    var color: Int = Color.CYAN
        set(value) {
            field = value
            showColor()
        }

    var selectedTab: Tab = Tab.HSV
        set(value) {
            field = value
            // The current tab's button is disabled, so only the other tab can be picked.
            tabButtons.forEach { (tab, button) -> button.isEnabled = tab != value }
            showColor()
            // At the end of init this callback is still null, so only later switches reach it.
            onTabSelectedCallback?.invoke(value)
        }

    init {
        orientation = VERTICAL
        // Sizes derive from 16 dp: at density 2 the padding is 32 px, the preview is 96 px high
        // and each label is 64 px wide.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val tabs = LinearLayout(context)
        for (tab in Tab.entries) {
            val button = Button(context)
            button.text = tab.tabName.uppercase()
            button.setOnClickListener { selectedTab = tab }
            tabButtons[tab] = button
            tabs.addView(button)
        }
        addView(tabs)
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, padding * 3))
        for (i in 0 until 4) {
            val row = LinearLayout(context)
            row.gravity = Gravity.CENTER_VERTICAL
            val label = TextView(context)
            val seekBar = SeekBar(context)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser && !updating) {
                        // The user's bar positions are saved first, because showColor then
                        // rewrites every bar from the rebuilt colour, and the integer round trip
                        // can move them. With saturation 0, for instance, the hue reads back as 0.
                        // Restoring keeps the thumbs where the user left them; these writes are
                        // not fromUser, so they do not loop back.
                        val values = seekBars.map { it.progress }
                        colorListener.onColorChanged(colorFromComponents())
                        values.forEachIndexed { index, value -> seekBars[index].progress = value }
                    }
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}

                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
            labels.add(label)
            seekBars.add(seekBar)
            row.addView(label, LayoutParams(padding * 2, LayoutParams.WRAP_CONTENT))
            row.addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(row)
        }
        hexField.inputType = InputType.TYPE_CLASS_TEXT
        hexField.imeOptions = EditorInfo.IME_ACTION_DONE
        hexField.setOnEditorActionListener { field, _, _ ->
            try {
                // Color.parseColor takes #RRGGBB, #AARRGGBB or a colour name and throws
                // IllegalArgumentException on anything else, which shows as the field's error.
                // Returning true consumes the Done action.
                colorListener.onColorChanged(Color.parseColor(field.text.toString()))
            } catch (e: IllegalArgumentException) {
                field.error = e.message
            }
            true
        }
        addView(hexField)
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        val cancel = Button(context)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { onCancelledCallback?.invoke() }
        val ok = Button(context)
        ok.setText(android.R.string.ok)
        ok.setOnClickListener { onColorSelectedCallback?.invoke(color) }
        buttons.addView(cancel)
        buttons.addView(ok)
        addView(buttons)
        // Assigning the tab after the rows exist runs its setter, which sets the buttons' enabled
        // state and fills the bars from the initial cyan.
        selectedTab = Tab.HSV
    }

    private fun components(): IntArray = when (selectedTab) {
        Tab.RGB -> intArrayOf(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color))
        Tab.HSV -> {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Fractions are truncated: a value of 0.502 becomes 50, so the HSV bars move in whole
            // degrees and percents.
            intArrayOf(hsv[0].toInt(), (hsv[1] * 100).toInt(), (hsv[2] * 100).toInt(), Color.alpha(color))
        }
    }

    private fun colorFromComponents(): Int {
        val v = seekBars.map { it.progress }
        return when (selectedTab) {
            // Color.argb takes alpha first, while the bars keep it last.
            Tab.RGB -> Color.argb(v[3], v[0], v[1], v[2])
            Tab.HSV -> Color.HSVToColor(v[3], floatArrayOf(v[0].toFloat(), v[1] / 100f, v[2] / 100f))
        }
    }

    private fun showColor() {
        // There is nothing to fill until init has built the four rows.
        if (seekBars.isEmpty()) {
            return
        }
        updating = true
        val values = components()
        for (i in 0 until 4) {
            labels[i].text = selectedTab.labels[i]
            seekBars[i].max = selectedTab.maxima[i]
            seekBars[i].progress = values[i]
        }
        preview.setBackgroundColor(color)
        // Always eight hex digits with alpha first: Color.CYAN shows as #FF00FFFF.
        hexField.setText(String.format("#%08X", color))
        updating = false
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
