/*
 * Shows a small preview of a theme's colours. On construction the view inflates a layout into
 * itself and gathers the layout's child views into a binding holder, failing if any required child
 * is missing. Each public property writes its value onto one part of that layout and then stores
 * it, so reading a property returns the last assigned value and never reads it back from the
 * views. The background setter also turns a frame drawable on or off, depending on how bright the
 * colour is.
 */
package net.garvotec.android.commons.themes.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ErrorUtils
import unnamed.ProductBinding
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

internal class ThemePreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The inflate call must run before the lookups, because each lookup searches this view's
     * children for an id from that layout. The casts for proOnlyIcon and vtpThemeName throw
     * ClassCastException if the layout uses other view types there.
     */
    private val views: ProductBinding = ProductBinding().also {
        LayoutInflater.from(context).inflate(R.layout.view_theme_preview, this)

        it.backgroundFrame = requireChildView(ViewIds.backgroundFrame)
        it.proOnlyIcon = requireChildView(ViewIds.proOnlyIcon) as ImageView
        it.view = requireChildView(ViewIds.view)
        it.view2 = requireChildView(ViewIds.view2)
        it.view3 = requireChildView(ViewIds.view3)
        it.view4 = requireChildView(ViewIds.view4)
        it.view5 = requireChildView(ViewIds.view5)
        it.view6 = requireChildView(ViewIds.view6)
        it.vtpColorAcceptPreview = requireChildView(ViewIds.vtpColorAcceptPreview)
        it.vtpThemeName = requireChildView(ViewIds.vtpThemeName) as TextView
    }

    /**
     * The defaults are only stored. The views keep their layout appearance until each setter is
     * actually called.
     */
    var colorPrimary: Int = 0
        set(value) {
            views.vtpThemeName.setBackgroundColor(value)
            field = value
        }

    var colorBackground: Int = 0
        set(value) {
            this.setBackgroundColor(value)

            // Light backgrounds get a frame drawn around the preview
            val hsv = FloatArray(3)
            Color.colorToHSV(value, hsv)
            // A colour with HSV value above 0.5 counts as light. For example, white has value 1.0
            // and gets the frame, while 0xFF333333 has value 51/255 = 0.2 and gets none.
            if (hsv[2] > 0.5) {
                views.backgroundFrame.setBackgroundResource(R.drawable.view_theme_preview_frame)
            } else {
                // Resource id 0 removes any frame background that was set earlier.
                views.backgroundFrame.setBackgroundResource(0)
            }

            field = value
        }

    var colorAccent: Int = 0
        set(value) {
            views.vtpColorAcceptPreview.setBackgroundColor(value)
            field = value
        }

    var paid: Boolean = false
        set(value) {
            // INVISIBLE keeps the icon's space in the layout, so hiding it does not move the other
            // views.
            views.proOnlyIcon.visibility = if (value) VISIBLE else INVISIBLE
            field = value
        }

    var themeName: String = ""
        set(value) {
            views.vtpThemeName.text = value
            field = value
        }

    // Looks up a child of the inflated layout, failing when the layout lacks it
    private fun requireChildView(id: Int): View =
            ViewFinder.findChild(id, this) ?: run {
                // If fail returns normally, the throw below still makes sure this expression never
                // yields null.
                ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(id))
                throw NullPointerException()
            }
}
