/*
 * Hosts the rating flow: onCreate obtains a RatingViewModel and observes its events for the
 * activity's lifetime, and onDestroy removes any dialog still held in the dialog field through
 * dismissDialog.
 */
package net.garvotec.android.commons.i18n.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import unnamed.DispatchingFunction
import unnamed.ErrorReporter
import unnamed.ObserverHolder
import unnamed.RatingHost
import unnamed.RatingViewModel
import unnamed.TaskInvoker
import unnamed.ViewModels

class I18nRatingActivity : AppCompatActivity(), RatingHost {

    /**
     * Public so other code can store the shown dialog; this class only ever sets it back to null.
     */
    @JvmField
    var dialog: DialogFragment? = null

    private lateinit var viewModel: RatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        viewModel = ViewModels.get(this, RatingViewModel::class.java, TaskInvoker(this, 16))
        viewModel.events.observe(this, ObserverHolder(DispatchingFunction(this, 8)))
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog(dialog)
    }

    companion object {
        /**
         * Read by the rating action handler (DispatchingFunction kind 8) before it switches.
         */
        @JvmField
        val STATIC_INIT = 0
    }

    fun dismissDialog(dialog: DialogFragment?) {
        dialog?.let {
            // A dialog that is not resumed is left in place, and the field keeps its reference.
            if (it.isResumed) {
                try {
                    val fragmentManager = it.fragmentManager!!
                    // commitAllowingStateLoss lets the removal go ahead after state was saved; the
                    // field is cleared only if nothing threw, whichever dialog was passed in.
                    fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    this.dialog = null
                } catch (t: Throwable) {
                    ErrorReporter.error(t, "Error while dismissing dialog")
                }
            }
        }
    }

}
