/*
 * A full-screen message made of an icon, a text and an action button. The layout is inflated
 * without a parent, added as a child, and its three views are collected into a holder. Each
 * property setter writes to the matching view and then stores the value; the string-resource
 * setters resolve the id at once. At construction, the styled XML attributes are applied through
 * these same setters, with a default style as fallback. Subclasses can set properties in their own
 * init blocks, which run after this one.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import unnamed.ErrorUtils
import unnamed.MessageViewHolder
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

open class FullScreenMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the holder exists when init calls the setters.
     * Lookups search the inflated root, and the casts throw ClassCastException if the view types
     * differ.
     */
    private val views: MessageViewHolder = LayoutInflater.from(context).inflate(R.layout.uilib_full_screen_message_view, this, false).also {
        addView(it)
    }.let {
        MessageViewHolder(
                actionButton = requireChildView(it, ViewIds.full_screen_message_view_action_button) as Button,
                icon = requireChildView(it, ViewIds.full_screen_message_view_image) as ImageView,
                message = requireChildView(it, ViewIds.full_screen_message_view_title) as TextView)
    }

    var message: String? = null
        set(value) {
            views.message.text = value
            field = value
        }

    /**
     * getString throws Resources.NotFoundException for 0 or an unknown id. The message property is
     * not updated here, so it keeps its last value.
     */
    var messageStringResId: Int = 0
        set(value) {
            views.message.text = context.getString(value)

            field = value
        }

    var actionButtonLabel: String? = null
        set(value) {
            views.actionButton.text = value
            // Null or empty hides the button completely. Only this setter changes visibility;
            // actionButtonStringResId sets the text without touching it.
            views.actionButton.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            field = value
        }

    var actionButtonStringResId: Int = 0
        set(value) {
            views.actionButton.text = context.getString(value)

            field = value
        }

    var icon: Drawable? = null
        set(value) {
            views.icon.setImageDrawable(value)
            field = value
        }


    /**
     * The default is only stored. No colour filter is applied until the setter runs.
     */
    var iconTint = Color.LTGRAY
        set(value) {
            views.icon.setColorFilter(value, PorterDuff.Mode.SRC_IN)

            field = value
        }

    var actionButtonTint = Color.LTGRAY
        set(value) {
            views.actionButton.setTextColor(value)

            field = value
        }

    init {
        // Values come from the XML attributes, then the theme, then the
        // UiLib_FullScreenMessageView style. Only attributes that have a value are applied, so the
        // rest keep the layout's own content.
        context.obtainStyledAttributes(attrs, R.styleable.FullScreenMessageView, defStyleAttr, R.style.UiLib_FullScreenMessageView).apply {
            try {
                view@ run {
                    if (hasValue(R.styleable.FullScreenMessageView_fsmvMessage)) {
                        // A null string becomes empty text.
                        message = getString(R.styleable.FullScreenMessageView_fsmvMessage) ?: ""
                    }
                    if (hasValue(R.styleable.FullScreenMessageView_fsmvIcon)) {
                        // A null drawable becomes an IllegalArgumentException, which stops
                        // construction.
                        this@FullScreenMessageView.icon = context.getDrawable(getResourceId(R.styleable.FullScreenMessageView_fsmvIcon, -1))
                                ?: throw IllegalArgumentException("Internal error, drawable returned from resources is null ")
                    }

                    if (hasValue(R.styleable.FullScreenMessageView_fsmvIconTint)) {
                        // OR-ing with -0x1000000 sets every alpha bit, so the tint is always fully
                        // opaque. For example, 0x80FF0000 becomes 0xFFFF0000.
                        this@FullScreenMessageView.iconTint = getColor(R.styleable.FullScreenMessageView_fsmvIconTint, -0x10000) or -0x1000000
                    }

                    if (hasValue(R.styleable.FullScreenMessageView_fsmvButtonText)) {
                        this@FullScreenMessageView.actionButtonLabel = getString(R.styleable.FullScreenMessageView_fsmvButtonText) ?: ""
                    }

                    if (hasValue(R.styleable.FullScreenMessageView_fsmvButtonTint)) {
                        this@FullScreenMessageView.actionButtonTint = getColor(R.styleable.FullScreenMessageView_fsmvButtonTint, -0x10000) or -0x1000000
                    }
                }
            } finally {
                // The finally block makes sure the typed array is recycled even when the drawable
                // check throws.
                recycle()
            }
        }
    }

    var onActionButtonClickCallback: ((View) -> Unit)? = null
        set(value) {
            // The click listener reads the property at click time, so later assignments take
            // effect. After null is assigned, the button still has a listener that does nothing.
            views.actionButton.setOnClickListener {
                onActionButtonClickCallback?.invoke(this@FullScreenMessageView)
            }

            field = value
        }

    // Looks up a child of the inflated layout, failing when the layout lacks it
    private fun requireChildView(root: View, id: Int): View =
            ViewFinder.findChild(id, root) ?: run {
                // The throw makes this expression non-null even if fail returns.
                ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
                throw NullPointerException()
            }
}
