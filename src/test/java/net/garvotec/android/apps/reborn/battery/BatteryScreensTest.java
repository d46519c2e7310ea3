/*
 * Exercises the main screen's battery tab, chart tab and CSV export against an UpdateService
 * created before each test, fed with ACTION_BATTERY_CHANGED broadcasts the test sends. battery()
 * sends one reading and moves the main-looper clock ten minutes, so sendHistory builds a history
 * spaced in time. launch opens the launch activity, optionally at a named tab; answerStatsRequests
 * then hands the stats requests the screen started to the service so it replies. Readings must be
 * sent before launch so the service has them when it answers.
 */
package net.garvotec.android.apps.reborn.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.BatteryChartFragment;
import unnamed.BatteryInfoFragment;
import unnamed.ConfigHelper;
import unnamed.ViewIds;

/**
 * The battery tab, the chart tab and the CSV export, from the app's start, fed by UpdateService
 * with the battery broadcasts the test sends.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensTest {
    /**
     * Cast to the app's own class so the export test can read getRegularBatteryConfig().
     */
    private AbstractRebornBatteryWidgetApplication app;
    /**
     * The service is only created; its start commands are issued by hand, here and in one test.
     */
    private ServiceController<UpdateService> service;

    @Before
    public void startService() {
        app = ApplicationProvider.getApplicationContext();
        // Creating the service before any reading is sent lets it receive every broadcast
        // battery() sends.
        service = Robolectric.buildService(UpdateService.class).create();
    }

    /**
     * Scale 100 makes the level the percent. A temperature of 310 shows as "31 °C" in the battery
     * tab test.
     */
    private void battery(int level, int plugged) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        // Runs the receivers, then moves the clock ten minutes, so each reading is stamped ten
        // minutes after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
    }

    /** Discharging 60 -> 57 (one step per 10 minutes), then charging on USB at 58. */
    private void sendHistory() {
        battery(60, 0);
        battery(59, 0);
        battery(58, 0);
        battery(57, 0);
        // Plugged 0 means on battery for the first four readings. Only this last reading has a
        // charging source, which the CSV's newest row shows as USB.
        battery(58, BatteryManager.BATTERY_PLUGGED_USB);
    }

    /** The host hands the screens' stats requests (startService) to the running service. */
    private void answerStatsRequests() {
        Intent request;
        // Drains the shadow's queue of started services. Requests with any other action are
        // consumed and dropped.
        while ((request = shadowOf(app).getNextStartedService()) != null) {
            if (UpdateService.ACTION_SEND_US_CURRENT_BATTERY_STATS.equals(request.getAction())) {
                // Flags 0 and start id 1; the battery tab test later sends start id 2 for its own
                // request.
                service.withIntent(request).startCommand(0, 1);
            }
        }
        // Delivers the service's replies on the main looper so the fragments have drawn the stats
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null tab leaves the activity's default, which the tests read as BatteryInfoFragment. When
     * answer is false the screen never gets stats, which the empty-export case needs.
     */
    private FragmentActivity launch(String tab, boolean answer) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (tab != null) {
            // Passing "Chart Tab" under this key opens BatteryChartFragment.
            intent.putExtra("extra.TabToShow", tab);
        }
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        if (answer) {
            answerStatsRequests();
        }
        return activity;
    }

    private static Fragment shownTab(FragmentActivity activity) {
        // The shown tab is whatever fragment currently sits in contentFrame.
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.contentFrame);
    }

    @Test
    public void batteryTabShowsTheReadingsAndOffersUsageAndWidgets() throws Exception {
        // a launcher that can pin widgets
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        sendHistory();
        FragmentActivity activity = launch(null, true);
        BatteryInfoFragment tab = (BatteryInfoFragment) shownTab(activity);
        // 58 is the last reading sent by sendHistory.
        assertEquals(58, tab.percentView.getPercent());
        assertEquals("31 °C", tab.temperatureValue.getText().toString());
        // The charging title is shown because the newest reading is plugged into USB.
        assertEquals(activity.getString(unnamed.StringResources.battery_chart_fragment_delta_1_percent_charging),
                tab.delta1PercentTitle.getText().toString());

        // the app option switches the temperature to Fahrenheit: 31 °C is 87 °F
        ConfigHelper.getInstance(app).putBoolean("useFahrenheit", true);
        // The option takes effect only once new stats arrive, so a fresh request is answered by
        // hand. 31 °C × 9/5 + 32 = 87.8, which the tab shows as 87 °F.
        service.withIntent(new Intent(app, UpdateService.class)
                .setAction(UpdateService.ACTION_SEND_US_CURRENT_BATTERY_STATS)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("87 °F", tab.temperatureValue.getText().toString());

        // the battery-usage button opens the system's power usage screen
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), new android.content.pm.ResolveInfo());
        activity.findViewById(ViewIds.batteryFragmentBatteryUsageButton).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());

        // "add widget": the type dialog's first choice asks the launcher to pin the battery widget
        activity.findViewById(ViewIds.batteryFragmentAddWidget).performClick();
        // Commits the dialog fragment so it can be found under the tag "widgetType".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("widgetType");
        ((AlertDialog) dialog.getDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With pinning enabled on the shadow manager, exactly one battery widget id exists
        // afterwards. The configuration screen is then started with addedFromTheApp true, and the
        // main screen finishes.
        assertEquals(1, AppWidgetManager.getInstance(app)
                .getAppWidgetIds(new ComponentName(app, BatteryWidgetProvider.class)).length);
        Intent configure = shadowOf(app).getNextStartedActivity();
        assertEquals(AddWidgetActivity.class.getName(), configure.getComponent().getClassName());
        assertTrue(configure.getBooleanExtra("addedFromTheApp", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openBatteryTabFollowsEachChange() throws Exception {
        sendHistory();
        BatteryInfoFragment tab = (BatteryInfoFragment) shownTab(launch(null, true));
        // One more reading updates the tab already on screen, without a relaunch.
        battery(59, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(59, tab.percentView.getPercent());
    }

    @Test
    public void switchFromUsbToAcAtOneLevelClosesTheUsbRun() throws Exception {
        sendHistory();
        // Carries the USB run from 58 up to 61, then switches to AC at the same level 61.
        for (int level = 59; level <= 61; level++) {
            battery(level, BatteryManager.BATTERY_PLUGGED_USB);
        }
        battery(61, BatteryManager.BATTERY_PLUGGED_AC);
        BatteryChartFragment tab = (BatteryChartFragment) shownTab(launch("Chart Tab", true));
        // Once the source switches, the USB field shows a value rather than n/a, so the USB run
        // counts as finished.
        assertFalse(tab.chargingUsbText.getText().toString().equals(
                app.getString(unnamed.StringResources.quantity_na)));
    }

    @Test
    public void chartTabPlotsTheHistory() throws Exception {
        sendHistory();
        FragmentActivity activity = launch("Chart Tab", true);
        BatteryChartFragment tab = (BatteryChartFragment) shownTab(activity);
        // The first line holds the level history, and its points are read in order as whole
        // percents.
        Line history = tab.chartView.getLineChartData().getLines().get(0);
        StringBuilder levels = new StringBuilder();
        for (PointValue point : history.getValues()) {
            levels.append((int) point.getY()).append(' ');
        }
        // startsWith leaves room for any points drawn after the five readings.
        assertTrue(levels.toString(), levels.toString().startsWith("60 59 58 57 58"));
        // no charging run has finished yet, and the discharging cycle shows only while on battery
        String na = activity.getString(unnamed.StringResources.quantity_na);
        assertEquals(na, tab.chargingUsbText.getText().toString());
        assertEquals(na, tab.chargingAcText.getText().toString());
        assertEquals(na, tab.dischargingText.getText().toString());
    }

    @Test
    public void exportWritesTheHistoryAsCsvAndSharesIt() throws Exception {
        // Export files are expected under shared_files in the cache directory.
        File folder = new File(app.getCacheDir(), "shared_files");
        // no stats received yet: nothing is written or shared
        FragmentActivity empty = launch(null, false);
        // Without stats the export writes no file and starts no chooser.
        shadowOf(empty).clickMenuItem(ViewIds.export_history_as_csv);
        // The folder may not exist yet, so it is checked before its contents are listed.
        assertFalse(folder.exists() && folder.list().length > 0);
        assertNull(shadowOf(empty).getNextStartedActivity());

        sendHistory();
        FragmentActivity activity = launch(null, true);
        shadowOf(activity).clickMenuItem(ViewIds.export_history_as_csv);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("net.garvotec.android.reborn.beta.fileprovider", uri.getAuthority());
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("battery_history") && files[0].getName().endsWith(".csv"));
        // The shared URI must point at the same file that was found in the folder.
        assertTrue(uri.getPath(), uri.getPath().endsWith("/" + files[0].getName()));
        String csv = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        String[] rows = csv.split("\n");
        assertEquals("Unix Time,Date/Time,Battery Level,Charging,Charging Source", rows[0]);
        // newest first; the source is written only while charging
        assertEquals(6, rows.length);
        assertTrue(rows[1], rows[1].endsWith(",58,true,USB"));
        assertTrue(rows[2], rows[2].endsWith(",57,false,"));
        assertTrue(rows[5], rows[5].endsWith(",60,false,"));
        // each row carries the sample's own time
        List<net.garvotec.android.apps.reborn.service.SampleDTO> samples = app.getRegularBatteryConfig().getSamples();
        long newest = samples.get(samples.size() - 1).timestamp;
        // The first column holds a Unix time in milliseconds, and the newest row must lie within
        // one minute of the newest sample's timestamp.
        assertTrue(rows[1], Math.abs(Long.parseLong(rows[1].split(",")[0]) - newest) < 60_000L);
    }
}
