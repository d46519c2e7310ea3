/*
 * An app widget provider that keeps each widget's stored size info and the update service in step
 * with the widget lifecycle. Deleting or disabling widgets stops UpdateService unless ConfigHelper
 * reports that a notification icon is required, and deleting also removes each widget's entry from
 * the "WidgetConfigHolder" preferences. A resize saves the new size and then routes through
 * onUpdate. onUpdate refreshes the battery config from the sticky battery intent, passes the ids
 * to BitTrie.refreshWidgets, and restarts the update service.
 */
package net.garvotec.android.apps.reborn.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication
import net.garvotec.android.apps.reborn.service.battery.UpdateService

import unnamed.BatteryWidgetBase
import unnamed.BitTrie
import unnamed.ConfigHelper
import unnamed.ListUtils
import unnamed.Logger3
import unnamed.WidgetConfigs
import unnamed.WidgetInfo

open class BatteryWidgetProvider : AppWidgetProvider() {

    final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Logger3.debug("onDeleted (%s) called...", appWidgetIds.contentToString())
        super.onDeleted(context, appWidgetIds)
        // Failures here are logged and swallowed, so the config cleanup below still runs.
        try {
            if (!ConfigHelper.getInstance(context).isNotificationIconRequired()) {
                context.stopService(Intent(context, UpdateService::class.java))
                Logger3.debug("Service stopped...")
            } else {
                Logger3.debug("Service not stopped as there is notification icon required...")
            }
        } catch (e: Exception) {
            Logger3.error(e, "Error deleting widgets...")
        }

        // Only ids that have stored WidgetInfo are touched. commit writes synchronously, once per
        // id.
        for (widgetId in appWidgetIds) {
            val widgetInfo = WidgetConfigs.getWidgetInfo(context, widgetId)
            if (widgetInfo != null) {
                // MODE_MULTI_PROCESS is used with the same file name as onAppWidgetOptionsChanged,
                // so both read and write one shared store.
                val prefs = context.getSharedPreferences("WidgetConfigHolder", Context.MODE_MULTI_PROCESS)
                val edit = prefs.edit()
                WidgetInfo.remove(prefs, edit, widgetId)
                edit.commit()
            }
        }
        Logger3.debug("Removed configs...")
    }

    final override fun onDisabled(context: Context) {
        Logger3.debug("onDisabled called...")
        super.onDisabled(context)
        try {
            if (!ConfigHelper.getInstance(context).isNotificationIconRequired()) {
                Logger3.debug("Service stopped...")
                context.stopService(Intent(context, UpdateService::class.java))
            } else {
                Logger3.debug("Service not stopped as there is notification icon required...")
            }
        } catch (e: Exception) {
            Logger3.error(e, "Error disabling widgets...")
        }

    }

    final override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        Logger3.debug("Widget resized: %d..%dx%d..%d", minWidth, maxWidth, minHeight, maxHeight)

        val info = WidgetConfigs.getWidgetInfo(context, appWidgetId)
        if (info != null) {
            // Picks the size to match the orientation. For example, with width 110..180 and height
            // 40..100, portrait stores 110x100 and landscape stores 180x40.
            val orientation = context.resources.configuration.orientation
            val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
            info.width = if (isPortrait) minWidth else maxWidth
            info.height = if (isPortrait) maxHeight else minHeight

            val preferences = context.getSharedPreferences("WidgetConfigHolder", Context.MODE_MULTI_PROCESS)
            val edit = preferences.edit()
            WidgetInfo.save(edit, appWidgetId, info)
            edit.commit()

            // Re-renders only the resized widget, and only when it had stored info.
            onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
        }
    }

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val applicationContext = context.applicationContext
        // The battery config is refreshed only when the application is this subclass and a sticky
        // battery intent exists; otherwise the application's class name is logged.
        if (applicationContext is AbstractRebornBatteryWidgetApplication) {
            val batteryBroadcast = ListUtils.getStickyIntent(Intent.ACTION_BATTERY_CHANGED, context, null)
            if (batteryBroadcast != null) {
                applicationContext.regularBatteryConfig.update(batteryBroadcast, null)
            }
        } else {
            Logger3.info("application context is instance of %s",
                    if (applicationContext != null) applicationContext.javaClass.canonicalName else null)
        }
        BitTrie(context).refreshWidgets(appWidgetIds)
        // The false argument is passed as is on every update.
        BatteryWidgetBase.restartUpdateService(context, false)

    }
}
