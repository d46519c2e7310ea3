/*
 * Lists the five things a tap on the notification can do, each holding the string resource of its
 * title for a settings list.
 */
package unnamed;

/**
 * What a tap on the notification does.
 */
public enum StatusBarClickAction implements PreferenceEntry {
    SHOW_BATTERY_INFO(StringResources.add_widget_on_click_action_show_battery_info),
    SHOW_DISCHARGING_CHART(StringResources.add_widget_on_click_action_discharging_chart),
    POPUP_SETTINGS_WINDOW(StringResources.add_widget_on_click_action_popup_settings_window),
    TORCH(StringResources.add_widget_on_click_action_torch),
    DO_NOTHING(StringResources.add_widget_on_click_action_do_nothing);

    public final int titleResId;

    StatusBarClickAction(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Fulfils PreferenceEntry by returning the title resource given to the constant.
     */
    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
