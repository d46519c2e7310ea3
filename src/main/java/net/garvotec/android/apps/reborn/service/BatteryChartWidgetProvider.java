/*
 * Adds nothing of its own; it gives the chart widget a separate provider class that reuses
 * BatteryWidgetProvider.
 */
package net.garvotec.android.apps.reborn.service;

public class BatteryChartWidgetProvider extends BatteryWidgetProvider {
}
