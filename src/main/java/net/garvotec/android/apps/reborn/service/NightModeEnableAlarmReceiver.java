/*
 * Handles the alarm that starts night mode. At night, debug builds switch flight mode on directly.
 * Other builds instead post an auto-cancelling alert saying night mode was not enabled, and
 * tapping the alert sends this same broadcast again to retry. During the day it only logs a
 * warning, and the next alarm is always scheduled afterwards.
 */
package net.garvotec.android.apps.reborn.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.DurationFormatter;
import unnamed.NightModeManager;
import unnamed.NotificationBuilder;
import unnamed.R;
import unnamed.StringResources;
import unnamed.ViewIds;

public class NightModeEnableAlarmReceiver extends BroadcastReceiver {
    public static final Logger logger = LoggerFactory.getLogger(NightModeEnableAlarmReceiver.class);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!NightModeManager.isDaytime(context)) {
            // Only debug builds turn flight mode on from here; release builds fall through to the
            // notification instead.
            if (AbstractRebornBatteryWidgetApplication.DEBUG) {
                NightModeManager.setFlightMode(context, true);
            } else {
                // An explicit intent back to this receiver, so a tap on the notification runs
                // onReceive again and rechecks daytime before acting.
                Intent intentRetry = new Intent(context, NightModeEnableAlarmReceiver.class);
                PendingIntent pendingIntentLaunch = PendingIntent.getBroadcast(context, 0, intentRetry, DurationFormatter.pendingIntentFlags(0));

                NotificationBuilder notificationBuilder;
                notificationBuilder = new NotificationBuilder(context, "net.example.android.reborn.beta.ALERTS");
                // Title and body both pass through limitLength before being set on the
                // notification.
                notificationBuilder.contentTitle = NotificationBuilder.limitLength(context.getString(StringResources.notification_night_mode_not_enabled_title));
                notificationBuilder.contentText = NotificationBuilder.limitLength(context.getString(StringResources.notification_night_mode_not_enabled_body));
                notificationBuilder.notification.icon = R.drawable.ic_night_mode_alert;
                notificationBuilder.contentIntent = pendingIntentLaunch;
                // 16 = auto cancel
                notificationBuilder.setFlag(16);
                Notification notification = notificationBuilder.build();
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // A fixed notification id means a repeat failure replaces the earlier alert
                // instead of adding another.
                mNotificationManager.notify(ViewIds.flight_mode_not_enabled_notification, notification);
            }
        } else {
            logger.warn("Attempt to start flight mode during the day!");
        }
        // Reached on every path, so one misfired alarm does not stop later night-mode alarms.
        NightModeManager.reschedule(context);
    }
}
