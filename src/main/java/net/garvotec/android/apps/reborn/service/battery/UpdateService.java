package net.garvotec.android.apps.reborn.service.battery;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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
}
