/*
 * Exercises the night mode schedule under Robolectric with a plain Application. It first checks
 * how the weekday and weekend windows classify two mornings, then switches the night mode on
 * through NightModeManager and off and on again by calling the two alarm receivers directly. All
 * steps share the ConfigHelper instance and its preferences, so each step's result depends on the
 * values the steps before it wrote. receiversOfAlarms reduces the alarms pending in the shadow
 * AlarmManager to the class names of their target receivers, so the test can check that each
 * receiver leaves one night alarm and one day alarm.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.garvotec.android.apps.reborn.service.NightModeDisableAlarmReceiver;
import net.garvotec.android.apps.reborn.service.NightModeEnableAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ConfigHelper;
import unnamed.NightModeManager;
import unnamed.ViewIds;

/**
 * The power saving tab's schedule: weekday and weekend times decide night or day, and the night
 * and day alarms switch the chosen things off and on and reschedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NightModeAlarmsTest {
    @Test
    public void scheduleSwitchesChosenSettingsAndReschedules() {
        Context context = ApplicationProvider.getApplicationContext();
        ConfigHelper settings = ConfigHelper.getInstance(context);
        // The preferences are emptied first so that values left by earlier tests in the same
        // process cannot change which window applies.
        settings.prefs.edit().clear().commit();

        // Weekdays: day from 08:00 to 23:00; weekends: from 10:00.
        settings.putValue(480, "day_starts");
        // Times are minutes after midnight: 480 is 8 × 60 (08:00), 600 is 10:00 and 1380 is 23 ×
        // 60 (23:00).
        settings.putValue(1380, "day_ends");
        settings.putBoolean("weekend_settings", true);
        settings.putValue(600, "weekend_day_starts");
        settings.putValue(1380, "weekend_day_ends");
        // Both calendars are set to 09:00, which is 540 minutes: after the weekday start of 480
        // but before the weekend start of 600, so only the weekday one falls inside the day.
        Calendar saturdayNine = Calendar.getInstance();
        saturdayNine.set(2024, Calendar.JUNE, 1, 9, 0);
        Calendar mondayNine = Calendar.getInstance();
        mondayNine.set(2024, Calendar.JUNE, 3, 9, 0);
        assertFalse(NightModeManager.isDaytime(settings, saturdayNine));
        assertTrue(NightModeManager.isDaytime(settings, mondayNine));

        // The night mode is on (the power saving tab's switch, see PowerSavingTabTest).
        settings.putBoolean("flight_mode", true);

        // Wi-Fi and sync are chosen; the day (00:00 to 24:00) switches them back on.
        settings.putBoolean("night_mode_wifi", true);
        settings.putBoolean("night_mode_background_sync", true);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The asserts below show setFlightMode switching off each chosen item (Wi-Fi and master
        // sync) and storing the night mode as on.
        NightModeManager.setFlightMode(context, true);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertTrue(settings.isNightModeOn());

        // With the weekend window off and the day spanning 0 to 1440 (24 × 60) minutes, the result
        // no longer depends on the time at which the test runs.
        settings.putBoolean("weekend_settings", false);
        settings.putValue(0, "day_starts");
        settings.putValue(1440, "day_ends");
        // onReceive is called directly with an empty Intent, so the receiver runs synchronously
        // and no broadcast delivery is involved.
        new NightModeDisableAlarmReceiver().onReceive(context, new Intent());
        assertTrue(wifi.isWifiEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertFalse(settings.isNightModeOn());
        // Exactly two alarms are pending afterwards, one for each receiver.
        assertEquals(2, receiversOfAlarms(context).size());
        assertTrue(receiversOfAlarms(context).contains(NightModeEnableAlarmReceiver.class.getName()));
        assertTrue(receiversOfAlarms(context).contains(NightModeDisableAlarmReceiver.class.getName()));

        // At night (no day at all) the enable alarm of a release build posts the alert.
        settings.putValue(0, "day_ends");
        new NightModeEnableAlarmReceiver().onReceive(context, new Intent());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The alert is looked up by its id in the shadow NotificationManager; null would mean
        // nothing was posted under that id.
        assertNotNull(shadowOf(notifications).getNotification(ViewIds.flight_mode_not_enabled_notification));
        // The count is still two after the second receiver runs, so a receiver's rescheduling does
        // not leave extra alarms pending.
        assertEquals(2, receiversOfAlarms(context).size());
    }

    private static List<String> receiversOfAlarms(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<String> receivers = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Each alarm's PendingIntent is unwrapped through its shadow to the saved Intent,
            // whose explicit component names the receiver class; an alarm without a component
            // would end in a NullPointerException here.
            receivers.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // Duplicates are kept, so the list's size counts alarms, not distinct receivers.
        return receivers;
    }
}
