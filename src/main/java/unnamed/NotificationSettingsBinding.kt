package unnamed

import android.view.View
import android.widget.LinearLayout

/**
 * The views of notification_settings_fragment that NotificationSettingsFragment works with.
 */
class NotificationSettingsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomText: View,
    @JvmField val permissionCard: View,
    @JvmField val icon: View,
    @JvmField val preview: View,
    @JvmField val onClickAction: View,
    @JvmField val showChart: View,
    @JvmField val topText: View,
)
