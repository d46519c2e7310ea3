/*
 * Handles battery-changed broadcasts for the widget application. It caches and logs each intent,
 * then passes it first to the state manager and then to the history manager. Each manager gets a
 * callback that starts the widget update service for every widget id with caches invalidated. A
 * receiver built with the no-argument constructor has no application and only logs a warning. Any
 * exception is logged instead of being thrown out of onReceive.
 */
package net.garvotec.android.apps.reborn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.classes.BatteryBroadcastHelper;
import net.garvotec.classes.BatteryUpdateDispatcher;
import net.garvotec.classes.WidgetIds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryInfoBroadcastReceiver extends BroadcastReceiver {

    private static final Logger LOG = LoggerFactory.getLogger(BatteryInfoBroadcastReceiver.class);
    /**
     * Stays null when the no-argument constructor is used, and onReceive then ignores battery
     * broadcasts.
     */
    private AbstractRebornBatteryWidgetApplication application = null;

    public BatteryInfoBroadcastReceiver() {
    }

    public BatteryInfoBroadcastReceiver(AbstractRebornBatteryWidgetApplication application) {
        this();
        this.application = application;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            if (intent != null) {
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    if (application != null) {
                        // The intent is cached before either manager runs, so anything they
                        // trigger sees the latest battery intent.
                        BatteryBroadcastHelper.cacheBatteryIntent(context, intent);
                        // The manager decides whether onUpdateRequired is called, and context is
                        // captured from the final parameter for that later call.
                        application.getBatteryStateManager().onBatteryChanged(intent, new BatteryUpdateDispatcher.UpdateCallback() {
                            @Override
                            public void onUpdateRequired() {
                                Intent intent = new Intent(context, BatteryWidgetProvider.UpdateService.class);
                                // Every current widget id is sent, so all widgets refresh, not
                                // just one.
                                intent.putExtra("EXTRA_WIDGET_IDS", WidgetIds.getAllWidgetIds(context));
                                intent.putExtra("INVALIDATE_CACHES", true);
                                intent.putExtra("FROM_BROADCAST_LISTENER", true);
                                context.startService(intent);
                            }
                        });
                        BatteryBroadcastHelper.logBatteryIntent(intent);
                        // This callback is the same as the first, so one broadcast can start the
                        // update service twice if both managers ask for an update.
                        application.getBatteryHistoryManager().recordBatteryChange(intent, new BatteryUpdateDispatcher.UpdateCallback() {
                            @Override
                            public void onUpdateRequired() {
                                Intent intent = new Intent(context, BatteryWidgetProvider.UpdateService.class);
                                intent.putExtra("EXTRA_WIDGET_IDS", WidgetIds.getAllWidgetIds(context));
                                intent.putExtra("INVALIDATE_CACHES", true);
                                intent.putExtra("FROM_BROADCAST_LISTENER", true);
                                context.startService(intent);
                            }
                        });
                    } else {
                        LOG.warn("Application is null. Ignoring battery notification...");
                    }
                }
            } else {
                LOG.warn("Intent is null");
            }
        } catch (Exception e) {
            LOG.error("Error processing onReceive()", e);
        }
    }
}
