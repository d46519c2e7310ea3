/*
 * Banner view reporting that high contrast text is on; a tap on it goes to a replaceable callback.
 * The constructor makes the view clickable and focusable, inflates its layout and binds the icon
 * and text views. It then applies the optional XML colors through the same two properties code can
 * set later. onClicked starts as a no-op, so taps do nothing until a callback is assigned.
 */
package net.garvotec.android.commons.accessibility.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ActionClickCallback
import unnamed.ErrorUtils
import unnamed.HighContrastBinding
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Clickable banner informing that high contrast text is enabled.
 */
class HighContrastEnabledBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Color 0 is fully transparent. It is the getter's fallback when no tint is set and the
         * default passed to getColor.
         */
        val DEFAULT_VALUE = 0
    }

    private val binding: HighContrastBinding

    var onClicked: ActionClickCallback = object : ActionClickCallback {
        override fun requestOpenAccessibilitySettings(origin: String) {
        }
    }

    @get:ColorInt
    var hcebIconTint: Int
        get() {
            // The setter builds a single-color list, so defaultColor gives back exactly the value
            // last set.
            return (binding.iconView as ImageView).imageTintList?.defaultColor ?: DEFAULT_VALUE
        }
        set(value) {
            (binding.iconView as ImageView).imageTintMode = PorterDuff.Mode.SRC_IN
            (binding.iconView as ImageView).imageTintList = ColorStateList.valueOf(value)
        }

    @get:ColorInt
    var hcebTextColor: Int
        get() {
            // Reads the TextView directly, so it reflects the layout's color, an XML attribute or
            // the last setter call.
            return (binding.infoText as TextView).currentTextColor
        }
        set(value) {
            (binding.infoText as TextView).setTextColor(value)
        }

    init {
        isClickable = true
        isFocusable = true
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.view_high_contrast_text_enabled_banner, this
        )
        // Must exist before the attributes below are applied, because both color setters write
        // through binding.
        binding = HighContrastBinding(
            DEFAULT_VALUE, this,
            requireChildView(ViewIds.iv_icon, this) as ImageView,
            requireChildView(ViewIds.tvInfoText, this) as TextView
        )
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.HighContrastEnabledBannerView
        )
        try {
            // hasValue guards mean only colors actually given in XML overwrite the views, and the
            // layout's own colors stay otherwise.
            if (attributes.hasValue(
                    R.styleable.HighContrastEnabledBannerView_hcebIconTint
                )
            ) {
                hcebIconTint = attributes.getColor(
                    R.styleable.HighContrastEnabledBannerView_hcebIconTint,
                    DEFAULT_VALUE
                )
            }
            if (attributes.hasValue(
                    R.styleable.HighContrastEnabledBannerView_hcebTextColor
                )
            ) {
                hcebTextColor = attributes.getColor(
                    R.styleable.HighContrastEnabledBannerView_hcebTextColor,
                    DEFAULT_VALUE
                )
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            attributes.recycle()
        }
        setOnClickListener {
            // The listener reads onClicked at click time, so a callback assigned after
            // construction still takes effect. The origin is this class's simple name.
            onClicked.requestOpenAccessibilitySettings(this::class.java.simpleName)
        }
    }

    // Looks up a child view, failing when the layout does not contain it
    private fun requireChildView(id: Int, root: View): View {
        val view = ViewFinder.findChild(id, root)
        if (view == null) {
            ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            throw NullPointerException()
        }
        return view
    }
}
