/*
 * Answers whether Wi-Fi is on by asking the application context's WifiManager on each call, with a
 * missing manager counting as off.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Reads whether Wi-Fi is switched on.
 */
public final class WifiStateHelper {
    public final Context context;

    public WifiStateHelper(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        // A null manager gives false instead of an exception.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }
}
