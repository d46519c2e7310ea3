/*
 * Shows an interval in seconds as a text field between two labels, all inflated from
 * every_n_seconds into this layout. inflateViews looks up the three child views, packs them into
 * the PoolHolder binding and attaches a SecondsTextWatcher. It then sets seconds to 0, which
 * writes "0" into the field. After that, setEnabled and the seconds setter reach the views only
 * through binding, so both depend on inflateViews having assigned it.
 */
package net.garvotec.android.apps.reborn.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.ErrorUtils
import unnamed.OnValueChangesListener
import unnamed.PoolHolder
import unnamed.R
import unnamed.SecondsTextWatcher
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Input row for an interval given in seconds.
 */
class EveryNSecondsView : LinearLayout {

    /**
     * lateinit, so any read before inflateViews assigns it throws
     * UninitializedPropertyAccessException; it is assigned only when all three lookups succeed.
     */
    private lateinit var binding: PoolHolder

    // The views that EveryNSecondsView_ViewBinding (ButterKnife) binds and unbinds.
    @JvmField var mEvery: TextView? = null
    @JvmField var mSeconds: TextView? = null
    @JvmField var mEditText: EditText? = null

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateViews()
    }

    private fun inflateViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.every_n_seconds, this, false)
        addView(view)

        // id of the view that is checked last, reported when it is missing
        var missingId = ViewIds.every_n_seconds_et_value
        val etValue = ViewFinder.findChildView(missingId, view) as EditText?
        if (etValue != null) {
            missingId = ViewIds.every_n_seconds_tv_every
            val tvEvery = ViewFinder.findChildView(missingId, view) as TextView?
            if (tvEvery != null) {
                missingId = ViewIds.every_n_seconds_tv_seconds
                val tvSeconds = ViewFinder.findChildView(missingId, view) as TextView?
                if (tvSeconds != null) {
                    // The cast result is unused; it only throws ClassCastException if the inflated
                    // root is not a LinearLayout.
                    view as LinearLayout
                    binding = PoolHolder(17, etValue, tvEvery, tvSeconds)
                    // The watcher gets both this view and the EditText, so it can reach either.
                    etValue.addTextChangedListener(SecondsTextWatcher(this, etValue))

                    // This has to come after binding is assigned, because the setter dereferences
                    // binding.
                    seconds = 0
                    return
                }
            }
        }
        // This is reached when any lookup returns null. For example, if the EditText and the
        // "every" label are found but the seconds label is not, missingId is
        // every_n_seconds_tv_seconds, and that name goes into the message.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.first as EditText).isEnabled = enabled
        (binding.second as TextView).isEnabled = enabled
        (binding.third as TextView).isEnabled = enabled
    }

    /**
     * Interval in seconds; setting it also updates the text field.
     */
    public var seconds: Int = 0
    set(value) {
        // Stores the number and then shows it in decimal, so 30 becomes "30". Calling setText also
        // fires the SecondsTextWatcher added in inflateViews.
        field = value
        (binding.first as EditText).setText(value.toString())
    }


    /**
     * Value change listener; this view does not keep it.
     */

    public var onValueChangesListener: OnValueChangesListener?
        get() = null
        set(value) {}
}
