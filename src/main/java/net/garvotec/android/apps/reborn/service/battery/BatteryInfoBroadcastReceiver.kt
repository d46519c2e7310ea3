/*
 * Feeds battery-changed broadcasts into the application's battery configs. The intent updates the
 * regular config directly. Its dock extras go to the dock config with fixed values for the fields
 * the intent does not supply. Other actions are ignored, and any exception is logged rather than
 * rethrown.
 */
package net.garvotec.android.apps.reborn.service.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication

import unnamed.BatteryEvent
import unnamed.BitTrie
import unnamed.ChargeType
import unnamed.Logger3
import unnamed.WidgetUpdater

class BatteryInfoBroadcastReceiver(@JvmField val application:AbstractRebornBatteryWidgetApplication,
        @JvmField val updateService:UpdateService) : BroadcastReceiver() {

    /**
     * Built from the application, not from the broadcast's context.
     */
    @JvmField val widgetUpdater: WidgetUpdater = BitTrie(application)

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            when (action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    Logger3.debug("[BIBR] Battery changed")
                    application.regularBatteryConfig.update(intent, BatteryEvent(this, 0))
                    // dock_status defaults to -1 when the extra is absent. A status of 2 sets both
                    // flags, 3 sets only the second, and -1 sets neither.
                    val dockStatus = intent.getIntExtra("dock_status", -1)
                    application.dockBatteryConfig.onBatteryUpdate(
                            intent.getIntExtra("dock_level", -1),
                            -10000,
                            Integer.MIN_VALUE,
                            dockStatus == 2,
                            dockStatus >= 2,
                             ChargeType.AC,
                            1,
                            BatteryEvent(this, 1)
                    )
                }
            }
        } catch (e: Exception) {
            Logger3.error(e, "Error processing onReceive()")
        }

    }
}
