package unnamed;

import android.content.Context;
import android.widget.TextView;

import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

/**
 * Draws the battery chart and the cycle lengths from each battery stats broadcast, and from the
 * first one on asks for fresh stats every minute.
 */
public final class ChartBatteryReceiver extends BatteryInfoChangedReceiver {
    public final BatteryChartFragment fragment;

    public ChartBatteryReceiver(BatteryChartFragment fragment) {
        super("BatteryChartFragment");
        this.fragment = fragment;
    }

    @Override
    public void batteryStatsUpdated(BatteryStatsDTO mainBatteryStats, BatteryStatsDTO dockBatteryStats) {
        BatteryChartFragment fragment = this.fragment;
        Context context = fragment.getActivity();
        if (context == null) {
            return;
        }
        fragment.batteryStats = mainBatteryStats;
        fragment.drawChart(fragment.chartView, LevelHistory.recorded(mainBatteryStats.samples), LevelHistory.predicted(mainBatteryStats));
        // The averages are per percent, so a whole cycle takes 100 times as long.
        setCycleLength(context, fragment.chargingUsbText, mainBatteryStats.usbTime);
        setCycleLength(context, fragment.chargingAcText, mainBatteryStats.acTime);
        // The time per percent of the current state is the discharging one while on battery.
        setCycleLength(context, fragment.dischargingText, mainBatteryStats.onBattery ? mainBatteryStats.stepTime : -1L);
        if (fragment.chartState == null) {
            fragment.chartState = new ChartRefreshTask(fragment);
            fragment.timer.schedule(fragment.chartState, 60000L, 60000L);
        }
    }

    private static void setCycleLength(Context context, TextView view, long timePerPercent) {
        view.setText(timePerPercent > 0 ? DurationFormatter.format(context.getResources(), timePerPercent * 100L, 0) : context.getString(StringResources.quantity_na));
    }
}
