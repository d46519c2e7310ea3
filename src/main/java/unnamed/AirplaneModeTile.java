/*
 * A tile that switches the device's flight mode on and off. It is always enabled. Its active state
 * and each toggle both go through FlightModeHelper.
 */
package unnamed;

import android.content.Context;

/**
 * Switches the flight mode on and off.
 */
public final class AirplaneModeTile extends ToggleTile {
    public AirplaneModeTile(Context context) {
        super(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_appwidget_settings_flight_mode_high_res;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isActive() {
        return FlightModeHelper.isFlightMode(context);
    }

    @Override
    public void toggle() {
        // The state is read again on every toggle, so the tile flips whatever flight mode the
        // device has at that moment.
        FlightModeHelper.setFlightMode(context, !FlightModeHelper.isFlightMode(context));
    }
}
