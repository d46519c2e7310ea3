/*
 * A compound tip row: init inflates view_tip into this layout, checks that the fix button, icon,
 * description and title exist, and wraps them in a TipViewBinding. It then forwards fix-button
 * clicks to onFixClickedListener, fills title and description from XML attributes and calls
 * setOk(false), so a new view starts in the failed state. setOk later switches the icon and the
 * button's visibility. Every member that touches binding needs init to have stored it first.
 */
package net.garvotec.android.commons.backgroundservicesupport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ActionClickCallback
import unnamed.ContextColors
import unnamed.ErrorUtils
import unnamed.R
import unnamed.TipViewBinding
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.onActionButtonClicked

class BackgroundWorkTipView : ConstraintLayout {

    lateinit var binding: TipViewBinding
    /**
     * The setter reads the lateinit binding, so assigning title before init stores the binding
     * throws UninitializedPropertyAccessException.
     */
    var title: String? = null
        set(value) {
            (binding.title as TextView).text = value
            field = value
        }
    var description: String? = null
        set(value) {
            (binding.description as TextView).text = value
            field = value
        }

    /**
     * Read on every click, so it can be set any time after construction; while it is null, clicks
     * do nothing.
     */
    var onFixClickedListener: ActionClickCallback? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflate the view.
        LayoutInflater.from(context).inflate(
            R.layout.view_tip,
            this
        )
        // missingId tracks the last ID looked up, so a failure message names the first absent
        // child.
        var missingId = ViewIds.bFix
        val fixButton = ViewFinder.findChild(missingId, this) as Button?
        if (fixButton != null) {
            missingId = ViewIds.imageView
            val icon = ViewFinder.findChild(missingId, this) as ImageView?
            if (icon != null) {
                missingId = ViewIds.tvDescription
                val descriptionView = ViewFinder.findChild(missingId, this) as TextView?
                if (descriptionView != null) {
                    missingId = ViewIds.tvTitle
                    val titleView = ViewFinder.findChild(missingId, this) as TextView?
                    if (titleView != null) {
                        val newBinding = TipViewBinding(this, fixButton, icon, descriptionView, titleView, 6)
                        fixButton.setOnClickListener { view ->
                            onFixClickedListener?.onActionButtonClicked(view)
                        }
                        // binding has to be assigned here, before the title, description and setOk
                        // calls below read it.
                        binding = newBinding
                        // Load attributes
                        val a = context.obtainStyledAttributes(
                            attrs, R.styleable.BackgroundWorkTipView, defStyle, 0
                        )
                        // getString gives null when the attribute is not set in XML, which leaves
                        // the text empty.
                        title = a.getString(R.styleable.BackgroundWorkTipView_title)
                        description = a.getString(R.styleable.BackgroundWorkTipView_description)
                        setOk(false)
                        // Do not forget as they're shared
                        a.recycle()
                        return
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * true tints the icon with colorPrimary, shows the check icon and hides the fix button (GONE,
     * taking no space); false uses colorError and the close icon and shows the button.
     */
    fun setOk(ok: Boolean) {
        (binding.icon as ImageView).run {
            setColorFilter(
                if (ok) ContextColors.getColorFromAttr(context, R.attr.colorPrimary)
                else ContextColors.getColorFromAttr(context, R.attr.colorError)
            )
            setImageResource(if (ok) R.drawable.ic_baseline_check_24 else R.drawable.ic_baseline_close_24)
        }
        (binding.fixButton as Button).run {
            visibility = if(ok) View.GONE else View.VISIBLE
        }

    }
}
