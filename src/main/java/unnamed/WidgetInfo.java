package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * The stored configuration of one home-screen widget: its type and size, what a tap does, the
 * ring's colours and text (battery widget) and the chart's colours (chart widget). Each widget's
 * values sit in the "WidgetConfigHolder" preferences under keys that start with its id.
 */
public class WidgetInfo {
    public WidgetType widgetType = WidgetType.WIDGET;
    /**
     * Size of the widget in dp as the launcher last reported it; 0 until a resize is reported.
     */
    public int width;
    public int height;
    /**
     * False while the widget has just been added and its configuration screen was not saved yet.
     */
    public boolean setupComplete = true;
    public WidgetClickAction onClickAction = WidgetClickAction.SHOW_CONFIGURATION;

    // The battery widget's ring
    public boolean useDockConfig;
    public int progressColor = -16738680;
    public int trackColor = -7829368;
    public int textColor = -1;
    public int ringWidthDivisor = 15;
    public int percentScale = 100;
    public BatteryFormats textFormat = BatteryFormats.BATTERY_REMAINING_PERCENT_SIGN;
    public int backgroundColor = 0;
    public boolean shadowEnabled;
    public float shadowRadius = 3.0f;
    public float shadowDx = 3.0f;
    public float shadowDy = 3.0f;
    public int shadowColor = -1442840576;
    public int iconColor = -1;
    public boolean showIcon;
    /**
     * When set, the ring takes its colour from colorTable (a percent colour palette, by default
     * red up to 10 %, orange up to 25 %, green above) by level.
     */
    public boolean useLevelTable;
    public String colorTable = "10,-10000;25,-2300;100,-ff3801";

    // The chart widget: Integer.MIN_VALUE is black at half opacity.
    public int chartBackgroundColor = Integer.MIN_VALUE;
    public int scaleColor = -7829368;
    public int historyLineColor = -16738680;
    public int predictionLineColor = -26624;

    // The screensaver's theme picker: the id a theme is stored under.
    public int themeId;
    // The screensaver's background behind the ring (backgroundColor is the ring's inner colour).
    public int screenBackgroundColor = 0xff000000;

    /**
     * Reads the values stored under prefix; keys that are absent keep their defaults.
     */
    public static WidgetInfo load(SharedPreferences prefs, String prefix) {
        WidgetInfo info = new WidgetInfo();
        String p = prefix + "_";
        info.widgetType = WidgetType.valueOf(prefs.getString(p + "widgetType", info.widgetType.name()));
        info.width = prefs.getInt(p + "width", info.width);
        info.height = prefs.getInt(p + "height", info.height);
        info.setupComplete = prefs.getBoolean(p + "setupComplete", info.setupComplete);
        info.onClickAction = WidgetClickAction.valueOf(prefs.getString(p + "onClickAction", info.onClickAction.name()));
        info.useDockConfig = prefs.getBoolean(p + "useDockConfig", info.useDockConfig);
        info.progressColor = prefs.getInt(p + "progressColor", info.progressColor);
        info.trackColor = prefs.getInt(p + "trackColor", info.trackColor);
        info.textColor = prefs.getInt(p + "textColor", info.textColor);
        info.ringWidthDivisor = prefs.getInt(p + "ringWidthDivisor", info.ringWidthDivisor);
        info.percentScale = prefs.getInt(p + "percentScale", info.percentScale);
        info.textFormat = BatteryFormats.valueOf(prefs.getString(p + "textFormat", info.textFormat.name()));
        info.backgroundColor = prefs.getInt(p + "backgroundColor", info.backgroundColor);
        info.shadowEnabled = prefs.getBoolean(p + "shadowEnabled", info.shadowEnabled);
        info.shadowRadius = prefs.getFloat(p + "shadowRadius", info.shadowRadius);
        info.shadowDx = prefs.getFloat(p + "shadowDx", info.shadowDx);
        info.shadowDy = prefs.getFloat(p + "shadowDy", info.shadowDy);
        info.shadowColor = prefs.getInt(p + "shadowColor", info.shadowColor);
        info.iconColor = prefs.getInt(p + "iconColor", info.iconColor);
        info.showIcon = prefs.getBoolean(p + "showIcon", info.showIcon);
        info.useLevelTable = prefs.getBoolean(p + "useLevelTable", info.useLevelTable);
        info.colorTable = prefs.getString(p + "colorTable", info.colorTable);
        info.chartBackgroundColor = prefs.getInt(p + "chartBackgroundColor", info.chartBackgroundColor);
        info.scaleColor = prefs.getInt(p + "scaleColor", info.scaleColor);
        info.historyLineColor = prefs.getInt(p + "historyLineColor", info.historyLineColor);
        info.predictionLineColor = prefs.getInt(p + "predictionLineColor", info.predictionLineColor);
        return info;
    }

    /**
     * Writes every value of info under the widget's id; the caller commits.
     */
    public static void save(SharedPreferences.Editor edit, int widgetId, WidgetInfo info) {
        String p = widgetId + "_";
        edit.putString(p + "widgetType", info.widgetType.name());
        edit.putInt(p + "width", info.width);
        edit.putInt(p + "height", info.height);
        edit.putBoolean(p + "setupComplete", info.setupComplete);
        edit.putString(p + "onClickAction", info.onClickAction.name());
        edit.putBoolean(p + "useDockConfig", info.useDockConfig);
        edit.putInt(p + "progressColor", info.progressColor);
        edit.putInt(p + "trackColor", info.trackColor);
        edit.putInt(p + "textColor", info.textColor);
        edit.putInt(p + "ringWidthDivisor", info.ringWidthDivisor);
        edit.putInt(p + "percentScale", info.percentScale);
        edit.putString(p + "textFormat", info.textFormat.name());
        edit.putInt(p + "backgroundColor", info.backgroundColor);
        edit.putBoolean(p + "shadowEnabled", info.shadowEnabled);
        edit.putFloat(p + "shadowRadius", info.shadowRadius);
        edit.putFloat(p + "shadowDx", info.shadowDx);
        edit.putFloat(p + "shadowDy", info.shadowDy);
        edit.putInt(p + "shadowColor", info.shadowColor);
        edit.putInt(p + "iconColor", info.iconColor);
        edit.putBoolean(p + "showIcon", info.showIcon);
        edit.putBoolean(p + "useLevelTable", info.useLevelTable);
        edit.putString(p + "colorTable", info.colorTable);
        edit.putInt(p + "chartBackgroundColor", info.chartBackgroundColor);
        edit.putInt(p + "scaleColor", info.scaleColor);
        edit.putInt(p + "historyLineColor", info.historyLineColor);
        edit.putInt(p + "predictionLineColor", info.predictionLineColor);
    }

    /**
     * Removes every value stored under the widget's id; the caller commits.
     */
    public static void remove(SharedPreferences prefs, SharedPreferences.Editor edit, int widgetId) {
        String p = widgetId + "_";
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(p)) {
                edit.remove(entry.getKey());
            }
        }
    }

    @Override
    public String toString() {
        return "WidgetInfo{" + widgetType + ", " + width + "x" + height + ", onClick=" + onClickAction
                + ", setupComplete=" + setupComplete + "}";
    }
}
