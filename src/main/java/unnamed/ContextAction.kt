package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Work on a context handed to the background-service support. Kind 7: creates the channel of the
 * notification that asks to restart the stopped service, and gives its id.
 */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val channelId = "service_restart"
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(channelId,
                context.getString(StringResources.heartbeat_check_message_title), NotificationManager.IMPORTANCE_DEFAULT)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        return channelId
    }
}
