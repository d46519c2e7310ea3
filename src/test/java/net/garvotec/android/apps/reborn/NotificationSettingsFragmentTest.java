/*
 * Drives the notification settings screen under Robolectric, starting from the app's own launcher
 * activity. A battery state is first fed into the application's regular battery config. The screen
 * is then reached either through the main screen's overflow menu or through the system's
 * notification-preferences category. A chosen top text is followed from the fragment's listener
 * into ConfigHelper, into the preview view and, through the service start the change triggers,
 * into the notification that UpdateService posts. resetSettings runs both before and after every
 * test so that static settings state cannot leak between tests, and startApp is static and
 * package-visible so that other tests in the package can reuse it.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.activities.GenericFragmentHoldingActivity;
import net.garvotec.android.apps.reborn.activities.views.NotificationPreviewView;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;
import net.garvotec.android.apps.reborn.settings.SettingsItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConfigHelper;
import unnamed.DashClockTopTextMode;
import unnamed.NotificationSettingsFragment;
import unnamed.PreferenceStore;
import unnamed.ViewIds;

/**
 * Notification settings, opened from the started app: a top text chosen on the screen is stored,
 * shown in the preview, and the update it asks of UpdateService puts it into the ongoing
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsFragmentTest {

    /** ConfigHelper and PreferenceStore live on between tests (static); each test starts from empty settings. */
    @Before
    @After
    public void resetSettings() {
        // Both the persisted preferences and PreferenceStore.cachedValues are emptied, so that no
        // value left in cachedValues outlives the cleared preferences.
        ConfigHelper.getInstance(ApplicationProvider.getApplicationContext()).prefs.edit().clear().commit();
        PreferenceStore.cachedValues.clear();
    }

    /**
     * Starts whatever activity the package's launch intent names, optionally with an extra
     * category, and runs it through setup() (create, start, resume); a null category gives a plain
     * launch.
     */
    static Activity startApp(String category) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (category != null) {
            intent.addCategory(category);
        }
        // The class is resolved by name from the launch intent so the test follows the launcher
        // the manifest declares; asSubclass throws ClassCastException if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void overflowItemOpensSettingsAndTopTextReachesPreviewAndNotification() throws Exception {
        AbstractRebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // Level 64 of scale 100 gives 64 %, and voltage 3850 gives 3.85 V, as
        // eachTextModeShowsItsValue checks.
        app.getRegularBatteryConfig().update(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 64).putExtra("scale", 100).putExtra("voltage", 3850), null);
        Activity main = startApp(null);
        assertTrue(shadowOf(main).clickMenuItem(ViewIds.activity_main_overflow_menu_notification_area));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Both routes to the settings screen use request code 501.
        assertEquals(501, started.requestCode);
        // Robolectric only records started activities, so the recorded intent is replayed into
        // GenericFragmentHoldingActivity by hand.
        FragmentActivity screen = Robolectric.buildActivity(GenericFragmentHoldingActivity.class, started.intent).setup().get();
        // Idling lets the pending fragment transaction commit before findFragmentById looks for
        // the fragment.
        ShadowLooper.idleMainLooper();
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.contentFrame);
        // Services started during setup are drained so that the next getNextStartedService after
        // the change returns the one the change caused.
        while (shadowOf(app).getNextStartedService() != null) {
        }

        ((SettingsItem) fragment.binding.topText).getOnValueChangedListener().onValueChanged(DashClockTopTextMode.VOLTAGE);

        // The listener was invoked directly, bypassing the picker UI; the mode is then read back
        // from ConfigHelper to confirm it was stored.
        assertEquals(DashClockTopTextMode.VOLTAGE, ConfigHelper.getInstance(app).getTopTextMode());
        // The expected text comes from the same text provider rather than a literal, so this test
        // checks the route of the text, not its formatting.
        String voltage = DashClockTopTextMode.VOLTAGE.textProvider.text(app, app.getResources(), app.getRegularBatteryConfig()).toString();
        assertEquals(voltage, ((NotificationPreviewView) fragment.binding.preview).getTopText().toString());
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        // create() followed by startCommand(0, 1) runs the service's command synchronously, with
        // flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(UpdateService.NOTIFICATION_ID);
        assertEquals(voltage, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The icon level follows the battery level of 64 fed in above.
        assertEquals(64, notification.iconLevel);
    }

    /** The system's notification-preferences entry opens the same screen in place of the main one. */
    @Test
    public void notificationPreferencesCategoryOpensTheSettingsScreen() throws Exception {
        // With this category, the launcher forwards to the settings screen and finishes itself, as
        // the asserts below check.
        Activity main = startApp(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(501, started.requestCode);
        // The extra names the fragment class that GenericFragmentHoldingActivity is asked to host.
        assertEquals(NotificationSettingsFragment.class.getName(), started.intent.getStringExtra("FragmentActivity.extra.FRAGMENT_CLASS_NAME"));
        assertTrue(main.isFinishing());
    }

    /** The text each mode puts into a notification line (temperature follows the Fahrenheit option). */
    @Test
    public void eachTextModeShowsItsValue() {
        AbstractRebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // Temperature 235 is in tenths of a degree, so 23.5 °C.
        app.getRegularBatteryConfig().update(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 64)
                .putExtra("scale", 100).putExtra("voltage", 3850).putExtra("temperature", 235), null);
        assertEquals("64 %", text(app, DashClockTopTextMode.REMAINING_CAPACITY));
        assertEquals("3.85 V", text(app, DashClockTopTextMode.VOLTAGE));
        assertEquals("23.5 °C", text(app, DashClockTopTextMode.BATTERY_TEMPERATURE));
        // Only level, scale, voltage and temperature were supplied, and both time modes answer
        // with the placeholder "--".
        assertEquals("--", text(app, DashClockTopTextMode.TIME_TO_CHARGE));
        assertEquals("--", text(app, DashClockTopTextMode.WHEN_DISCHARGED));
        ConfigHelper.getInstance(app).putBoolean("useFahrenheit", true);
        // With Fahrenheit on, 23.5 × 9 / 5 + 32 = 74.3.
        assertEquals("74.3 °F", text(app, DashClockTopTextMode.BATTERY_TEMPERATURE));
    }

    /**
     * Renders a mode's text from the current battery config, using the same call as the assertion
     * on the preview.
     */
    private static String text(AbstractRebornBatteryWidgetApplication app, DashClockTopTextMode mode) {
        return mode.textProvider.text(app, app.getResources(), app.getRegularBatteryConfig()).toString();
    }
}
