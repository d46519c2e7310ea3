/*
 * A FrameLayout whose only behaviour is to inflate its fixed loading layout into itself at
 * construction.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.R

internal class FullScreenLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.uilib_full_screen_loading_view, this, true)
    }

}
