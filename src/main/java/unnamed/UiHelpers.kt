package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

/**
 * Pieces of the main screen's setup.
 */
object UiHelpers {
    @JvmStatic
    fun createUpdateChecker(activity: Activity, lifecycle: Lifecycle): UpdatePrompt = UpdatePrompt(activity, lifecycle)

    /**
     * The banner shows while the app may not post notifications (Android 13 and later); its
     * grant button asks for the permission, and onGranted runs when it is already granted.
     */
    @JvmStatic
    fun setupNotificationPermissionBanner(activity: Activity, banner: View, launcher: ActivityResultLauncher<String>, btnGrant: Button, onGranted: () -> Unit) {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        banner.visibility = if (granted) View.GONE else View.VISIBLE
        if (granted) {
            onGranted()
        }
        btnGrant.setOnClickListener {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
