/*
 * Handles the alarm that ends night mode. It turns flight mode off only when NightModeManager
 * reports daytime and otherwise just logs a warning. In both cases it then schedules the next
 * alarm.
 */
package net.garvotec.android.apps.reborn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.NightModeManager;

public class NightModeDisableAlarmReceiver extends BroadcastReceiver {
    public static final Logger logger = LoggerFactory.getLogger(NightModeDisableAlarmReceiver.class);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (NightModeManager.isDaytime(context)) {
            NightModeManager.setFlightMode(context, false);
        } else {
            logger.warn("Attempt to end flight mode during the night!");
        }
        // Rescheduling is unconditional, so the alarm chain continues even when a trigger arrives
        // at the wrong time.
        NightModeManager.reschedule(context);
    }
}
