/*
 * Base activity that turns the action bar's Up button on or off from a constructor flag. It also
 * replaces the title with the label this activity declares in its manifest entry. When the flag is
 * set, pressing Up just finishes the activity.
 */
package net.garvotec.android.commons.uilib

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import unnamed.ErrorReporter

open class UiLibActivity(val displayHomeAsUp: Boolean) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(this@UiLibActivity.displayHomeAsUp)
            setHomeButtonEnabled(this@UiLibActivity.displayHomeAsUp)
        }

        val pm = packageManager
        try {
            val ai = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA or PackageManager.GET_ACTIVITIES)
            // labelRes 0 means the activity declares no label of its own, so the default title is
            // kept.
            if (ai.labelRes != 0) {
                supportActionBar?.setTitle(ai.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Should never happen
            ErrorReporter.error(e, "Should never happen")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is handled here only when the flag is on. Otherwise the event goes to the superclass.
        return if (this.displayHomeAsUp && android.R.id.home == item.itemId) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
