package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opening other apps from the main screen.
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
}
