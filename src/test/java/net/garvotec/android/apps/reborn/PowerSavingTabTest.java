/*
 * Sets the power saving schedule the way a user would and checks what it stores and which alarms
 * it schedules. It starts from the app's launcher activity and opens the power saving tab through
 * the bottom navigation. On that tab it turns the night mode on, picks 07:30 as the day start in
 * the time picker and switches the background sync item. It then checks the values in ConfigHelper
 * and the two alarms' trigger times. nextAt computes the next occurrence of a clock time, and
 * alarmOf finds the trigger time of the alarm aimed at a given receiver class.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;

import net.garvotec.android.apps.reborn.service.NightModeDisableAlarmReceiver;
import net.garvotec.android.apps.reborn.service.NightModeEnableAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConfigHelper;
import unnamed.PowerSavingSettingsFragment;
import unnamed.ViewIds;

/**
 * From the app's start: the bottom navigation opens the power saving tab; switching the night mode
 * on, picking a day start and choosing what to switch off are stored, and the night and day alarms
 * are set for the chosen times.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingTabTest {
    @Test
    public void scheduleSetInTheTabIsSavedAndSetsItsAlarms() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        BottomNavigationView navigation = activity.findViewById(ViewIds.bottomNavigation);
        navigation.setSelectedItemId(ViewIds.activity_main_bottom_navigation_power_saving);
        // Idling lets the tab's fragment transaction commit before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        PowerSavingSettingsFragment tab = (PowerSavingSettingsFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.contentFrame);

        // The night mode item's check box is clicked directly; the stored flight_mode flag checked
        // below is its result.
        tab.view.findViewById(ViewIds.settingsNightMode).findViewById(ViewIds.settings_item_check_box).performClick();
        Button dayStarts = tab.view.findViewById(ViewIds.dayStartsButton);
        dayStarts.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:30 is 7 × 60 + 30 = 450 minutes after midnight, the value asserted for day_starts.
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the picker's listener store the time and relabel
        // the button.
        ShadowLooper.idleMainLooper();
        CompoundButton sync = tab.view.findViewById(ViewIds.powerSavingModeSwitchBackgroundSync)
                .findViewById(ViewIds.powerSavingModeSwitchToggle);
        sync.performClick();

        ConfigHelper settings = ConfigHelper.getInstance(context);
        assertTrue(settings.getBoolean("flight_mode", false));
        // 480 is only the default returned when nothing is stored, so reading 450 shows the picked
        // time was saved.
        assertEquals(450, settings.getInt(480, "day_starts"));
        // The button's label is compared with the tab's own formatMinutes output, so the check
        // does not depend on the locale's time format.
        assertEquals(tab.formatMinutes(450), dayStarts.getText().toString());
        assertTrue(settings.getBoolean("night_mode_background_sync", false));

        // The day ends at 23:00 (night mode on), it starts at the chosen 07:30 (night mode off).
        assertEquals(nextAt(23, 0), alarmOf(context, NightModeEnableAlarmReceiver.class));
        // The disable alarm fires at the day start, the enable alarm at the day end.
        assertEquals(nextAt(7, 30), alarmOf(context, NightModeDisableAlarmReceiver.class));
    }

    /**
     * Returns today's hour:minute with zeroed seconds, moved one day ahead when that is not after
     * now; for example, run at 23:30, nextAt(23, 0) gives 23:00 tomorrow, and a time exactly equal
     * to now also counts as past.
     */
    private static long nextAt(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        long now = System.currentTimeMillis();
        at.setTimeInMillis(now);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= now) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis();
    }

    /**
     * Returns the trigger time of the first scheduled alarm whose saved intent targets the
     * receiver class.
     */
    private static long alarmOf(Context context, Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm.triggerAtTime;
            }
        }
        // An AssertionError rather than a default value, so a missing alarm fails the test and
        // names the receiver.
        throw new AssertionError("no alarm for " + receiver.getName());
    }
}
