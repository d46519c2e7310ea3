/*
 * A banner view with show and dismiss buttons: init inflates view_tips_info into this layout,
 * checks that both buttons, the icon and the text view exist, and forwards each button's clicks to
 * its matching callback. If a child is absent it reports the missing view's resource name instead.
 */
package net.garvotec.android.commons.backgroundservicesupport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ActionClickCallback
import unnamed.ErrorUtils
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.onActionButtonClicked

class TipsInfoView : ConstraintLayout {

    /**
     * Both callbacks are read at click time, so they may be assigned after construction; a null
     * callback makes its button do nothing.
     */
    var onShowButtonClicked: ActionClickCallback? = null
    var onDismissButtonClicked: ActionClickCallback? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflate the view.
        LayoutInflater.from(context).inflate(
            R.layout.view_tips_info,
            this
        )
        // missingId follows each lookup, so the failure message names the first child that was not
        // found.
        var missingId = ViewIds.btnDimiss
        val btnDimiss = ViewFinder.findChild(missingId, this) as Button?
        if (btnDimiss != null) {
            missingId = ViewIds.btnShow
            val btnShow = ViewFinder.findChild(missingId, this) as Button?
            if (btnShow != null) {
                missingId = ViewIds.icon
                // The icon and text view are only checked for presence; no reference to either is
                // kept.
                if ((ViewFinder.findChild(missingId, this) as ImageView?) != null) {
                    missingId = ViewIds.textView4
                    if ((ViewFinder.findChild(missingId, this) as TextView?) != null) {
                        btnDimiss.setOnClickListener {
                            onDismissButtonClicked?.onActionButtonClicked(it)
                        }
                        btnShow.setOnClickListener {
                            onShowButtonClicked?.onActionButtonClicked(it)
                        }
                        // Load attributes
                        val a = context.obtainStyledAttributes(
                            attrs, R.styleable.TipsInfoView, defStyle, 0
                        )
                        // Do not forget as they're shared
                        a.recycle()
                        // Returning here skips the failure report below.
                        return
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(missingId))
    }

}
