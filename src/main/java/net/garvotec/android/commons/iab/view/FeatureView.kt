/*
 * Row that inflates an icon, a title and a description into itself, fails if any of those children
 * is missing, and keeps them in a binding holder. Each property writes straight through to its
 * child, and the fvTitle, fvDescription and fvIcon attributes are applied through those setters
 * once the binding exists.
 */
package net.garvotec.android.commons.iab.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ErrorUtils
import unnamed.MessageViewHolder
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Feature item with an icon, a title and a description.
 */
class FeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MessageViewHolder

    /**
     * Initializers set the backing field without running the setter, so the children keep their
     * layout defaults until init applies the attributes.
     */
    var icon: Drawable? = null
        set(value) {
            (binding.icon as ImageView).setImageDrawable(value)
            field = value
        }

    var title: String = ""
        set(value) {
            (binding.title as TextView).text = value
            field = value
        }

    var description: String = ""
        set(value) {
            (binding.description as TextView).text = value
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_feature, this)
        val ivIcon = ViewFinder.findChild(ViewIds.ivIcon, this) as ImageView?
            ?: missingView(ViewIds.ivIcon)
        val tvDescription = ViewFinder.findChild(ViewIds.tvDescription, this) as TextView?
            ?: missingView(ViewIds.tvDescription)
        val tvTitle = ViewFinder.findChild(ViewIds.tvTitle, this) as TextView?
            ?: missingView(ViewIds.tvTitle)
        binding = MessageViewHolder(
            this,
            ivIcon,
            tvDescription,
            tvTitle,
            14
        )

        // Must follow the binding assignment because each setter writes into it; an absent
        // attribute yields null, which becomes empty text or a null drawable that clears the
        // image.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FeatureView,
            0,
            0
        ).apply {
            try {
                title = getString(R.styleable.FeatureView_fvTitle).orEmpty()
                description = getString(R.styleable.FeatureView_fvDescription).orEmpty()
                icon = getDrawable(R.styleable.FeatureView_fvIcon)
            } finally {
                recycle()
            }
        }
    }

    // Fails when a view expected in the inflated layout is missing.
    private fun missingView(id: Int): Nothing {
        // Reports the resource name, then throws, so the call never returns and can stand after ?:
        // in place of a view.
        ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
