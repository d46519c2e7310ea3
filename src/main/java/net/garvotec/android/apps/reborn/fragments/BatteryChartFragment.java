/*
 * Shows a battery level chart next to charge and discharge cycle lengths and how long the current
 * state has lasted. onCreateView binds the chart and text views, gives one ChartPreferences object
 * to both the range-scale listener and updateChart2, and then calls updateChart2. updateChart2
 * reads the application's BatteryStats, fills the text views, loads the recorded and predicted
 * data sets into the chart and sets the visible time window from the stored offset and range. The
 * static helpers build DataSetSnapshot objects by turning boot-relative update times into
 * wall-clock times, and they use no instance fields.
 */
package net.garvotec.android.apps.reborn.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.commons.charting.LineChartComponent;

import unnamed.ChartRangeScaleListener;
import unnamed.DataSetSnapshot;
import unnamed.ChartSnapshots;
import unnamed.BatteryStats;
import unnamed.ChartPreferences;
import unnamed.Logger;
import unnamed.BatteryTimeFormatter;
import unnamed.DurationFormatter;
import unnamed.DataSet;
import unnamed.BatteryUpdate;
import unnamed.R;
import unnamed.StringResources;
import unnamed.ViewIds;

public class BatteryChartFragment extends Fragment {

    private LineChartComponent chartView;
    private TextView chargingCycleLengthView;
    private TextView dischargingCycleLengthView;
    private TextView delta1PercentView;
    private TextView delta1PercentTitleView;
    private TextView dischargingChargingForLabelView;
    private TextView dischargingChargingForValueView;

    /**
     * Left empty because the platform recreates fragments through a public no-argument
     * constructor; the views are bound later, in onCreateView.
     */
    public BatteryChartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View batteryFragment = inflater.inflate(R.layout.battery_info_fragment, container, false);
        batteryFragment.setDrawingCacheEnabled(true);

        // The listener and updateChart2 share this one preferences object, so an offset correction
        // written in updateChart2 goes into the same object the listener holds.
        final ChartPreferences sp = new ChartPreferences(getActivity());

        chartView = (LineChartComponent) batteryFragment.findViewById(R.id.batteryInfoChart);
        chartView.setRangeScaleChangedListener(new ChartRangeScaleListener(this, sp));

        delta1PercentView = (TextView) batteryFragment.findViewById(ViewIds.delta1Percent);
        chargingCycleLengthView = (TextView) batteryFragment.findViewById(R.id.chargingCycleLength);
        dischargingCycleLengthView = (TextView) batteryFragment.findViewById(ViewIds.dischargingCycleLength);
        delta1PercentTitleView = (TextView) batteryFragment.findViewById(ViewIds.delta1PercentTitle);

        dischargingChargingForLabelView = (TextView) batteryFragment.findViewById(ViewIds.dischargingChargingFor_Label);
        dischargingChargingForValueView = (TextView) batteryFragment.findViewById(ViewIds.dischargingChargingFor_Value);

        updateChart2(sp);
        return batteryFragment;
    }

    public void reset() {
    }

    /**
     * Any failure, such as a null activity after the fragment is detached or views that are not
     * yet bound, is caught below and only logged, so the views keep their previous contents.
     */
    public void updateChart2(ChartPreferences sp) {

        try {
            Logger.debug("@#@ updateChart() called...");

            AbstractRebornBatteryWidgetApplication app = (AbstractRebornBatteryWidgetApplication) getActivity().getApplication();
            BatteryStats batteryStats = app.getBatteryStats();

            // This is long division, so it is skipped when a sample count is zero, and that cycle
            // length is shown as "n/a" instead.
            long chargingSpeed = sp.getChargingSampleCount() != 0 ? sp.getChargingTimeTotal() / sp.getChargingSampleCount() : 0;
            long dischargingSpeed = sp.getDischargingSampleCount() != 0 ? sp.getDischargingTimeTotal() / sp.getDischargingSampleCount() : 0;
            Logger.debug("@#@ chargingSpeed(" + chargingSpeed + ")=" + sp.getChargingTimeTotal() + "/" + sp.getChargingSampleCount());
            Logger.debug("@#@ dischargingSpeed(" + dischargingSpeed + ")=" + sp.getDischargingTimeTotal() + "/" + sp.getDischargingSampleCount());

            long time = System.currentTimeMillis();

            // The per-sample average is multiplied by 100 before formatting; for example, 360,000
            // ms over 10 samples gives 36,000 ms, which is shown as a 3,600,000 ms duration.
            chargingCycleLengthView.setText(sp.getChargingSampleCount() != 0 ? DurationFormatter.formatDuration(getActivity(), (long) (chargingSpeed * (long) 100f)) : getString(
                    StringResources.quantity_na));
            dischargingCycleLengthView.setText(sp.getDischargingSampleCount() != 0 ? DurationFormatter.formatDuration(getActivity(), (long) (dischargingSpeed * (long) 100f)) : getString(
                    StringResources.quantity_na));

            delta1PercentTitleView.setText(batteryStats
                    .isDischarging() ? StringResources.battery_chart_fragment_delta_1_percent_discharging : StringResources.battery_chart_fragment_delta_1_percent_charging);
            // A delta of -1 marks an unknown value, so n/a is shown instead of a formatted delta.
            delta1PercentView.setText(batteryStats.getDelta1PercentTime() != -1 ? DurationFormatter.formatDelta(getResources(), batteryStats.getDelta1PercentTime(), 0) : getString(
                    StringResources.quantity_na));

            dischargingChargingForLabelView.setText(batteryStats
                    .isDischarging()
                    ? StringResources.battery_chart_fragment_discharging_for
                    : StringResources.battery_chart_fragment_charging_for);
            dischargingChargingForValueView.setText(BatteryTimeFormatter.formatStateDuration(getActivity(), batteryStats));

            // Both snapshots are computed from the same captured time, so the data and the
            // displayed window agree on the current instant.
            ChartSnapshots snapshots = new ChartSnapshots(batteryStats, time).compute();

            DataSetSnapshot predicitionSnapshot = snapshots.getPrediction();
            DataSetSnapshot recordedSnapshot = snapshots.getRecorded();

            DataSet predictionDataSet = predicitionSnapshot.getDataSet();
            DataSet recordedDataSet = recordedSnapshot.getDataSet();
            chartView.setPredictionDataSet(predictionDataSet);
            chartView.setYScaleRange(0, 100);
            chartView.setBatteryDataSet(recordedDataSet);

            float scale = sp.getChartScale();
            // The window ends at now plus the stored offset and reaches back by the stored range;
            // for example, an offset of 0 and a range of 3,600,000 ms show the last hour.
            long after = time + sp.getChartOffset();
            long before = after - sp.getChartRange();

            long dataSetStartTime = Math.min(recordedSnapshot.getStartTime(), predicitionSnapshot.getStartTime());
            long dataSetEndTime = Math.max(recordedSnapshot.getEndTime(), predicitionSnapshot.getEndTime());

            // re-center the displayed range on now when it does not overlap the data
            if (!(dataSetEndTime >= before) || !(dataSetStartTime <= after)) {
                Logger.warn("Correction needed.");
                long halfTimeDelta = (after - before) / 2;
                before = time - halfTimeDelta;
                after = time + halfTimeDelta;
                // Storing half the range as the offset keeps the next call's window the same:
                // after becomes time plus half the range, and before becomes after minus the
                // range. For example, a range of 7,200,000 ms gives an offset of 3,600,000 ms,
                // which is one hour on each side of now.
                sp.setChartOffset(halfTimeDelta);
            } else {
                Logger.debug("Chart range is OK (" + new Date(dataSetEndTime) + "> " + new Date(before) + " && " + new Date(
                        dataSetStartTime) + "<" + new Date(after) + ")");
            }

            Logger.debug("@#@/$%$ setting range to " + new Date(before) + "..." + new Date(after) + "," + sp.getChartOffset() + "," + sp
                    .getChartRange() + ",scale=" + scale);
            chartView.setDisplayedRange(before, after, scale);

        } catch (Exception e) {
            Logger.error("Error updating charts. ", e);
        }
    }

    /**
     * Builds the recorded level series with wall-clock x values and reports its earliest and
     * latest timestamps. The first null element ends the scan, so any entries after it are
     * ignored, and empty stats skip the array entirely. If no point is added, both bounds fall
     * back to the current time, which gives a zero-length span at now instead of the MAX and MIN
     * starting values.
     */
    public static DataSetSnapshot createDataSets(BatteryStats batteryStats, BatteryUpdate[] batteryUpdates) {
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        DataSet batteryLevelDataSet = new DataSet();
        long offset = getBootTimeOffset();
        if (!batteryStats.isEmpty()) {
            for (BatteryUpdate updateFromRestart : batteryUpdates) {
                if (updateFromRestart == null) {
                    break;
                }
                long timestamp = offset + updateFromRestart.elapsedTime;
                batteryLevelDataSet.add(timestamp, updateFromRestart.level);
                min = Math.min(timestamp, min);
                max = Math.max(timestamp, max);
            }
        }

        final long currentTimeMillis = System.currentTimeMillis();
        min = min == Long.MAX_VALUE ? currentTimeMillis : min;
        max = max == Long.MIN_VALUE ? currentTimeMillis : max;

        return new DataSetSnapshot(batteryLevelDataSet, min, max);
    }

    /**
     * Wall-clock time minus the time since boot gives the approximate wall-clock time of boot, and
     * adding an elapsedRealtime value to it converts that value to wall-clock time. For example, a
     * wall clock of 1,000,000 with 400,000 since boot gives 600,000, so an update at 350,000 maps
     * to 950,000.
     */
    private static long getBootTimeOffset() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * Builds a two-point straight-line prediction from the first update's level to a target level.
     * While discharging, or while charging below 100, the line ends at chargingTime with a target
     * of 0 or 100 respectively. While charging at 100, it instead ends at now plus timePerPercent
     * times 100 with a target of 0; for example, 60,000 ms per percent ends 6,000,000 ms from now.
     * With empty stats the set stays empty, the start is now and the end is chargingTime. When the
     * stats are not empty, firstUpdate must not be null.
     */
    public static DataSetSnapshot createPredictionDataSets(BatteryStats batteryStats, BatteryUpdate firstUpdate, long chargingTime) {
        long lastTimestamp = chargingTime;
        DataSet predictionDataSet = new DataSet();

        long firstTimestamp = System.currentTimeMillis();

        if (!batteryStats.isEmpty()) {
            firstTimestamp = firstUpdate.elapsedTime + getBootTimeOffset();
            predictionDataSet.add(firstTimestamp, firstUpdate.level);

            if (batteryStats.isDischarging()) {
                predictionDataSet.add(lastTimestamp, 0);
            } else {
                if (firstUpdate.level == 100) {
                    lastTimestamp = System.currentTimeMillis() + (batteryStats.getTimePerPercent() * 100L);
                    predictionDataSet.add(lastTimestamp, 0);
                } else {
                    predictionDataSet.add(lastTimestamp, 100);
                }
            }
        }

        return new DataSetSnapshot(predictionDataSet, firstTimestamp, lastTimestamp);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        setUserVisibleHint(true);
    }
}
