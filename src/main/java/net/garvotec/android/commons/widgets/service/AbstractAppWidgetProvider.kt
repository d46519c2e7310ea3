/*
 * Turns widget update and resize broadcasts into background coroutine tasks. Each task receives
 * the PendingResult from goAsync, so the broadcast can outlive the callback while the task runs.
 * Subclasses supply the layout ID, title ID and receiver class, and the provider passes itself to
 * each task.
 */
package net.garvotec.android.commons.widgets.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import unnamed.Coroutines
import unnamed.Logger
import unnamed.WidgetOptionsUpdateTask
import unnamed.WidgetsUpdateTask
import unnamed.getDimensionsInPixels

/**
 * [AppWidgetProvider] that updates its widgets in coroutines,
 * keeping the broadcast alive with [goAsync].
 */
abstract class AbstractAppWidgetProvider : AppWidgetProvider() {

    abstract val layoutId: Int
    abstract val titleId: Int
    abstract val receiverClass: Class<*>

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.info("onUpdate called on AppWidgetProvider. Updating %d widgets.", appWidgetIds.size)
        val pendingResult = goAsync()
        // goAsync is called just before launching so that its PendingResult can be handed to the
        // task.
        Coroutines.launch(null, null, null, WidgetsUpdateTask(pendingResult, appWidgetIds, context, this, null), 3)
    }

    final override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        Logger.debug("Changed dimensions")
        // Dimensions are computed on the calling thread before goAsync, and the task receives them
        // instead of the Bundle in newOptions.
        val widgetDimensionsInPx = context.getDimensionsInPixels(appWidgetId)
        Logger.info("Updating widget of app widget provider with class %s and id %d with dimensions %s",
            this::class.java.canonicalName, appWidgetId, widgetDimensionsInPx)
        val pendingResult = goAsync()
        Coroutines.launch(
            null, null, null,
            WidgetOptionsUpdateTask(context, this, appWidgetId, widgetDimensionsInPx, pendingResult, null), 3
        )
    }

}
