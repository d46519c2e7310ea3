/*
 * Checks that the package declares exactly one receiver for BOOT_COMPLETED,
 * BootCompletedBroadcastReceiver. Calling its onReceive by hand must start UpdateService only
 * while the "autostart" setting is true. Started services are read from the shadow application's
 * queue.
 */
package net.garvotec.android.apps.reborn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigHelper;

/**
 * Boot start: the manifest's receiver for BOOT_COMPLETED starts UpdateService when autostart is
 * on, and not when it is off.
 */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedBroadcastReceiverTest {
    @Test
    public void bootStartsTheServiceOnlyWithAutostart() {
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage limits the query to this app's own manifest receivers.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
        assertEquals(1, receivers.size());
        assertEquals(BootCompletedBroadcastReceiver.class.getName(), receivers.get(0).activityInfo.name);

        ConfigHelper.getInstance(app).putBoolean("autostart", false);
        new BootCompletedBroadcastReceiver().onReceive(app, boot);
        // With autostart off, the queue stays empty, so null comes back.
        assertNull(shadowOf(app).getNextStartedService());

        ConfigHelper.getInstance(app).putBoolean("autostart", true);
        new BootCompletedBroadcastReceiver().onReceive(app, boot);
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
