package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes

/**
 * One thing the user can do so that the system lets the app work in the background. The checks
 * and the fix are the app's callbacks (MultiActionFunction kinds): each takes the context and
 * answers a Boolean, or carries the fix out.
 */
class BackgroundWorkTip(
    @StringRes private val title: Int,
    @StringRes private val description: Int,
    private val applicable: (Context) -> Any?,
    private val fixAction: (Context) -> Any?,
    private val resolved: (Context) -> Any?,
) {

    /** Whether the tip concerns this device at all. */
    fun isApplicable(context: Context): Boolean = applicable(context) as Boolean

    /** Whether the user has done what the tip asks. */
    fun isResolved(context: Context): Boolean = resolved(context) as Boolean

    fun getTitle(context: Context): String = context.getString(title)

    fun getDescription(context: Context): String = context.getString(description)

    /** Takes the user to where the tip is carried out. */
    fun fix(activity: Activity) {
        fixAction(activity)
    }
}

/**
 * The app's tips, as the app registers them with ServiceRegistry.
 */
class BackgroundWorkTips(val tips: List<BackgroundWorkTip>)
