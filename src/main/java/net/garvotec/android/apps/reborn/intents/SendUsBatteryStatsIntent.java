/*
 * Builds an explicit intent to start UpdateService with an action asking it to send out the
 * current battery statistics.
 */
package net.garvotec.android.apps.reborn.intents;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import net.garvotec.android.apps.reborn.service.battery.UpdateService;

public class SendUsBatteryStatsIntent extends Intent {
    public SendUsBatteryStatsIntent(FragmentActivity context) {
        super(context, UpdateService.class);
        setAction("net.example.android.reborn.beta.actions.SEND_US_CURRENT_BATTERY_STATS");
    }
}
