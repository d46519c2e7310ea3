/*
 * A toggle tile for Wi-Fi: it counts as usable while a WifiManager exists, as active while Wi-Fi
 * is on, and a toggle asks for the opposite state.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Switches Wi-Fi on and off.
 */
public final class WifiTile extends ToggleTile {
    public WifiTile(Context context) {
        super(context);
    }

    /**
     * Looked up from the application context on every call; no manager is kept between calls.
     */
    private WifiManager wifi() {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_appwidget_settings_wifi_high_res;
    }

    @Override
    public boolean isEnabled() {
        return wifi() != null;
    }

    @Override
    public boolean isActive() {
        return wifi().isWifiEnabled();
    }

    @Override
    public void toggle() {
        // Reads the current state and requests its inverse, then calls refresh after the request.
        wifi().setWifiEnabled(!wifi().isWifiEnabled());
        refresh();
    }
}
