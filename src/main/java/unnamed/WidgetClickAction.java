/*
 * Lists the actions a widget tap can trigger, each pairing a string resource for its label with
 * the IntentFactory that carries the action out.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum WidgetClickAction {

    /**
     * The trailing comments give each constant's ordinal; inserting or reordering constants shifts
     * them.
     */
    SHOW_CONFIGURATION(StringResources.add_widget_on_click_action_show_configuration, new WidgetHelper(17)),   // 0
    POPUP_SETTINGS_WINDOW(StringResources.add_widget_on_click_action_popup_settings_window, new WidgetHelper(18)),  // 1
    SHOW_BATTERY_INFO(StringResources.add_widget_on_click_action_show_battery_info, new WidgetHelper(19)),    // 2
    SHOW_DISCHARGING_CHART(StringResources.add_widget_on_click_action_discharging_chart, new WidgetHelper(20)),      // 3
    /**
     * Only this action uses a Dispatcher instead of a WidgetHelper; the helpers of the other
     * actions carry distinct numbers from 17 to 22.
     */
    TOP_BATTERY_CONSUMERS(StringResources.add_widget_on_click_action_top_consumers, new Dispatcher(7)),    // 4
    START_TORCH(StringResources.add_widget_on_click_action_torch, new WidgetHelper(21)),   // 5
    DO_NOTHING(StringResources.add_widget_on_click_action_do_nothing, new WidgetHelper(22));    // 6

    public static final Logger log = LoggerFactory.getLogger(WidgetClickAction.class);
    public final IntentFactory action;
    public final int labelRes;

    private WidgetClickAction(int labelRes, IntentFactory action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
