package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the return from a screen that the owner opened for a result. Kind 3: back from the
 * system's notification settings, the notification settings screen rebuilds its preview (which
 * also refreshes the notification).
 */
class LauncherCallback(@JvmField val owner: Any, @JvmField val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        (owner as NotificationSettingsFragment).updatePreview()
    }
}
