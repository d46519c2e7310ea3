package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The in-app update check of the main screen, through Play's app update library. An available
 * update that may be installed flexibly starts the update flow (request code 163, which the main
 * screen absorbs when it succeeds).
 */
class UpdatePrompt(private val activity: Activity, @Suppress("UNUSED_PARAMETER") lifecycle: Lifecycle) {
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    fun onUpdateInfo(info: Any?) {
        if (info is AppUpdateInfo && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 163)
        }
    }
}
