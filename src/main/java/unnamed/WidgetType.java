package unnamed;

/**
 * The two kinds of home-screen widget: the battery ring (BatteryWidgetProvider) and the battery
 * chart (BatteryChartWidgetProvider). Stored configs hold the constant's name.
 */
public enum WidgetType {
    WIDGET,
    CHART
}
