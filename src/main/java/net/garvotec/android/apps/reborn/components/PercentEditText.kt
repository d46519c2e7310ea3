package net.garvotec.android.apps.reborn.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.Disposable2
import unnamed.ErrorUtils
import unnamed.OnPercentChangedListener
import unnamed.PercentTextWatcher
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

class PercentEditText @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Assigned only when both views are found. The value property dereferences it with !!, and
    // Integer.parseInt throws NumberFormatException on non-numeric text; empty text reads as DEFAULT_VALUE.
    private var binding: Disposable2? = null

    // The views that PercentEditText_ViewBinding (ButterKnife) binds and unbinds.
    @JvmField var mEditText: EditText? = null
    @JvmField var mTextView: TextView? = null

    init {
        inflateViews()
    }

    // The listener is neither stored nor called.
    fun setOnPercentChangedListener(onPercentChangedListener: OnPercentChangedListener?) {}

    // Only the edit text is kept in binding. The label is just checked to exist, and a missing
    // view is reported by its resource name.
    private fun inflateViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.percent_edit_text, this, false)
        addView(view)

        // id of the view that is checked last, reported when it is missing
        var missingId = ViewIds.percent_edit_text
        val etPercent = ViewFinder.findChildView(missingId, view) as EditText?
        if (etPercent != null) {
            missingId = ViewIds.percent_text_view
            if (ViewFinder.findChildView(missingId, view) as TextView? != null) {
                view as LinearLayout
                binding = Disposable2(etPercent, 29)

                etPercent.addTextChangedListener(PercentTextWatcher(etPercent))
                return
            }
        }
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Percent value as shown in the edit text.
     */
    var value: Int
        get() = (binding!!.target as EditText).text.toString().let { if (it.isEmpty()) DEFAULT_VALUE else Integer.parseInt(it) }
        set(value) {
            (binding!!.target as EditText).setText(Integer.toString(value))
        }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
