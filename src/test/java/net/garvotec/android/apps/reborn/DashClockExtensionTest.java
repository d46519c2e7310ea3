/*
 * Checks that the DashClock extension publishes texts shaped by its settings. The settings screen
 * stores three text modes through choose; the battery state is then set by hand. The extension is
 * bound as a host would bind it, through its AIDL interface, and a stub host captures the
 * published data. A latch waits for the publish, since it may arrive on another thread.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.preference.ListPreference;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import net.garvotec.android.apps.reborn.dashclock.DashClockExtension;
import net.garvotec.android.apps.reborn.dashclock.DashClockExtensionSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The extension publishes texts that follow the modes chosen in its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class DashClockExtensionTest {

    @Test
    public void updatePublishesTheChosenTexts() throws Exception {
        DashClockExtensionSettingsActivity settings =
                Robolectric.buildActivity(DashClockExtensionSettingsActivity.class).setup().get();
        // Condensed and secondary texts both show the remaining capacity, and the primary text
        // shows the voltage.
        choose(settings, "dashclockExtensionCondensedText", "REMAINING_CAPACITY");
        choose(settings, "dashclockExtensionPrimaryText", "VOLTAGE");
        choose(settings, "dashclockExtensionSecondaryText", "REMAINING_CAPACITY");

        AbstractRebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // The fields are written directly, so no battery broadcast is needed.
        app.getRegularBatteryConfig().state.level = 57;
        app.getRegularBatteryConfig().state.voltage = 4.2f;

        // A one-slot array lets the anonymous host hand the published data back to the test.
        ExtensionData[] published = new ExtensionData[1];
        CountDownLatch latch = new CountDownLatch(1);
        IExtensionHost host = new IExtensionHost.Stub() {
            @Override public void publishUpdate(ExtensionData data) { published[0] = data; latch.countDown(); }
            @Override public void addWatchContentUris(String[] uris) { }
            @Override public void setUpdateWhenScreenOn(boolean on) { }
            @Override public void removeAllWatchContentUris() { }
        };
        DashClockExtension extension = Robolectric.buildService(DashClockExtension.class).create().get();
        // Binding with the extension action returns the binder a DashClock host would receive.
        IBinder binder = extension.onBind(new Intent(DashClockExtension.ACTION_EXTENSION));
        IExtension remote = IExtension.Stub.asInterface(binder);
        remote.onInitialize(host, false);
        remote.onUpdate(DashClockExtension.UPDATE_REASON_MANUAL);

        // Fails the test if nothing is published within ten seconds.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        // The condensed status has no space, "57%", while the body below reads "57 %".
        assertEquals("57%", published[0].status());
        // Only a "4" and a trailing " V" are checked, so any number format for 4.2 passes.
        assertTrue(published[0].expandedTitle(), published[0].expandedTitle().contains("4"));
        assertTrue(published[0].expandedTitle(), published[0].expandedTitle().endsWith(" V"));
        assertEquals("57 %", published[0].expandedBody());
        assertTrue(published[0].visible());
    }

    @SuppressWarnings("deprecation")
    private static void choose(DashClockExtensionSettingsActivity settings, String key, String value) {
        // Keys are the preference keys stored by the settings screen.
        ListPreference preference = (ListPreference) settings.findPreference(key);
        // What the list dialog does when an entry is tapped.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
            // The value is stored only if the change listener accepts it, as the platform does.
            preference.setValue(value);
        }
        assertEquals(value, preference.getValue());
    }
}
