package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import net.garvotec.android.apps.reborn.service.battery.UpdateService

/**
 * Starts the battery monitoring when the device has booted, if the user chose to start it
 * automatically.
 */
object ServiceStarter {
    @JvmStatic
    fun start(context: Context) {
        if (ConfigHelper.getInstance(context).getBoolean("autostart", false)) {
            Logger3.debug("Autostart: starting UpdateService")
            ContextCompat.startForegroundService(context, Intent(context, UpdateService::class.java))
        } else {
            Logger3.debug("Autostart is off, UpdateService not started")
        }
    }
}
