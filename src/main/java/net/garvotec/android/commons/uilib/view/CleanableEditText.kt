/*
 * An edit text that shows a clear icon in its right compound-drawable slot only while it is
 * focused and holds text. Tapping the icon's area erases the text. The view registers itself as
 * its own touch and focus listener through super. The public setters are overridden so that
 * outside listeners are stored and called after the view's own handling, instead of replacing it.
 * handleTextChange updates the icon as text changes while the view is focused.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnTouchListener
import androidx.appcompat.widget.AppCompatEditText
import unnamed.ClearListener
import unnamed.ContextColors
import unnamed.QueryListener
import unnamed.R
import unnamed.TextChangedWatcher

class CleanableEditText : AppCompatEditText, OnTouchListener, OnFocusChangeListener {
    var clearIcon: Drawable? = null
    var touchListener: OnTouchListener? = null
    var focusListener: OnFocusChangeListener? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    private fun setClearIconVisible(visible: Boolean) {
        // Visibility is read from the right slot itself, so the drawables are reset only when the
        // state actually changes.
        val wasVisible = compoundDrawables[2] != null
        if (visible != wasVisible) {
            val x = if (visible) clearIcon else null
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], x, compoundDrawables[3])
        }
    }

    private fun initialize() {
        // An icon already set as the right drawable in XML is reused. The default icon needs
        // explicit bounds, because setCompoundDrawables draws a drawable using the bounds it
        // already has.
        var icon = compoundDrawables[2]
        if (icon == null) {
            icon = context.getDrawable(R.drawable.ic_clear_black_24dp)
            icon!!.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            icon.setTint(ContextColors.getColorFromAttr(this.context, R.attr.colorIconsInText))
        }
        clearIcon = icon

        setClearIconVisible(false)
        // Calling super bypasses the overrides below, which would otherwise store this view as its
        // own outside listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(TextChangedWatcher(this, this))
    }

    fun handleTextChange(view: CleanableEditText?, s: String) {
        if (isFocused) {
            // Here any character counts, so text made only of spaces shows the icon. On gaining
            // focus, onFocusChange checks isNotBlank instead.
            this.setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(text.toString().isNotBlank())
        } else {
            setClearIconVisible(false)
        }

        focusListener?.onFocusChange(v, hasFocus)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (compoundDrawables[2] != null) {
            // The hit area is everything to the right of width minus right padding minus icon
            // width. For example, width 400, padding 16 and icon 48 give touches with x > 336.
            val clearButtonStart = width - paddingRight - clearIcon!!.intrinsicWidth
            if (event.x > clearButtonStart) {

                // Check for actions if the button is tapped.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Clear the text.
                    setText("")
                }
                // Every event in that area is consumed, including DOWN and MOVE, so the outside
                // listener never sees them. Only UP clears the text.
                return true
            }
        }

        // Outside the icon, or when no icon is shown, the outside listener decides. With no
        // listener, false lets normal editing go on.
        return touchListener?.onTouch(v, event) ?: false
    }

    fun setClearListener(clearListener: ClearListener) {
    }

    /**
     * The listener is only stored, so onFocusChange keeps managing the icon and then forwards the
     * event.
     */
    override fun setOnFocusChangeListener(f: OnFocusChangeListener) {
        focusListener = f
    }

    override fun setOnTouchListener(l: OnTouchListener) {
        touchListener = l
    }

    fun setQueryListener(queryListener: QueryListener) {
    }

}
