/*
 * Receives USER_UPDATED_COLOR broadcasts, the announcements built by
 * ColorChangedUpdateYourViewsIntent, and hands the color in extra.value to the subclass's
 * onColorChanged. getIntentFilter returns a filter for that one action, to be used when
 * registering this receiver. A missing extra arrives as 0.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ColorChangedBroadcastReceiver extends AbstractBroadcastReceiver {

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter("net.garvotec.android.commons.materialdesignsupport.actions.USER_UPDATED_COLOR");
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (intent.getAction()) {
            case "net.garvotec.android.commons.materialdesignsupport.actions.USER_UPDATED_COLOR":
                onColorChanged(intent.getIntExtra("extra.value", 0));
                break;
        }
    }

    public abstract void onColorChanged(final int color);
}
