/*
 * Publishes battery status to DashClock. Every update request rebuilds the whole ExtensionData
 * from the application's regular battery config: the condensed status text, icon, expanded title
 * and body, and click intent each come from an enum chosen by a stored setting, with a fixed
 * default name when nothing is stored. onDestroy clears the application's reference to this
 * extension.
 */
package net.garvotec.android.apps.reborn.dashclock;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.dashclock.api.ExtensionData;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;

import unnamed.BatteryConfigGroup;
import unnamed.ConfigHelper;
import unnamed.DashClockCondensedTextMode;
import unnamed.DashClockIconStyle;
import unnamed.DashClockOnClickAction;
import unnamed.DashClockTopTextMode;

/**
 * DashClockExtension that shows battery charge status.
 */
public class DashClockExtension extends com.google.android.apps.dashclock.api.DashClockExtension {

    @Override
    protected void onUpdateData(final int reason) {
        // The update reason is ignored; every reason triggers a full publish.
        publishData();
    }

    public final void publishData() {
        Context ctx = getApplicationContext();
        ConfigHelper configHelper = ConfigHelper.getInstance(ctx);
        AbstractRebornBatteryWidgetApplication application = (AbstractRebornBatteryWidgetApplication) getApplication();

        BatteryConfigGroup batteryConfigGroup = application.getRegularBatteryConfig();

        // The same level feeds both the condensed text and the icon, so they agree within one
        // update.
        final int batteryLevel = batteryConfigGroup.state.level;

        // valueOf accepts only the exact name of an enum constant, so the stored string has to be
        // one of those names.
        DashClockCondensedTextMode dashClockCondensedTextMode = DashClockCondensedTextMode.valueOf(configHelper.getString("dashClockExtensionCondensedText", DashClockCondensedTextMode.REMAINING_TIME.name()));
        String extensionText = dashClockCondensedTextMode.formatter.format(getApplicationContext(), batteryLevel, batteryConfigGroup.getRemainingTime(), batteryConfigGroup.state.temperature);

        DashClockIconStyle dashClockIconStyle;
        // Only the icon style is guarded: any failure reading or parsing it falls back to the
        // white number style.
        try {
            dashClockIconStyle = DashClockIconStyle.valueOf(configHelper.getString("dashClockExtensionIconsStyle", DashClockIconStyle.WHITE_NUMBER.name()));
        } catch (Exception ex) {
            dashClockIconStyle = DashClockIconStyle.WHITE_NUMBER;
        }

        int iconId = dashClockIconStyle.resolveIcon(this, batteryLevel);

        DashClockTopTextMode dashClockTopTextMode = DashClockTopTextMode.valueOf(configHelper.getString("dashClockExtensionTopText", DashClockTopTextMode.TIME_TO_CHARGE.name()));
        CharSequence topMessage = dashClockTopTextMode.textProvider.text(getApplicationContext(), getResources(), batteryConfigGroup);

        // The bottom text reuses DashClockTopTextMode, so top and bottom offer the same choices
        // with different defaults.
        DashClockTopTextMode dashClockBottomTextMode = DashClockTopTextMode.valueOf(configHelper.getString("dashClockExtensionBottomText", DashClockTopTextMode.BATTERY_TEMPERATURE.name()));
        CharSequence bottomMessage = dashClockBottomTextMode.textProvider.text(getApplicationContext(), getResources(), batteryConfigGroup);

        DashClockOnClickAction dashClockOnClickAction = DashClockOnClickAction.valueOf(configHelper.getString("dashClockExtensionOnClickAction", DashClockOnClickAction.SHOW_DISCHARGING_CHART.name()));
        Intent intent = dashClockOnClickAction.intentFactory.createIntent(this, 0, null);

        // visible(true) is set on every publish, so this code never hides the extension.
        publishUpdate(new ExtensionData()
                        .visible(true)
                        .icon(iconId)
                        .status(extensionText)
                        .expandedTitle(topMessage.toString())
                        .expandedBody(bottomMessage.toString())
                        .clickIntent(intent)
        );

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ((AbstractRebornBatteryWidgetApplication) getApplication()).dashClockExtension = null;
    }
}
