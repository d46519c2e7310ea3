/*
 * Displays one purchasable product as a row with a title, description, price and an owned marker,
 * all held in an inflated binding. The attribute constructor fills these from XML and requires a
 * sku. The other constructors leave sku unset until a caller assigns it. Enabled state is pushed
 * down to every child, and the stored click listener is also fired directly on touch-up and on
 * release of the center or enter key.
 */
package net.garvotec.android.commons.licensing.upgradeactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import unnamed.InAppProductBinding
import unnamed.ProductView
import unnamed.R

open class InAppProductView : LinearLayout, ProductView {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which can
     * happen for views built without attributes.
     */
    override lateinit var sku: String

    private var clickListener: View.OnClickListener? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.title.isEnabled = enabled
        binding.description.isEnabled = enabled
        binding.price.isEnabled = enabled
        binding.purchased.isEnabled = enabled
    }

    /**
     * Initialized before any constructor body runs, so the attribute constructor can write through
     * the text properties.
     */
    private val binding: InAppProductBinding = InAppProductBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultInAppProductDisplay, 0, 0)
        try {
            description = a.getString(R.styleable.DefaultInAppProductDisplay_description)
            title = a.getString(R.styleable.DefaultInAppProductDisplay_title)
            price = a.getString(R.styleable.DefaultInAppProductDisplay_price)
            // A missing sku attribute aborts construction with IllegalArgumentException; the
            // finally block still recycles the typed array.
            sku = a.getString(R.styleable.DefaultInAppProductDisplay_sku)
                    ?: throw IllegalArgumentException("SKU can't be null")
            isEnabled = a.getBoolean(R.styleable.DefaultInAppProductDisplay_enabled, true)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The getters return the TextView text as a String, so they never yield null even though the
     * type allows it.
     */
    private var description: String?
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
        }

    private var title: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    override var price: String?
        get() = binding.price.text.toString()
        set(value) {
            binding.price.text = value
        }

    /**
     * Backed by the badge's visibility: owned means VISIBLE and not owned means GONE, so an
     * unowned badge takes no space.
     */
    override var isOwned: Boolean
        get() = binding.purchased.visibility == View.VISIBLE
        set(value) {
            binding.purchased.visibility = if (value) View.VISIBLE else View.GONE
        }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    clickListener?.onClick(this)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            clickListener?.onClick(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }
}
