/*
 * A toggle tile for Bluetooth. It reports whether the default adapter is switched on and flips
 * that state with enable or disable. It counts as available only when the device has a Bluetooth
 * adapter at all.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Switches Bluetooth on and off; not offered on devices without Bluetooth.
 */
public final class BluetoothTile extends ToggleTile {
    public BluetoothTile(Context context) {
        super(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_appwidget_settings_bluetooth_high_res;
    }

    @Override
    public boolean isEnabled() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    @Override
    public boolean isActive() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    @Override
    public void toggle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The current state picks the call, so each toggle asks for the opposite of what the
        // adapter reports now.
        if (adapter.isEnabled()) {
            adapter.disable();
        } else {
            adapter.enable();
        }
    }
}
