package unnamed;

import android.content.DialogInterface;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

/**
 * Moves themes between the screensaver's settings and WidgetInfo: apply writes a theme's ring,
 * text and background settings under the screensaver's keys and refreshes the preview; current
 * reads them back into a new theme. kind tells its makers apart; every kind does the same.
 */
public final class ThemeSelectionHandler {
    public final DayDreamConfigurationActivity activity;
    public final int kind;

    public ThemeSelectionHandler(DayDreamConfigurationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void apply(WidgetInfo theme) {
        ConfigHelper preferences = ConfigHelper.getInstance(activity);
        preferences.putValue(theme.progressColor, "dayDreamRemainingLineColor");
        preferences.putValue(theme.trackColor, "dayDreamBatterySpentColor");
        preferences.putValue(theme.textColor, "dayDreamTextColor");
        preferences.putValue(theme.ringWidthDivisor, "dayDreamRemainingLineWidth");
        preferences.putValue(theme.percentScale, "dayDreamBatterySpentLineWidth");
        preferences.putString("dayDreamInnerTextFormatter", theme.textFormat.name());
        preferences.putValue(theme.backgroundColor, "dayDreamInnerColor");
        activity.refresh();
    }

    public WidgetInfo current() {
        ClassicRenderer renderer = new ClassicRenderer();
        ConfigHelper preferences = ConfigHelper.getInstance(activity);
        DayDreamConfigurationActivity.applyPreviewStyle(renderer, preferences);
        WidgetInfo theme = new WidgetInfo();
        theme.progressColor = renderer.progressColor;
        theme.trackColor = renderer.trackColor;
        theme.textColor = renderer.textColor;
        theme.ringWidthDivisor = renderer.ringWidthDivisor;
        theme.percentScale = renderer.percentScale;
        theme.textFormat = BatteryFormats.valueOf(preferences.getString("dayDreamInnerTextFormatter", "BATTERY_REMAINING_PERCENT_SIGN"));
        theme.backgroundColor = renderer.backgroundColor;
        return theme;
    }

    /** Closes the theme dialog. */
    public void close(DialogInterface dialog) {
        dialog.dismiss();
    }
}
