package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import net.garvotec.android.apps.reborn.activities.views.NotificationPreviewView;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;
import net.garvotec.android.apps.reborn.settings.SettingsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ConfigHelper;
import unnamed.DashClockTopTextMode;
import unnamed.NotificationSettingsFragment;
import unnamed.R;

/**
 * Notification settings: a top text chosen on the screen is stored, shown in the preview, and the
 * update it asks of UpdateService puts it into the ongoing notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestBatteryApplication.class)
public class NotificationSettingsFragmentTest {
    @Test
    public void topTextChoiceReachesPreviewAndNotification() {
        TestBatteryApplication app = (TestBatteryApplication) androidx.test.core.app.ApplicationProvider.<Context>getApplicationContext();
        app.getRegularBatteryConfig().update(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 64).putExtra("scale", 100).putExtra("voltage", 3850), null);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        ((SettingsItem) fragment.binding.topText).getOnValueChangedListener().onValueChanged(DashClockTopTextMode.VOLTAGE);

        assertEquals(DashClockTopTextMode.VOLTAGE, ConfigHelper.getInstance(app).getTopTextMode());
        String voltage = DashClockTopTextMode.VOLTAGE.textProvider.text(app, app.getResources(), app.getRegularBatteryConfig()).toString();
        assertEquals(voltage, ((NotificationPreviewView) fragment.binding.preview).getTopText().toString());

        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(UpdateService.NOTIFICATION_ID);
        assertEquals(voltage, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(64, notification.iconLevel);
    }
}
