package net.garvotec.android.commons.licensing.upgradeactivity.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import net.garvotec.android.commons.licensing.databinding.ViewProBadgeLicensinglibBinding

import unnamed.ActionClickCallback
import unnamed.R

/**
 * Pill-shaped badge showing an optional icon before its text. Colors, text and icon come from the
 * ProBadgeView styleable, then the proBadgeViewStyle theme attribute, then the
 * Widget_Licensing_ProBadgeView style.
 */
class ProBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.proBadgeViewStyle,
    defStyleRes: Int = R.style.Widget_Licensing_ProBadgeView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewProBadgeLicensinglibBinding

    // Action invoked when the badge is clicked
    var onBadgeClicked: ActionClickCallback? = null
        @JvmName("assignOnBadgeClicked") set(value) {
            // Each assignment replaces the previous listener. Assigning null leaves a listener
            // that does nothing, so the badge stays clickable.
            field = value
            // Set the click listener on the root view so the entire badge is clickable
            setOnClickListener { value?.invoke() }
        }

    private var badgeText: String = "PRO"

    private var badgeIcon: String? = null

    init {
        // Must run before bind(this), which looks up the child views this inflation attaches to
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.view_pro_badge_licensinglib, this, true)

        binding = ViewProBadgeLicensinglibBinding.bind(this)

        // Parse attributes for runtime styling (colors, text, icon)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProBadgeView,
            defStyleAttr,
            defStyleRes
        )

        val backgroundColor = typedArray.getColor(
            R.styleable.ProBadgeView_badgeBackgroundColor,
            0xFFE65100.toInt() // Default orange
        )
        val textColor = typedArray.getColor(
            R.styleable.ProBadgeView_badgeTextColor,
            0xFFFFFFFF.toInt() // Default white
        )
        // Only a missing attribute keeps "PRO"; an empty string from XML is used as it is.
        typedArray.getString(R.styleable.ProBadgeView_badgeText)?.let {
            badgeText = it
        }

        // Null when unset; updateBadgeText treats null and empty the same.
        badgeIcon = typedArray.getString(R.styleable.ProBadgeView_badgeIconUtf8)

        typedArray.recycle()

        // Create and apply background drawable
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            // Apply corner radius (16dp in pixels)
            val cornerRadius = (16 * context.resources.displayMetrics.density).toInt()
            this.cornerRadius = cornerRadius.toFloat()
        }
        binding.tvBadge.background = background

        // Apply text color
        binding.tvBadge.setTextColor(textColor)

        // Initialize text with default or previously set values
        updateBadgeText()

        // Make the badge clickable and focusable
        isClickable = true
        isFocusable = true
    }

    /**
     * Icon "★" with text "PRO" shows "★ PRO". A null or empty icon shows only the text, with no
     * leading space.
     */
    private fun updateBadgeText() {
        val icon = badgeIcon.orEmpty()
        val text = badgeText
        val displayText = if (icon.isNotEmpty()) {
            "$icon $text"
        } else {
            text
        }
        binding.tvBadge.text = displayText
    }

    /**
     * Programmatically set badge icon shown in front of the text.
     */
    fun setBadgeIcon(icon: String?) {
        badgeIcon = icon
        updateBadgeText()
    }

    /**
     * Programmatically set badge text.
     */
    fun setBadgeText(text: String) {
        badgeText = text
        updateBadgeText()
    }

    fun setOnBadgeClicked(action: ActionClickCallback?) {
        onBadgeClicked = action
    }

    /**
     * Programmatically set badge visibility.
     */
    var visible: Boolean
        get() = visibility == VISIBLE
        set(visible) {
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        visibility = if (visible) VISIBLE else GONE
    }
}
