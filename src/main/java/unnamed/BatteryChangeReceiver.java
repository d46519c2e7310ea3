/*
 * Turns each battery broadcast into the screensaver's display. The level comes from the intent as
 * a percentage of its scale. The remaining time comes from the application's regular battery
 * config, but only when the application is an AbstractRebornBatteryWidgetApplication. The
 * service's shared ClassicRenderer draws into a fresh square bitmap of size pixels, the time label
 * is shown or hidden, and the container is moved last.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.BatteryManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.Random;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.daydream.DayDreamService;

/**
 * The screensaver's battery receiver: on every ACTION_BATTERY_CHANGED it draws the level ring
 * (the service's ClassicRenderer) into the image, writes when the battery will be charged (or
 * discharged), and moves the content to a new place on the screen so that nothing burns in.
 */
public final class BatteryChangeReceiver extends BroadcastReceiver {
    public final DayDreamService service;
    public final int size;
    public final TextView whenChargedView;
    public final ConfigHelper config;
    public final ImageView imageView;
    public final View rootView;
    public final View container;
    /**
     * One generator for the receiver's lifetime, used only to place the container.
     */
    private final Random random = new Random();

    public BatteryChangeReceiver(DayDreamService service, int size, TextView whenChargedView, ConfigHelper config,
                                 ImageView imageView, View rootView, View container) {
        this.service = service;
        this.size = size;
        this.whenChargedView = whenChargedView;
        this.config = config;
        this.imageView = imageView;
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scaled to percent, e.g. level 150 of scale 200 gives 75; a missing level or a
        // non-positive scale gives -1 rather than a division by zero.
        int level = rawLevel < 0 || scale <= 0 ? -1 : rawLevel * 100 / scale;
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // The extra is in tenths of a degree, so 253 becomes 25.3.
        float temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;

        // Stays -1 for any other application type, which hides the time label below.
        long remaining = -1L;
        Application application = service.getApplication();
        if (application instanceof AbstractRebornBatteryWidgetApplication) {
            remaining = ((AbstractRebornBatteryWidgetApplication) application).getRegularBatteryConfig().getRemainingTime();
        }

        ClassicRenderer renderer = service.configuration;
        // The renderer belongs to the service, so this flag is set again before every drawing.
        renderer.showIcon = plugged;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        renderer.render(service, new Canvas(bitmap), size, size, level, level, remaining, temperature);
        imageView.setImageBitmap(bitmap);

        // Read on each broadcast, so a changed colour shows with the next update; white when
        // unset.
        whenChargedView.setTextColor(config.getInt(Color.WHITE, "dayDreamTextColor"));
        if (remaining < 0) {
            whenChargedView.setVisibility(View.INVISIBLE);
        } else {
            // The clock time of now plus the remaining milliseconds, in the device's 12- or
            // 24-hour format.
            String time = DateFormat.getTimeFormat(service).format(new Date(System.currentTimeMillis() + remaining));
            whenChargedView.setText(service.getString(plugged ? StringResources.charged_at : StringResources.discharged_at, time));
            whenChargedView.setVisibility(View.VISIBLE);
        }

        // A new place within the screen on every update, once both sizes are known.
        int freeWidth = rootView.getWidth() - container.getWidth();
        int freeHeight = rootView.getHeight() - container.getHeight();
        // Random.nextInt throws for a bound of zero or less, so this skips zero sizes before
        // layout and a container as large as the screen. E.g. a screen 1080 wide with a container
        // 400 wide puts x in 0..679.
        if (freeWidth > 0 && freeHeight > 0) {
            container.setX(random.nextInt(freeWidth));
            container.setY(random.nextInt(freeHeight));
        }
    }
}
