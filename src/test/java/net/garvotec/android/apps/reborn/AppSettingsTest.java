/*
 * Tests the app options screen reached from the main screen's overflow menu. openAppOptions starts
 * the main screen, clicks the menu item, and builds the started options screen from the captured
 * intent; the tests then act on that screen. Settings and the billing singleton are reset before
 * and after each test, so preferences written by one test do not leak into the next. The tests
 * cover the Fahrenheit switch, which restarts the main screen, and theme picking with and without
 * a paid purchase, plus what a purchase unlocks in the widget setup screen.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.GenericFragmentHoldingActivity;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettingsFragment;
import unnamed.BillingManager;
import unnamed.ConfigHelper;
import unnamed.PreferenceStore;
import unnamed.SharedUtils;
import unnamed.StringResources;
import unnamed.ViewIds;

/** App options, opened from the started app's overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private Activity main;
    private ShadowActivity.IntentForResult started;

    @Before
    @After
    public void resetSettings() {
        // Borrows the other test's preference reset so both classes start from the same stored
        // settings.
        new NotificationSettingsFragmentTest().resetSettings();
        // Drops the billing singleton so purchase answers given in one test are not seen by the
        // next.
        BillingManager.Companion.setInstance(null);
    }

    private FragmentActivity openAppOptions() throws Exception {
        // Starts the main screen through the shared helper with no extra intent.
        main = NotificationSettingsFragmentTest.startApp(null);
        // clickMenuItem returns false when no such item is handled, so this fails early if the
        // menu entry is missing.
        assertTrue(shadowOf(main).clickMenuItem(ViewIds.activity_main_overflow_menu_advanced_settings));
        // Robolectric only records started activities, so the options screen has to be built from
        // this captured intent.
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(502, started.requestCode);
        FragmentActivity screen = Robolectric.buildActivity(GenericFragmentHoldingActivity.class, started.intent).setup().get();
        // Lets the fragment transaction commit before the content frame is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(ViewIds.contentFrame) instanceof AppSettingsFragment);
        return screen;
    }

    @Test
    public void fahrenheitIsStoredAndShowsOnTheRelaunchedBatteryTab() throws Exception {
        FragmentActivity screen = openAppOptions();
        // The click lands on the check box inside the Fahrenheit row, which writes the preference
        // at once.
        screen.findViewById(ViewIds.settingsUseFahrenheit).findViewById(ViewIds.settings_item_check_box).performClick();
        assertTrue(ConfigHelper.getInstance(screen).isFahrenheitEnabled());

        // Answering the main screen's request makes it finish and start itself again, as the next
        // assertions check.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivityBeta.class.getName(), relaunch.getComponent().getClassName());

        // The relaunched battery tab asks UpdateService for the stats and shows the temperature in °F.
        AbstractRebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // Temperature is in tenths of a degree Celsius: 235 is 23.5 °C, which is 74.3 °F and shows
        // as "74 °F".
        app.getRegularBatteryConfig().update(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 64).putExtra("scale", 100).putExtra("temperature", 235), null);
        Activity beta = Robolectric.buildActivity(MainActivityBeta.class, relaunch).setup().get();
        Intent ask;
        // Skips any other services the battery tab starts until it reaches the stats request.
        do {
            ask = shadowOf(app).getNextStartedService();
        } while (!UpdateService.ACTION_SEND_US_CURRENT_BATTERY_STATS.equals(ask.getAction()));
        // Running the request through the service makes it send the stored stats back to the tab.
        Robolectric.buildService(UpdateService.class, ask).create().startCommand(0, 1);
        // Delivers the service's answer to the tab before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("74 °F", ((TextView) beta.findViewById(ViewIds.temperatureValue)).getText().toString());
    }

    /**
     * Opens the theme list and taps one row; the index is both the position and the id passed to
     * the click.
     */
    private static void pickTheme(FragmentActivity screen, int index) {
        screen.findViewById(ViewIds.settings_fragment_look_and_feel_option).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    /** Without the purchase (billing answers unpaid) a paid theme asks for the upgrade; a free one applies. */
    @Test
    public void paidThemeIsLockedFreeThemeAppliesAndRestartsTheScreen() throws Exception {
        FragmentActivity screen = openAppOptions();
        pickTheme(screen, 3); // amber, paid
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // The upgrade message is the paid-only text filled with the three product titles.
        assertEquals(screen.getString(StringResources.dialog_paid_only_feature_text,
                        screen.getString(StringResources.sku_platinum_edition_title),
                        screen.getString(StringResources.sku_customization_pack_title),
                        screen.getString(StringResources.buy_pro_activity_title)),
                ((TextView) upgrade.findViewById(android.R.id.message)).getText().toString());
        // The stored theme keeps its earlier value, so the paid pick was not applied.
        assertEquals("blue", PreferenceStore.getString(StringResources.pref_key_theme));
        assertFalse(screen.isFinishing());
        upgrade.dismiss();

        pickTheme(screen, 1); // blue_gray, free
        assertEquals("blue_gray", PreferenceStore.getString(StringResources.pref_key_theme));
        // Applying a theme finishes the options screen and starts it again on the "App Options"
        // tab.
        assertTrue(screen.isFinishing());
        assertEquals("App Options", shadowOf(screen).getNextStartedActivity().getStringExtra("extra.TabToShow"));
    }

    @Test
    public void customizationPackUnlocksPaidThemesAndWidgetOptionsButNotTheBadge() throws Exception {
        // Billing now answers that the customization pack is owned.
        AdPlacementTest.answerPurchase(StringResources.sku_customization_pack, 0);
        FragmentActivity screen = openAppOptions();
        // The pro badge on the main screen is still shown with only this pack owned.
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.proBadgeView).getVisibility());
        screen.findViewById(ViewIds.settings_fragment_look_and_feel_option).performClick();
        ShadowLooper.idleMainLooper();
        // The theme list is a dialog fragment found by its tag "gg4".
        DialogFragment list = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("gg4");
        // With the pack owned, the list is told not to mark paid themes.
        assertFalse(list.requireArguments().getBoolean("ListPreferenceDialogFragment.showPaidThemesMarker"));
        ((AlertDialog) list.getDialog()).getListView().performItemClick(null, 3, 3); // amber, paid
        ShadowLooper.idleMainLooper();
        // The paid theme is stored this time instead of asking for an upgrade.
        assertEquals("amber", PreferenceStore.getString(StringResources.pref_key_theme));

        // Widget id 7, opened from inside the app, is enough for the widget setup screen to start.
        Intent configure = new Intent().putExtra("appWidgetId", 7).putExtra("addedFromTheApp", true);
        AddWidgetActivity widget = Robolectric.buildActivity(AddWidgetActivity.class, configure).setup().get();
        ShadowLooper.idleMainLooper();
        // The widget screen sees paid features as unlocked, and its paid-option marker is hidden.
        assertFalse(SharedUtils.isPaidFeatureLocked(widget));
        View innerText = widget.findViewById(ViewIds.addWidgetInnerTextContent).findViewById(ViewIds.colorOptionInnerText);
        assertEquals(View.GONE, innerText.findViewById(ViewIds.paidOptionMarker).getVisibility());
    }
}
