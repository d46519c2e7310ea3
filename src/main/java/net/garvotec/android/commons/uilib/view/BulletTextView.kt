/*
 * Inflates a fixed layout into this LinearLayout and exposes the text of its text1 TextView
 * through the text property. At construction, the standard android:text XML attribute is copied
 * into that view.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.R

class BulletTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var text: CharSequence
        get() = findViewById<TextView>(android.R.id.text1).text
        set(value) {
            findViewById<TextView>(android.R.id.text1).text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.uilib_bullet_text_view, this)
        // A view created in code has no attributes, so its TextView keeps the layout's text. The
        // typed array must be recycled after it is read.
        if (attrs != null) {
            val attrValues = intArrayOf(
                    android.R.attr.text
            )
            val styledAttrs = context.obtainStyledAttributes(attrs, attrValues)

            val t = styledAttrs.getText(0)
            findViewById<TextView>(android.R.id.text1).text = t

            styledAttrs.recycle()
        }
    }

}
