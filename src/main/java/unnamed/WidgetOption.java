package unnamed;

import net.garvotec.android.apps.reborn.activities.AddChartWidgetActivity;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.service.BatteryChartWidgetProvider;
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider;

/**
 * The widgets the main screen offers to pin: the provider the launcher adds and the screen that
 * configures the new widget.
 */
public enum WidgetOption {
    BATTERY_WIDGET(StringResources.battery_widget, BatteryWidgetProvider.class, AddWidgetActivity.class),
    CHART_WIDGET(StringResources.battery_chart_widget, BatteryChartWidgetProvider.class, AddChartWidgetActivity.class);

    public final int titleRes;
    public final Class<?> providerClass;
    public final Class<?> configActivityClass;

    WidgetOption(int titleRes, Class<?> providerClass, Class<?> configActivityClass) {
        this.titleRes = titleRes;
        this.providerClass = providerClass;
        this.configActivityClass = configActivityClass;
    }
}
