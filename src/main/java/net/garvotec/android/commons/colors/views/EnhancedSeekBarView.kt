/*
 * Wraps a SeekBar with a label, a value text and minus/plus buttons, all inflated from a layout
 * and held in binding. Construction finds each child and fails through missingView when one is
 * absent. It then reads the label and maximum from XML attributes and attaches listeners built
 * with this view. label and maxValue have no storage of their own and read and write the inflated
 * widgets directly, while updateProgress keeps the bar position and the value text in step.
 */
package net.garvotec.android.commons.colors.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ButtonClickListener
import unnamed.ErrorUtils
import unnamed.MessageViewHolder
import unnamed.R
import unnamed.SeekBarChangeListener
import unnamed.ViewFinder
import unnamed.ViewIds

class EnhancedSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // public attributes

    /**
     * Callback triggered when progress changes
     */
    var onProgressChangedCallback: ((Int) -> Unit)? = null

    /**
     * Value formatter
     */
    var valueFormatter: (Int) -> CharSequence = { it.toString() }

    /**
     * Assigned in init before label and maxValue are touched, because both accessors go through
     * it.
     */
    val binding: MessageViewHolder

    // constructor

    init {
        LayoutInflater.from(context).inflate(R.layout.view_enhanced_seek_bar, this)
        val buttonMinus = ViewFinder.findChild(ViewIds.buttonMinus, this) as Button?
            ?: missingView(ViewIds.buttonMinus)
        val buttonPlus = ViewFinder.findChild(ViewIds.buttonPlus, this) as Button?
            ?: missingView(ViewIds.buttonPlus)
        val esbLabel = ViewFinder.findChild(ViewIds.esbLabel, this) as TextView?
            ?: missingView(ViewIds.esbLabel)
        val esbSeekBar = ViewFinder.findChild(ViewIds.esbSeekBar, this) as SeekBar?
            ?: missingView(ViewIds.esbSeekBar)
        val esbValue = ViewFinder.findChild(ViewIds.esbValue, this) as TextView?
            ?: missingView(ViewIds.esbValue)
        binding = MessageViewHolder(
            this,
            buttonMinus,
            buttonPlus,
            esbLabel,
            esbSeekBar,
            esbValue
        )

        val array = context.obtainStyledAttributes(attrs, R.styleable.EnhancedSeekBarView, 0, 0)
        try {
            // These setters work here even though they are declared below this block, because they
            // have no backing fields and binding is already set. The defaults are an empty label
            // and a maximum of 255.
            label = array.getString(R.styleable.EnhancedSeekBarView_esbLabel) ?: ""
            maxValue = array.getInt(R.styleable.EnhancedSeekBarView_esbMaxValue, 255)
        } finally {
            array.recycle()
        }

        esbSeekBar.setOnSeekBarChangeListener(
            SeekBarChangeListener(
                this@EnhancedSeekBarView,
                0
            )
        )
        buttonMinus.setOnClickListener(ButtonClickListener(this@EnhancedSeekBarView, 0))
        buttonPlus.setOnClickListener(ButtonClickListener(this@EnhancedSeekBarView, 1))
    }

    /**
     * Label for the seek bar
     */
    var label: CharSequence
        get() = binding.esbLabel.text
        set(value) {
            binding.esbLabel.text = value
        }

    /**
     * Maximum value of the [SeekBar]
     */
    var maxValue: Int
        get() = binding.esbSeekBar.max
        set(value) {
            binding.esbSeekBar.max = value
        }

    /**
     * Returning Nothing lets the elvis fallbacks in init type-check, and the throw stops
     * construction even if ErrorUtils.fail returns.
     */
    private fun missingView(id: Int): Nothing {
        ErrorUtils.fail("Missing required view with ID: ${resources.getResourceName(id)}")
        throw NullPointerException()
    }

    /**
     * Progress updater that will handle the [SeekBar] progress value as well as content of the
     * text value [TextView].
     *
     * @param progress progress to set
     */
    fun updateProgress(progress: Int) {
        binding.esbSeekBar.progress = progress
        // The text comes from valueFormatter, so replacing the formatter affects only later
        // updates; with the default formatter, progress 128 shows "128".
        binding.esbValue.text = valueFormatter(progress)
    }
}
