package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opening other apps from the main screen, and its start-up checks.
 */
object AppLaunchUtils {
    /**
     * Opens the store at marketUri, or the web address when no store app is installed.
     */
    @JvmStatic
    fun openMarket(context: Context, marketUri: String, webUri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUri)))
        }
    }

    /**
     * What the main screen checks when it starts, beyond what it checks itself (the battery
     * service, the tips banner and the notification permission banner): nothing more.
     */
    @JvmStatic
    fun checkStartupConditions(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") configHelper: ConfigHelper) {
    }
}
