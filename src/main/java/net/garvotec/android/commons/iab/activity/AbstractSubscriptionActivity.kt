/*
 * Base activity whose options menu offers a redeem-code entry; choosing it builds a dialog with
 * one text field and hands that field to the positive-button handler, while every other menu item
 * goes to the superclass.
 */
package net.garvotec.android.commons.iab.activity

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.ClickHandler
import unnamed.NoOpClickListener
import unnamed.R
import unnamed.RecyclingBuffer
import unnamed.StringResources
import unnamed.SwitchSupplier
import unnamed.ThemeBase
import unnamed.ViewIds

abstract class AbstractSubscriptionActivity protected constructor() :
    EdgeToEdgeSupportingThemeActivity(false, 0) {
    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase(SwitchSupplier(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflating after the super call keeps any items the superclass already added to the menu.
        menuInflater.inflate(R.menu.activity_subscription_abstract, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.activity_subscription_abstract_redeem_code) {
            val builder = RecyclingBuffer(
                this
            )
            builder.setTitle(StringResources.activity_subscription_dialog_enter_redeem_code_title)
            val editText = EditText(this)
            // grid_6 is resolved to whole pixels and used as the same margin on all four sides of
            // the text field.
            val margin = editText.context.resources
                .getDimensionPixelSize(R.dimen.grid_6)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(margin, margin, margin, margin)
            editText.layoutParams = lp
            editText.inputType = InputType.TYPE_CLASS_TEXT
            // The EditText is wrapped in a FrameLayout so its FrameLayout.LayoutParams margins
            // take effect; the wrapper fills the dialog's width and wraps its height.
            val frameLayout = FrameLayout(this)
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            frameLayout.addView(editText)
            builder
                .setView(frameLayout)
                .setPositiveButton(
                    StringResources.activity_subscription_dialog_bnt_redeem,
                    ClickHandler(1, editText, this)
                )
                .setNegativeButton(android.R.string.cancel, NoOpClickListener(0))
                .show()
            // Returning true marks the redeem item as handled, so the superclass never sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
