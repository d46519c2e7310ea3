/*
 * Shows battery level history as a line chart next to the lengths of the USB, AC and discharging
 * cycles. onCreateView inflates the layout, caches the chart, texts and icons, and creates the
 * battery receiver. onResume registers that receiver and asks for fresh battery stats, and onPause
 * unregisters it. drawChart turns two LevelHistory sample sets into a solid filled series and a
 * dashed continuation. Their x values are in seconds from a start time rounded to a quarter hour.
 * The visible window's width and centre come from the preferences, so onCreateView must run before
 * drawChart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TreeSet;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.intents.SendUsBatteryStatsIntent;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment showing the battery level chart and the lengths of the charging and discharging cycles.
 */
public class BatteryChartFragment extends Fragment  {

    public static final Logger logger = LoggerFactory.getLogger(BatteryChartFragment.class);
    public final Timer timer = new Timer();
    public LineChartView chartView;
    /**
     * Rightmost x of the solid series, in seconds, as left by the last drawChart call.
     */
    public float maxX = .0f;
    public ChartRefreshTask chartState = null;
    /**
     * Created in onCreateView, registered in onResume and unregistered in onPause.
     */
    public ChartBatteryReceiver batteryInfoReceiver;
    /**
     * TextView showing the length of the USB charging cycle.
     */
    public TextView chargingUsbText;
    /**
     * TextView showing the length of the AC charging cycle.
     */
    public TextView chargingAcText;
    /**
     * TextView showing the length of the discharging cycle.
     */
    public TextView dischargingText;
    /**
     * Icon showing AC adapter icon.
     */
    public ImageView acIcon;
    /**
     * Icon for charging by USB.
     */
    public ImageView usbIcon;
    /**
     * Set in onCreateView; drawChart reads the viewport width and centre from it.
     */
    public ConfigHelper preferences;
    /**
     * Icon for discharing icon.
     */
    public ImageView dischargingIcon;
    public BatteryStatsDTO batteryStats;

    public BatteryChartFragment()
    {
        setHasOptionsMenu(true);
    }

    /**
     * Creates a vertical gradient from a translucent version of the color to the color itself.
     *
     * @param  colorInt Int representing a color.
     * @param  h Height of the gradient.
     * @return Gradient shader.
     */
    public static LinearGradient createGradient(int colorInt, int h) {

        int fillColorInt = Color.argb(0x40, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)); // 64 = 25% alpha

        // The gradient runs from the translucent color at y=0 to the full color at y=h; MIRROR
        // tiling repeats it reversed past either end.
        return new LinearGradient(0, 0, 0, h, fillColorInt, colorInt, Shader.TileMode.MIRROR);
    }

    /**
     * Rounds a millisecond time to the nearest quarter hour in the default time zone, after
     * dropping seconds and milliseconds. Adding 7 before the integer division picks the nearer
     * boundary: minute 37 gives 44/15=2, so :30, and minute 38 gives 45/15=3, so :45. Minutes 53
     * to 59 give 60, which the lenient Calendar rolls into the next hour.
     */
    public static long roundToQuarterHour(long time) {
        Calendar gc = Calendar.getInstance();
        gc.setTimeInMillis(time);
        gc.set(Calendar.MILLISECOND, 0);
        gc.set(Calendar.SECOND, 0);
        long minutes = gc.get(Calendar.MINUTE);
        minutes += 7;
        minutes /= 15;
        minutes *= 15;
        gc.set(Calendar.MINUTE, (int) minutes);
        return gc.getTimeInMillis();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // defines the xml file for the fragment
        View view = inflater.inflate(R.layout.battery_info_fragment, container, false);
        Analytics.logScreen(getActivity(), "Battery Chart Fragment");    // get handles to the LineChartView from the layout

        preferences  = ConfigHelper.getInstance(getActivity());

        chartView = (LineChartView) view.findViewById(ViewIds.helloChart);
        chartView.setVisibility(View.VISIBLE);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.getChartComputator().setViewportChangeListener(new FragmentCallbacks(this, 8));
        // Starts with empty data so the chart can be shown before drawChart supplies any lines.
        chartView.setLineChartData(new LineChartData());
        // With calculation enabled, the chart derives its maximum viewport from the line points,
        // which drawChart relies on after setting the data.
        chartView.setViewportCalculationEnabled(true);

        // cache all the text views popiulated with values
        chargingUsbText = (TextView) view.findViewById(ViewIds.chargingCycleLengthUSB);
        chargingAcText = (TextView) view.findViewById(ViewIds.chargingCycleLengthAC);
        dischargingText = (TextView) view.findViewById(ViewIds.dischargingCycleLength);

        // cache all images for charing types
        acIcon = (ImageView) view.findViewById(ViewIds.chargingCycleLengthACIcon);
        usbIcon = (ImageView) view.findViewById(ViewIds.chargingCycleLengthUSBIcon);
        dischargingIcon = (ImageView) view.findViewById(ViewIds.dischargingCycleLengthIcon);
        batteryInfoReceiver = new ChartBatteryReceiver(this);
        // One listener instance is shared by all three cycle length texts.
        CycleLengthClickListener stil = new CycleLengthClickListener(this);

        chargingUsbText.setOnClickListener(stil);

        chargingAcText.setOnClickListener(stil);

        dischargingText.setOnClickListener(stil);
        return view;

    }

    /**
     * Builds every line, axis and viewport for the chart. Points from cycle make the filled
     * series, and points from last make a dashed series that starts where the filled one ends.
     * Both use the same start time, so their x values line up.
     */
    public final void drawChart(LineChartView chart, LevelHistory cycle, LevelHistory last) {
        List<PointValue> values = new ArrayList<PointValue>();

        // get limit
        FragmentActivity c = requireActivity();
        // Both values are in seconds: 21600 is 6 hours, and mid is the fraction of the window
        // placed left of the newest point.
        float limit = preferences.getFloat("viewPortWidthX", 21600.0F);
        final float mid = preferences.getFloat("viewPortCenterPctX", 0.5f);
        float value = 0;

        // Widths outside 4 hours (14400 s) to 14 days (1.2096E6 s) are logged and replaced by 12
        // hours (43200 s).
        if (limit < 14400.0F || limit > 1.2096E06F) {
            AppLog.instance.warn("Invalid current view port width %s", new Object[]{limit});
            limit = 43200.0F;
        }

        // last_t holds the largest timestamp seen so far, so a sample older than an earlier one is
        // skipped and x never goes back.
        long last_t = Long.MIN_VALUE;
        Long start_time = null;
        // Float.MIN_VALUE is the smallest positive float, so with no samples max_x stays just
        // above zero.
        float max_x = Float.MIN_VALUE;
        for (LevelSample reading : (TreeSet<LevelSample>) cycle.samples) {
            long t = reading.timestamp;

            last_t = Math.max(t, last_t);
            if (start_time == null) {
                // The first sample fixes the origin. Because rounding can go forward, its own x
                // can be negative: a first sample at 10:38 gives an origin of 10:45 and x = -420.
                start_time = roundToQuarterHour(t);
            }

            // The long division truncates to whole seconds before the result becomes a float.
            float xx = (t - start_time) / (1000);
            if(t < last_t)
                continue;
           
            value = reading.level;
            values.add(new PointValue(xx, value));
            max_x = Math.max(max_x, xx);
        }

        // With no cycle samples, the origin is the current time rounded to a quarter hour.
        if (start_time == null)start_time = roundToQuarterHour(System.currentTimeMillis());

        List<PointValue> values1 = new ArrayList<PointValue>();
        maxX = max_x;

        // Establish range around the configured center
        float x1 = max_x - limit * mid;
        float x2 = ChartMath.rightEdge(1.0F, mid, limit, max_x);

        // The dashed series is built only when the solid series has points. It is seeded with a
        // point taken from the end of the solid series, so it starts from that series.
        if (!values.isEmpty()) {
            PointValue beforePoint = (PointValue) ListUtils.fromEnd(values, 1);
            values1.add(beforePoint);
            for (LevelSample reading : (TreeSet<LevelSample>) last.samples) {
                long t = reading.timestamp;

                last_t = Math.max(t, last_t);
                float xx = (t - start_time) / 1000;
                float yy = reading.level;
                values1.add(new PointValue(xx, yy));
            }
        }

        int colorAccented, colorText, colorDisabled;
        TypedValue c1 = new TypedValue();
        // Each theme color attribute is resolved with references followed, and the color is read
        // from TypedValue.data.
        c.getTheme().resolveAttribute(R.attr.palette_accented_color, c1, true);
        colorAccented = c1.data;
        TypedValue c2 = new TypedValue();
        c.getTheme().resolveAttribute(R.attr.palette_text_color, c2, true);
        colorText = c2.data;
        TypedValue c3 = new TypedValue();
        c.getTheme().resolveAttribute(R.attr.palette_disabled_text_color, c3, true);
        colorDisabled = c3.data;
        int lightColorAccent = ThemeUtils.fadeColor(colorAccented);

        ChartLine batteryData = new ChartLine(values);

        int gridColor;
        TypedValue gridValue = new TypedValue();
        c.getTheme().resolveAttribute(R.attr.colorAccent, gridValue, true);
        gridColor  = gridValue.data;
        // The solid line's color comes from the theme's colorAccent, while its fill gradient uses
        // the palette accent color.
        batteryData.setColor(gridColor);
        batteryData.setColor(batteryData.getColor());
        batteryData.setHasPoints(false);
        batteryData.setFilled(true);
        batteryData.setAreaTransparency(0x80);  // 50% alpha
        batteryData.shader = createGradient(colorAccented, chart.getHeight());

        ChartLine averageData = new ChartLine(values1);
        averageData.setHasPoints(false);
        averageData.setFilled(true);
        averageData.setPathEffect(new DashPathEffect(new float[] {10, 20}, 0));
        averageData.setAreaTransparency(64);  // 25% alpha
        // The dashed series uses a faded accent for its gradient, so it reads as lighter than the
        // measured data.
        averageData.shader = createGradient(lightColorAccent, chart.getHeight());

        // An invisible two-point line at y=0 spanning x1 to x2. It makes the calculated maximum
        // viewport cover the whole window even when the data is shorter.
        List<PointValue> values2 = Arrays.asList(new PointValue(x1, 0), new PointValue(x2, 0));
        ChartLine dailyX = new ChartLine(values2);
        dailyX.setColor(Color.TRANSPARENT);
        dailyX.setColor(dailyX.getColor());

        // The axis reaches the later of the window's right edge and the dashed series' last x, or
        // max_x when there is no dashed series. 900 seconds is one quarter hour.
        float axisXMax = Math.max(x2, !values1.isEmpty() ? ((PointValue) ListUtils.fromEnd(values1, 1)).getX() : max_x);
        ChartAxis axisX1 = ChartAxis.fromRange(axisXMax, 900.0F);

        new Date(start_time);
        final long plus = (long)(axisXMax) * 1000L + start_time;
        new Date(plus);
        axisX1.setAutoGenerated(false);
        axisX1.setHasSeparationLine(true);
        // The formatter gets start_time so that axis values in seconds can be shown as clock
        // times.
        axisX1.setFormatter(new TimeAxisFormatter(getActivity(), start_time));
        axisX1.setMaxLabelChars(4);
        axisX1.setTextColor(colorText);
        axisX1.setLineColor(colorDisabled);

        List <Float> ticks = new ArrayList<Float>();

        // ticks at each midnight within the visible range
        Calendar gc = Calendar.getInstance();
        // Walks every quarter hour from the origin to the window's right edge, converted to
        // milliseconds. The origin lies on a quarter-hour boundary, so a local midnight is met
        // exactly and becomes a tick in seconds from the origin.
        for (long time = start_time; time <= 1000.0F * x2 + start_time; time += 15 * 60 * 1000) {
            gc.setTimeInMillis(time);
            if (gc.get(Calendar.HOUR_OF_DAY) == 0 && gc.get(Calendar.MINUTE) == 0) {
                ticks.add((float) ((time - start_time) / 1000));
            }
        }
        List<AxisValue> labels = new ArrayList<AxisValue>();
        for (float tick : ticks) {
            AxisValue label = new AxisValue(tick);

            labels.add(label);
        }
        // Used as the top x axis (see setAxisXTop). It draws one line and label per midnight.
        ChartAxis axisY2 = new ChartAxis(labels);

        TypedValue axisColor = new TypedValue();
        c.getTheme().resolveAttribute(R.attr.colorAccent, axisColor, true);
        axisY2.setLineColor(axisColor.data);
        axisY2.setTextColor(colorText);
        axisY2.setHasSeparationLine(true);
        axisY2.setHasLines(true);
        axisY2.lineWidth = getResources().getDimensionPixelSize(R.dimen.chart_day_axis_line_stroke_width);
        TimeAxisFormatter dayFormatter = new TimeAxisFormatter(c, start_time);
        axisY2.setFormatter(dayFormatter);

        // The label width is measured by formatting 22:44, whose hour and minute both have two
        // digits, and that width is applied to both time axes.
        DateFormat format = (SimpleDateFormat) dayFormatter.dateFormat;
        Calendar sampleTime = Calendar.getInstance();
        sampleTime.set(Calendar.HOUR_OF_DAY, 22);
        sampleTime.set(Calendar.MINUTE, 44);
        int numberOfCharacters = format.format(sampleTime.getTime()).length();

        axisX1.setMaxLabelChars(numberOfCharacters);
        axisY2.setMaxLabelChars(numberOfCharacters);

        // Left axis for the 0 to 100 percent level, in steps of 10, shown with a percent
        // formatter.
        ChartAxis axisY1 = ChartAxis.fromRange(100, 10);
        axisY1.setTextColor(colorText);
        axisY1.setLineColor(colorDisabled);
        axisY1.setFormatter(new PercentFormatter());
        axisY1.setMaxLabelChars(5);
        axisY1.setHasSeparationLine(true);

        // The right axis has fully transparent text and zero label characters, so it adds only
        // faded 5-unit lines without labels.
        ChartAxis detailAxis = ChartAxis.fromRange(100f, 5f);
        detailAxis.setTextColor(0);
        detailAxis.setHasSeparationLine(true);
        detailAxis.setLineColor(ThemeUtils.fadeColor(colorDisabled));
        detailAxis.setMaxLabelChars(0);

        // Lines are added in this order: solid data, dashed continuation, invisible window line.
        List<Line> lines = new ArrayList<>();
        lines.add(batteryData);
        lines.add(averageData);
        lines.add(dailyX);
        LineChartData axisData = new LineChartData();
        new ArrayList<>();

        axisData.setLines(lines);
        axisData.setAxisXTop(axisY2);
        axisData.setAxisXBottom(axisX1);
        axisData.setAxisYLeft(axisY1);
        axisData.setAxisYRight(detailAxis);

        // assign whole data object to the chart
        chart.setVisibility(View.VISIBLE);
        // Setting the data lets the chart recompute its maximum viewport, which is read back next.
        chart.setLineChartData(axisData);

        // prepare viewport
        Viewport maxViewPort = chart.getMaximumViewport();
        // The returned viewport is copied before its y range is pinned to 0 to 100, so the chart's
        // own object is not edited in place.
        maxViewPort = new Viewport(maxViewPort);
        maxViewPort.bottom = 0;
        maxViewPort.top = 100;
        chart.setMaximumViewport(maxViewPort);
        // The current view keeps the 0 to 100 y range and shows only the x1 to x2 window.
        Viewport currentViewPort = new Viewport(maxViewPort);
        currentViewPort.left = x1;
        currentViewPort.right = x2;

        // and set current state
        logger.debug("Current viewport {} - {}", currentViewPort.left, currentViewPort.right);
        chart.setCurrentViewport(currentViewPort);
    }

    @Override
    public final void onPause() {
        super.onPause();

        Context context = getActivity();

        // The receiver is null if no view was ever created, and the context is null once the
        // fragment is detached; this call pairs with the registration in onResume.
        if (batteryInfoReceiver != null && context != null) {
            BatteryLog.log("[BICR] Unregistering BatteryInfoChangedReceiver... ");
            context.unregisterReceiver(batteryInfoReceiver);
        }
    }



    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = requireActivity();

        BatteryLog.log("[BICR] Registering BatteryInfoChangedReceiver... ");
        ContextHelper.registerReceiver(activity, batteryInfoReceiver, BatteryInfoChangedReceiver.batteryStatsFilter, 2);

        BatteryLog.log("[BICR] Asking for battery stats update from BatteryChartFragment... ");
        // Asks for stats right away so the receiver gets data without waiting for the next battery
        // change.
        ContextHelper.sendIntent(activity, new SendUsBatteryStatsIntent(activity));
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Marks the fragment as visible to the user each time its state is saved.
        setUserVisibleHint(true);
    }



}
