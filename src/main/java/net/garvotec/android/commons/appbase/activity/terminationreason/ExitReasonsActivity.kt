/*
 * Shows this app's recorded process exit reasons in a list. buildContentLayout inflates the layout
 * and checks that four required child views exist. It then asks ActivityManager for the exit
 * history and binds it to a vertical RecyclerView with dividers, handing the same list to the send
 * button's click dispatcher. If a view is absent it reports that view's resource name and returns
 * null.
 */
package net.garvotec.android.commons.appbase.activity.terminationreason

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity

import unnamed.ClickDispatcher
import unnamed.ErrorUtils
import unnamed.ExitInfoAdapter
import unnamed.R
import unnamed.StringResources
import unnamed.TaskInvoker
import unnamed.ThemeBase
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30 (Android R) on.
 */
@TargetApi(Build.VERSION_CODES.R)
class ExitReasonsActivity(
    showHomeAsUp: Boolean = true
) : EdgeToEdgeSupportingThemeActivity(showHomeAsUp) {

    companion object {
        @JvmStatic
        fun buildContentLayout(activity: ExitReasonsActivity): ConstraintLayout? {
            // With a null parent and attachToRoot false, inflate returns the layout's own root,
            // which is later cast to ConstraintLayout.
            val rootView: View = activity.layoutInflater.inflate(R.layout.activity_exit_reasons, null, false)
            // missingId always holds the ID checked last, so on failure the message names the
            // first view that was not found.
            var missingId = ViewIds.btnSendByEmail
            val btnSendByEmail = ViewFinder.findChild(missingId, rootView) as Button?
            if (btnSendByEmail != null) {
                missingId = ViewIds.imageView2
                // The image view and textView3 are only checked for presence; no reference to them
                // is kept.
                if ((ViewFinder.findChild(missingId, rootView) as ImageView?) != null) {
                    missingId = ViewIds.recyclerView
                    val recyclerView = ViewFinder.findChild(missingId, rootView) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = ViewIds.textView3
                        if ((ViewFinder.findChild(missingId, rootView) as TextView?) != null) {
                            val layout = rootView as ConstraintLayout
                            val activityManager: ActivityManager =
                                activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            val exitInfos: List<ApplicationExitInfo> =
                                activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                            recyclerView.run {
                                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                adapter = ExitInfoAdapter(exitInfos)
                                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                            }
                            // The click dispatcher receives the same list object the adapter
                            // displays, so both work on exactly the records on screen.
                            btnSendByEmail.setOnClickListener(ClickDispatcher(6, activity, exitInfos))
                            return layout
                        }
                    }
                }
            }
            // Reached when any of the lookups above returned null.
            ErrorUtils.fail(
                "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
            )
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringResources.activity_app_exit_info_title)
    }

    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase(TaskInvoker(this, 13))
    }
}
