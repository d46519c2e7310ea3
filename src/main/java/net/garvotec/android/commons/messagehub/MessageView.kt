package net.garvotec.android.commons.messagehub

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import net.garvotec.android.commons.messagehub.databinding.ViewMessageBinding

import unnamed.ActionClickCallback
import unnamed.MessageStyleable
import unnamed.R

/**
 * Display a one message view to a user.
 *
 * Supports two actions.
 *
 * Use [MessageHubLayout] to aggregate multiple messages in a single [ViewGroup].
 *
 * @property message message string to be displayed
 * @property icon drawable of an icon to the left of the message
 * @property iconTint tint to be applied to the icon
 * @property button1Label text of a first button
 * @property button1Action action of the first button
 * @property button2Label text of a second button
 * @property button2Action action of the second button
 */
@Keep
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewMessageBinding

    /**
     * message string to be displayed
     */
    var message: String? = null
        set(value) {
            // Each setter updates the view before storing the field. That is why the assignments
            // in init reach the views directly.
            binding.message.text = value
            field = value
        }

    /**
     * drawable of an icon to the left of the message
     */
    var icon: Drawable? = null
        set(value) {
            binding.icon.setImageDrawable(value)
            field = value
        }

    /**
     * text of a first button
     */
    var button1Label: String? = null
        set(value) {
            binding.btn1.text = value
            // A null or empty label hides the button. The text is still assigned either way.
            binding.btn1.isVisible = !value.isNullOrEmpty()
            field = value
        }

    /**
     * text of a second button
     */
    var button2Label: String? = null
        set(value) {
            binding.btn2.text = value
            binding.btn2.isVisible = !value.isNullOrEmpty()
            field = value
        }

    /**
     * action of the first button
     */
    var button1Action: ActionClickCallback? = null

    /**
     * action of the second button
     */
    var button2Action: ActionClickCallback? = null

    /**
     * tint to be applied to the icon
     */
    var iconTint: Int? = null
        set(value) {
            // A null tint applies a TRANSPARENT filter. In the default SRC_ATOP mode this leaves
            // the icon unchanged.
            binding.icon.setColorFilter(value ?: Color.TRANSPARENT)
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message, this, true)
        binding = ViewMessageBinding.bind(this)

        context.obtainStyledAttributes(attrs, MessageStyleable.MessageView).apply {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                this@MessageView.message = getString(MessageStyleable.MessageView_mvMessage)
                this@MessageView.icon = getDrawable(MessageStyleable.MessageView_mvIcon)
                // The default is TRANSPARENT, so iconTint is never null after init; an unset
                // attribute means no visible tint.
                this@MessageView.iconTint = getColor(MessageStyleable.MessageView_mvIconTint, Color.TRANSPARENT)
                this@MessageView.button1Label = getString(MessageStyleable.MessageView_mvAction1Text)
                with(binding.btn1) {
                    // The action is read at click time, so actions assigned after construction
                    // still work. A null action makes the click do nothing.
                    setOnClickListener {
                        this@MessageView.button1Action?.invoke()
                    }
                }
                this@MessageView.button2Label = getString(MessageStyleable.MessageView_mvAction2Text)
                with(binding.btn2) {
                    setOnClickListener {
                        this@MessageView.button2Action?.invoke()
                    }
                }
            } finally {
                recycle()
            }
        }
    }

}
