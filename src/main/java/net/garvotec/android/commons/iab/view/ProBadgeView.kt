/*
 * Horizontal, centred badge that inflates its layout into itself, checks for the icon and text
 * children, and exposes the text as badgeText; the whole badge takes clicks and focus as one unit.
 */
package net.garvotec.android.commons.iab.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ErrorUtils
import unnamed.ProBadgeBinding
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Badge view with an icon and a text.
 */
class ProBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ProBadgeBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pro_badge_appbaselib, this)
        // The icon is looked up only so that a missing one fails early; it is not kept in the
        // binding.
        ViewFinder.findChild(ViewIds.proBadgeIcon, this) as ImageView?
            ?: missingView(ViewIds.proBadgeIcon)
        val proBadgeText = ViewFinder.findChild(ViewIds.proBadgeText, this) as TextView?
            ?: missingView(ViewIds.proBadgeText)
        binding = ProBadgeBinding(
            this,
            proBadgeText
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.pro_badge_background)
        isClickable = true
        isFocusable = true
        // Blocking descendant focus keeps focus on the badge itself rather than on its children.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS

    }

    /**
     * Has no backing field: reads and writes go straight to the TextView, so the value is whatever
     * that view currently shows.
     */
    var badgeText: String
        get() = (binding.text as TextView).text.toString()
        set(value) {
            (binding.text as TextView).text = value
        }

    // Fails when a view expected in the inflated layout is missing.
    private fun missingView(id: Int): Nothing {
        ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
