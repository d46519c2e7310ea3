package unnamed

import android.view.View

/**
 * The views of notification_preview_view that NotificationPreviewView writes to.
 */
class NotificationPreviewBinding(
    @JvmField val bottomTextView: View,
    @JvmField val chartPreview: View,
    @JvmField val iconPreview: View,
    @JvmField val topTextView: View,
    @JvmField val kind: Int,
)
