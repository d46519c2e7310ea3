package unnamed

import android.app.Activity
import android.content.Context

/**
 * One thing the user can do so that the system lets the app work in the background.
 */
interface BackgroundWorkTip {

    /** Whether the tip concerns this device at all. */
    fun isApplicable(context: Context): Boolean

    /** Whether the user has done what the tip asks. */
    fun isResolved(context: Context): Boolean

    fun getTitle(context: Context): String

    fun getDescription(context: Context): String

    /** Takes the user to where the tip is carried out. */
    fun fix(activity: Activity)
}

/**
 * The app's tips, as the app registers them with ServiceRegistry.
 */
class BackgroundWorkTips(val tips: List<BackgroundWorkTip>)
