package unnamed

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import net.garvotec.android.apps.reborn.service.BatteryChartWidgetProvider
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider
import net.garvotec.android.apps.reborn.service.battery.UpdateService

abstract class BatteryWidgetBase {
    fun postUpdate(i: Int) {
        Handler(Looper.getMainLooper()).post { setLevel(i) }
    }

    abstract fun setLevel(level: Int)

    abstract fun setTypeface(typeface: Typeface)

    companion object {
        @JvmStatic
        fun restartUpdateService(context: Context, startFromUi: Boolean) {
            val intent: Intent = UpdateService.createStartIntent(context)
            val titleRes = StringResources.heartbeat_check_message_title
            val textRes = StringResources.heartbeat_check_message_text
            for (runningServiceInfo in (context.getSystemService("activity") as ActivityManager).getRunningServices(
                Int.MAX_VALUE
            )) {
                if (UpdateService::class.java.name == runningServiceInfo.service.className) {
                    Analytics.setProperty(context, "bg_service_running", true.toString())
                    return
                }
            }
            var i: Int = Build.VERSION.SDK_INT
            if (i >= 31) {
                if (startFromUi) {
                    Logger3.info("Service is not running, starting from UI")

                    ContextCompat.startForegroundService(context, intent)
                    Analytics.setProperty(context, "bg_service_running", false.toString())
                    return
                }
                Logger3.info("Service is not running, showing notification")

                intent.putExtra(
                    "net.sample.android.commons.backgroundservicesupport.util.extra.RESTARTED_FROM_NOTIFICATION",
                    true
                )
                SharedUtils.showRestartNotification(context, titleRes, textRes, intent, ContextAction(context, 7))
                Analytics.setProperty(context, "bg_service_running", false.toString())
                return
            }
            Logger3.info("Restarting service as it is not running")
            Analytics.setProperty(context, "bg_service_running", false.toString())
            ContextCompat.startForegroundService(context, intent)
        }

        @JvmStatic
        fun getAllWidgetIds(context: Context): IntArray {
            val instance = AppWidgetManager.getInstance(context)

            val batteryWidgetIds = instance.getAppWidgetIds(
                ComponentName(
                    context,
                    BatteryWidgetProvider::class.java
                )
            )
            val batteryChartWidgetIds: IntArray = instance.getAppWidgetIds(
                ComponentName(
                    context,
                    BatteryChartWidgetProvider::class.java
                )
            )
            return batteryWidgetIds + batteryChartWidgetIds
        }

    }
}
