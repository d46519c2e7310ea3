package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * Window settings of the widget configuration screens: their container is transparent, so the
 * home screen's wallpaper shows behind the live preview.
 */
object WindowSetup {
    @JvmStatic
    fun configure(activity: Activity, showWallpaper: Boolean) {
        if (showWallpaper) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }
    }
}
