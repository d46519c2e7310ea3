package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

import net.garvotec.android.apps.reborn.intents.SendUsBatteryStatsIntent;

/**
 * Asks for fresh battery stats while the chart is resumed, so the chart and its prediction follow
 * the time.
 */
public final class ChartRefreshTask extends TimerTask {
    public final BatteryChartFragment fragment;

    public ChartRefreshTask(BatteryChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (fragment.isResumed()) {
                BatteryLog.log("[BICR] Asking for battery stats update from ChartRefreshTask... ");
                ContextHelper.sendIntent(activity, new SendUsBatteryStatsIntent(activity));
            }
        });
    }
}
