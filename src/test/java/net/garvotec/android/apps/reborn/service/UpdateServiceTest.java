/*
 * Drives UpdateService under Robolectric: it creates the service, sends four battery broadcasts
 * through the application and drains the main looper. It then checks the stored samples, the
 * foreground notification and the reply to a stats request. Broadcasts reach receivers only when
 * the main looper is idled, so each group of checks follows an idle() call.
 */
package net.garvotec.android.apps.reborn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.ChargeType;
import unnamed.ConfigHelper;
import unnamed.DashClockTopTextMode;

/**
 * The background monitoring: UpdateService runs in the foreground, keeps the battery broadcasts in
 * the history, shows the level in its notification and answers a stats request.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    /**
     * Builds a battery-changed intent on a 0 to 100 scale, so the level is also the percentage.
     * Plugged 0 means on battery, and temperature and voltage stay fixed, so only level and plug
     * vary between readings.
     */
    private static Intent battery(int level, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, 310);
        intent.putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
        return intent;
    }

    @Test
    public void batteryBroadcastsGoToHistoryNotificationAndStats() {
        AbstractRebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // Puts the remaining-capacity text mode in the config before the service is created.
        ConfigHelper.getInstance(app).putString("status_bar_top_text", DashClockTopTextMode.REMAINING_CAPACITY.name());
        ServiceController<UpdateService> controller = Robolectric.buildService(UpdateService.class).create();
        // create() alone must already have put the service in the foreground under
        // NOTIFICATION_ID, before any broadcast or start command.
        assertEquals(UpdateService.NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());

        app.sendBroadcast(battery(50, 0));
        app.sendBroadcast(battery(50, 0));
        app.sendBroadcast(battery(49, 0));
        app.sendBroadcast(battery(49, BatteryManager.BATTERY_PLUGGED_USB));
        // The four broadcasts wait on the main looper; idle() delivers them in order before the
        // history is read.
        shadowOf(Looper.getMainLooper()).idle();

        // a repeated reading adds nothing; a level change and plugging in (on USB) do
        List<SampleDTO> samples = app.getRegularBatteryConfig().getSamples();
        // Four readings leave three samples: 50 unplugged, the second 50 dropped, 49 unplugged,
        // then 49 on USB.
        assertEquals(3, samples.size());
        assertEquals(50, samples.get(0).level);
        assertFalse(samples.get(1).charging);
        assertEquals(49, samples.get(2).level);
        assertTrue(samples.get(2).charging);
        assertEquals(ChargeType.USB, samples.get(2).batteryStats);
        // The latest reading is plugged in, so the history no longer counts as discharging.
        assertFalse(app.getRegularBatteryConfig().isDischarging());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(UpdateService.NOTIFICATION_ID);
        assertNotNull(notification);
        assertEquals("49 %", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The icon level carries the same 49 as the title.
        assertEquals(49, notification.iconLevel);

        List<BatteryStatsDTO> answers = new ArrayList<>();
        // Registered before the request, so the reply broadcast has a receiver when it is
        // delivered; only the main-battery stats are kept.
        app.registerReceiver(new BatteryInfoChangedReceiver("test") {
            @Override
            public void batteryStatsUpdated(BatteryStatsDTO mainBatteryStats, BatteryStatsDTO dockBatteryStats) {
                answers.add(mainBatteryStats);
            }
        }, BatteryInfoChangedReceiver.batteryStatsFilter);
        // Sends the stats request as a start command to the already created service; its reply is
        // a broadcast, so the looper is idled again before counting.
        controller.withIntent(new Intent(app, UpdateService.class)
                .setAction(UpdateService.ACTION_SEND_US_CURRENT_BATTERY_STATS)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one reply, matching the latest reading and carrying the same three samples as
        // the history.
        assertEquals(1, answers.size());
        BatteryStatsDTO stats = answers.get(0);
        assertEquals(49, stats.level);
        assertFalse(stats.onBattery);
        assertEquals(ChargeType.USB, stats.plugType);
        assertEquals(3, stats.samples.size());
    }
}
