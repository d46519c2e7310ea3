package unnamed;

import android.content.Intent;

/**
 * What a tap on the DashClock extension opens. The main screen is named by its class name: it is
 * the launcher activity, MainActivityBeta.
 */
public enum DashClockOnClickAction implements PreferenceEntry {
    SHOW_BATTERY_INFO(StringResources.add_widget_on_click_action_show_battery_info, (context, id, info) -> new Intent()
            .setClassName(context, "net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta")
            .putExtra("extra.TabToShow", "Battery Info")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)),
    SHOW_DISCHARGING_CHART(StringResources.add_widget_on_click_action_discharging_chart, (context, id, info) -> new Intent()
            .setClassName(context, "net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta")
            .putExtra("extra.TabToShow", "Chart Tab")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)),
    // No component: DashClock then opens nothing.
    DO_NOTHING(StringResources.add_widget_on_click_action_do_nothing, (context, id, info) -> null);

    public final int titleResId;
    public final IntentFactory intentFactory;

    DashClockOnClickAction(int titleResId, IntentFactory intentFactory) {
        this.titleResId = titleResId;
        this.intentFactory = intentFactory;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
