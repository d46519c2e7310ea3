/*
 * Lets the user configure a chart widget and shows a live preview of it. populateContent binds
 * four color pickers and an on-click spinner to the widget config. onResume registers a battery
 * receiver and asks for battery stats. refresh draws only once the preview container's size and
 * batteryStats are both known. Each refresh copies the configured colors into the shared
 * chartStyle, draws the chart into a new bitmap, and puts that bitmap and a background bitmap on
 * two image views.
 */
package net.garvotec.android.apps.reborn.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;
import net.garvotec.android.apps.reborn.intents.SendUsBatteryStatsIntent;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.AdPlacement;
import unnamed.BatteryReceiver;
import unnamed.DebugLog;
import unnamed.PreviewRefreshable;
import unnamed.R;
import unnamed.ContextHelper;
import unnamed.SharedUtils;
import unnamed.StringResources;
import unnamed.ThemeUtils;
import unnamed.ViewIds;
import unnamed.WidgetColorSource;
import unnamed.LineChartRenderer;
import unnamed.UpdateServiceHelper;
import unnamed.WidgetInfo;
import unnamed.WidgetType;
import unnamed.ActiveOfferSource;

/**
 * Activity for configuring a chart widget
 */
public class AddChartWidgetActivity extends AbstractAddWidgetActivity implements PreviewRefreshable {

    public static final Logger LOGGER = LoggerFactory.getLogger(AddChartWidgetActivity.class);
    /**
     * Chart style reused by every refresh; created in onCreate with text size 16 and recolored
     * from the widget config on each refresh.
     */
    public LineChartRenderer chartStyle;
    /**
     * Display density factor read in onCreate, used to scale the preview padding.
     */
    public float density;
    /**
     * Receiver created and registered in onResume and unregistered in onPause.
     */
    public BatteryReceiver batteryReceiver;
    /**
     * Latest battery stats; while this is null, refresh leaves the preview untouched.
     */
    public BatteryStatsDTO batteryStats = null;
    /**
     * Pixel size of the preview container, captured in initWidgetUi; a zero here also keeps
     * refresh from drawing.
     */
    public int widgetWidth;
    public int widgetHeight;

    /**
     * Copies the widget's prediction, history and scale colors onto the renderer and derives both
     * fill colors from them. The chained assignments store each line color before its fill is
     * computed from it. For a fully opaque history color, alpha 255 becomes 255 * 3 / 4 = 191
     * after integer division.
     */
    public static void initDefaultColors(WidgetInfo info, LineChartRenderer chartStyle) {
        // The prediction fill is ThemeUtils.fadeColor applied to the prediction line color, which
        // the inner assignment stores first.
        chartStyle.predictionChartAreaColor = ThemeUtils.fadeColor(chartStyle.predictionChartAreaLineColor = info.predictionLineColor);
        // history fill is the history line color at 3/4 of its alpha
        chartStyle.chartAreaColor = Color.argb(
                ((Color.alpha(chartStyle.chartAreaLineColor = info.historyLineColor) * 3) / 4),
                Color.red(chartStyle.chartAreaLineColor),
                Color.green(chartStyle.chartAreaLineColor),
                Color.blue(chartStyle.chartAreaLineColor)
        );
        // Axis and labels share the single scale color.
        chartStyle.axisColor = chartStyle.labelColor = info.scaleColor;
        DebugLog.log("DEFAULT_SCALE_COLOR = 0x%08x, DEFAULT_HISTORY_LINE_COLOR = 0x%08x, DEFAULT_PREDICTION_LINE_COLOR = 0x%08x ",
                new Object[]{chartStyle.axisColor, chartStyle.chartAreaLineColor, chartStyle.predictionChartAreaLineColor});
    }

    @Override
    public final List<AdPlacement> getSupportedWidgetTypes() {
        return Arrays.asList(AdPlacement.CONFIGURE_WIDGET_NATIVE, AdPlacement.CONFIGURE_WIDGET);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.add_chart_widget_activity;
    }

    @Override
    public final String getScreenName() {
        return "Add Chart Widget Activity";
    }

    @Override
    public final WidgetType getWidgetType() {
        return WidgetType.CHART;
    }

    @Override
    public final void populateContent(ViewGroup contentView, WidgetInfo existingWidgetInfo) {
        attachColorPicker(this,
                contentView,
                colorSetters,
                colorViews,
                ViewIds.colorOptionBackgroundContent,
                ViewIds.colorOptionBackground,
                new WidgetColorSource(existingWidgetInfo, 0),
                1,
                StringResources.add_widget_chart_background_color);

        SharedUtils.bindColorOption(this,
                contentView,
                colorSetters,
                colorViews,
                ViewIds.colorOptionBackgroundContent,
                ViewIds.colorOptionScaleColors,
                new WidgetColorSource(existingWidgetInfo, 1),
                2,
                StringResources.add_widget_chart_chart_scale_color,
                true);

        SharedUtils.bindColorOption(this,
                contentView,
                colorSetters,
                colorViews,
                ViewIds.colorOptionBackgroundContent,
                ViewIds.colorOptionHistoryLineColor,
                new WidgetColorSource(existingWidgetInfo, 2),
                3,
                StringResources.add_widget_chart_history_line_color,
                true);

        SharedUtils.bindColorOption(this,
                contentView,
                colorSetters,
                colorViews,
                ViewIds.colorOptionBackgroundContent,
                ViewIds.colorOptionPredictionLineColor,
                new WidgetColorSource(existingWidgetInfo, 3),
                4,
                StringResources.add_widget_chart_prediction_line_color,
                true);

        SharedUtils.bindSpinner(this,
                contentView,
                ViewIds.spinnerOnClickAction,
                R.array.add_widget_activity_on_click_action_values,
                new WidgetColorSource(existingWidgetInfo, 4),
                this);
    }

    @Override
    public final void refresh() {
        // Drawing needs a measured preview and battery stats; until both exist the call returns
        // without touching the views.
        if (widgetWidth > 0 && widgetHeight > 0 && batteryStats != null) {
            // Removes 20dp of padding from each dimension: at density 2.0 a 400 x 200 px container
            // gives a 360 x 160 px bitmap.
            float padding = density * 20.0F;
            int width = (int) (widgetWidth - padding);
            int height = (int) (widgetHeight - padding);
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Colors are reapplied from the current config on every call, so a changed color
            // option shows up on the next refresh.
            initDefaultColors(getWidgetConfig(), chartStyle);
            // drawChart receives the height before the width, plus the current time in
            // milliseconds.
            UpdateServiceHelper.drawChart(chartStyle,
                    AddChartWidgetActivity.this,
                    batteryStats,
                    System.currentTimeMillis(),
                    density,
                    height,
                    width,
                    new Canvas(bm));
            ((ImageView) findViewById(ViewIds.chartBkgImg)).setImageBitmap(UpdateServiceHelper.createBackgroundBitmap(getWidgetConfig()));
            ((ImageView) findViewById(ViewIds.chartImg)).setImageBitmap(bm);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // init density
        this.density = getResources().getDisplayMetrics().density;
        // set some default values
        chartStyle = new LineChartRenderer();
        chartStyle.textSize = 16;
        // density and chartStyle are assigned before the base onCreate, so they already exist if
        // that call leads to refresh.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters the receiver that onResume registered.
        if (this.batteryReceiver != null) {
            unregisterReceiver(this.batteryReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh receiver is made on every resume to pair with the unregister in onPause. It is
        // registered as exported for the battery-stats filter, and then a battery-stats request
        // intent is sent.
        this.batteryReceiver = new BatteryReceiver(this);
        ContextHelper.registerReceiver(this, this.batteryReceiver, BatteryInfoChangedReceiver.batteryStatsFilter, RECEIVER_EXPORTED);
        ContextHelper.sendIntent(this, new SendUsBatteryStatsIntent(this));
    }

    @Override
    public final void initWidgetUi() {
        SharedUtils.setExpandableHeaderText(getContentView(), ViewIds.addWidgetOnClickAction, StringResources.configurable_elements_view_on_click_action);
        SharedUtils.setExpandableHeaderText(getContentView(), ViewIds.addWidgetChartColors, StringResources.add_widget_chart_colors);
        View view = getContentView().findViewById(ViewIds.addChartWidgetPreviewContainer);
        LOGGER.isDebugEnabled();
        // If the container has not been laid out yet, both sizes are 0 and the refresh below draws
        // nothing.
        this.widgetWidth = view.getWidth();
        this.widgetHeight = view.getHeight();

        refresh();
    }

    @Override
    public final String getWidgetName() {
        return "add_chart_widget";
    }

}
