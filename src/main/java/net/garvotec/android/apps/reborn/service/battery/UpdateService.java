package net.garvotec.android.apps.reborn.service.battery;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Logger3;

/**
 * The background battery service. Its monitoring (battery history, notification, answering
 * SEND_US_CURRENT_BATTERY_STATS) is not part of this build yet: it accepts starts and does no
 * work.
 */
public class UpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops the service and starts it again, so it picks up changed settings; reason is logged.
     */
    public static void restartService(Context context, String reason) {
        Logger3.debug("Restarting UpdateService: %s", reason);
        Intent intent = new Intent(context, UpdateService.class);
        context.stopService(intent);
        context.startService(intent);
    }
}
