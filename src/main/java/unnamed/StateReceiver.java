package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the changes of the power controls' states (Wi-Fi, Bluetooth, night mode, flight mode,
 * background sync, mute, mobile data) while the battery screen is resumed. The battery screen
 * shows none of these states, so a change is only logged.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final BatteryInfoFragment fragment;
    public final Context context;

    public StateReceiver(BatteryInfoFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger3.debug("State changed: %s", intent.getAction());
    }
}
