package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * Asks the app's home-screen widgets to redraw: each widget provider of the app gets an update
 * broadcast for those of the given widget ids that are its own, or for all its widgets when none
 * are given.
 */
object WidgetUpdateRequests {
    @JvmStatic
    fun request(context: Context, source: String, widgetIds: IntArray) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val all = manager.getAppWidgetIds(provider.provider)
            val ids = if (widgetIds.isEmpty()) all else widgetIds.filter { it in all }.toIntArray()
            if (ids.isEmpty()) {
                continue
            }
            BatteryLog.debug("Widget update requested by %s for %d widget(s)", source, ids.size)
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}
