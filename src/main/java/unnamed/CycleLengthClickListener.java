package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Tells what a cycle length of the battery chart is: a tap on the discharging one names the
 * discharging cycle, a tap on a charging one the charging cycle.
 */
public final class CycleLengthClickListener implements View.OnClickListener {
    public final BatteryChartFragment fragment;

    public CycleLengthClickListener(BatteryChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int text = view.getId() == ViewIds.dischargingCycleLength
                ? StringResources.battery_chart_fragment_discharging_cycle_length
                : StringResources.battery_chart_fragment_charging_cycle_length;
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
