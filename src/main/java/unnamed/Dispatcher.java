/*
 * Builds intents for the upgrade screen and for a widget click that opens the system power usage
 * summary, and formats temperatures given in tenths of a degree as Celsius or Fahrenheit text,
 * depending on a config setting. The widget click falls back to the configuration action's intent
 * when no activity handles the power usage action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import net.garvotec.android.commons.ltoengine.Offer;

public final class Dispatcher implements IntentFactory {

    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Input is in tenths of a degree, and int casts truncate toward zero: 250 gives "25 °C", or
     * with Fahrenheit 250/10*9/5+32 = 77, giving "77 °F".
     */
    public static String formatTemperature(Context context, float temperature) {

        if (ConfigHelper.getInstance(context).isFahrenheitEnabled()) {
            String temperatureF = Integer.toString((int) ((temperature / 10 * 9 / 5) + 32));
            final int dotIndex = temperatureF.indexOf('.');
            if (dotIndex > 0 && dotIndex < temperatureF.length() - 2) {
                temperatureF = temperatureF.substring(0, dotIndex);
            }
            return temperatureF + " °F";
        } else {
            return Integer.toString((int) (temperature / 10)) + " °C";
        }
    }

    public static Intent createUpgradeIntent(Context context, String source, Offer limitedTimeOffer) {
        Intent intent = new Intent(context, UpgradeAppActivity.class);
        intent.putExtra("UpgradeActivity.extras.SOURCE", source);
        // The offer extra is added only when an offer is given, so the receiver must cope with its
        // absence.
        if (limitedTimeOffer != null) {
            intent.putExtra("UpgradeActivity.extras.LIMITED_TIME_OFFER", limitedTimeOffer);
        }
        return intent;
    }

    @Override
    public Intent createIntent(Context context, int appWidgetId, WidgetInfo widgetInfo) {
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        // resolveActivity returns null when no installed activity handles the action, which sends
        // control to the fallback below.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            return intent;
        } else {
            WidgetClickAction.log.warn("Intent does not exist, showing Toast and returning Show Configuration intent...");
            Toast.makeText(context, "Internal Error: Can't find Power Usage Activity. Showing configuration activity instead.", Toast.LENGTH_LONG).show();
            return WidgetClickAction.SHOW_CONFIGURATION.action.createIntent(context, appWidgetId, null);
        }
    }
}
