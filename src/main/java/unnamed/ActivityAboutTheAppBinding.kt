/*
 * Inflates the about screen's layout with no parent and gathers its scroll root and seven named
 * children into one object. It does not return when any child is missing, and reports that child's
 * resource name.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * The views of appbase_activity_about_the_app (AboutTheAppActivity).
 */
class ActivityAboutTheAppBinding(
    @JvmField val root: ScrollView,
    @JvmField val appName: TextView,
    @JvmField val copyright: TextView,
    @JvmField val crashlyticsId: TextView,
    @JvmField val extraCreditsContent: TextView,
    @JvmField val extraCreditsTitle: TextView,
    @JvmField val librariesContainer: LinearLayout,
    @JvmField val version: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAboutTheAppBinding {
            val root = inflater.inflate(R.layout.appbase_activity_about_the_app, null, false)
            // The order of these ids fixes the indices read below. views[5] must stay the
            // libraries container, the only LinearLayout; inserting or moving an id shifts every
            // later cast.
            val ids = intArrayOf(
                ViewIds.appbase_activity_about_the_app_app_name,
                ViewIds.appbase_activity_about_the_app_copyright,
                ViewIds.appbase_activity_about_the_app_crashlytics_id,
                ViewIds.appbase_activity_about_the_app_extra_credits_content,
                ViewIds.appbase_activity_about_the_app_extra_credits_title,
                ViewIds.appbase_activity_about_the_app_libraries_container,
                ViewIds.appbase_activity_about_the_app_version,
            )
            // Each id is looked up in turn, and no cast happens until all are found. The first id
            // that findChild gives null for goes to ErrorUtils.fail, which cannot return normally
            // here.
            val views = ids.map { id ->
                ViewFinder.findChild(id, root)
                    ?: ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The casts assume the layout's view types. A root that is not a ScrollView, or a
            // child of another type, throws ClassCastException here even though every lookup
            // succeeded.
            return ActivityAboutTheAppBinding(
                root as ScrollView,
                views[0] as TextView,
                views[1] as TextView,
                views[2] as TextView,
                views[3] as TextView,
                views[4] as TextView,
                views[5] as LinearLayout,
                views[6] as TextView,
            )
        }
    }
}
