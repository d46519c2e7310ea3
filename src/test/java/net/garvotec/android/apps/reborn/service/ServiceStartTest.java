/*
 * Covers two ways UpdateService is started. Starting the app with autostart on must queue a plain
 * start of the service, and the running service must redraw a placed battery widget when a battery
 * broadcast arrives. Calling the widget provider's onUpdate with no service running must post the
 * restart notification. nextStart drains the shadow application's started-service queue to find
 * the plain start.
 */
package net.garvotec.android.apps.reborn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigHelper;
import unnamed.StringResources;

/**
 * How the service gets started: by the app's start when autostart is on; by a widget update while
 * it is not running, which from API 31 may only post the restart notification. The running
 * service's battery receiver redraws the placed widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStartTest {

    /**
     * Returns the first queued intent for the class that has no action, skipping action-carrying
     * requests and other services. Every intent it reads is removed, and it returns null once the
     * queue is empty.
     */
    private static Intent nextStart(Context app, String className) {
        Intent started;
        while ((started = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            if (className.equals(started.getComponent().getClassName()) && started.getAction() == null) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void appStartStartsTheServiceWhichRedrawsWidgets() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Set before the launch, because the launch is what decides whether to start the service.
        ConfigHelper.getInstance(app).putBoolean("autostart", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        assertNotNull("the app's start starts UpdateService", nextStart(app, UpdateService.class.getName()));

        // a battery widget is placed; the running service's battery receiver redraws it
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Each update then inflates a new View, so assertNotSame can tell that a redraw happened.
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
        int widgetId = shadowOf(widgets).createWidget(BatteryWidgetProvider.class, unnamed.R.layout.battery_widget);
        // The service is created after the widget exists, so the broadcast below finds a widget to
        // redraw.
        Robolectric.buildService(UpdateService.class).create();
        View before = shadowOf(widgets).getViewFor(widgetId);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Delivers the battery broadcast to the service's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        View after = shadowOf(widgets).getViewFor(widgetId);
        assertNotNull(after);
        assertNotSame(before, after);
    }

    @Test
    public void widgetUpdateWithoutServiceShowsTheRestartNotification() {
        Context app = ApplicationProvider.getApplicationContext();
        // No widget ids are passed and no service is created in this test.
        new BatteryWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[0]);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(UpdateService.RESTART_NOTIFICATION_ID);
        assertNotNull("API 31+: not started from the background, the user is told", notification);
        assertEquals(app.getString(StringResources.heartbeat_check_message_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(UpdateService.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
