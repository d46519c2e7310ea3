/*
 * Shows a full-screen, non-interactive screensaver whose battery view is updated by a receiver for
 * battery broadcasts. The receiver is created and registered in onAttachedToWindow. It is
 * unregistered in onDetachedFromWindow or in onDestroy, whichever runs first, and the field is
 * cleared so the other path skips it. onCreate installs a CrashHandler as the process-wide default
 * uncaught-exception handler and keeps the previous one, and onDestroy puts that previous handler
 * back.
 */
package net.garvotec.android.apps.reborn.daydream;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.service.dreams.DreamService;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ClassicRenderer;
import unnamed.ConfigHelper;
import unnamed.CrashHandler;
import unnamed.Logger3;
import unnamed.R;
import unnamed.BatteryChangeReceiver;
import unnamed.ViewIds;

public class DayDreamService extends DreamService {
    public static final Logger logger = LoggerFactory.getLogger(DayDreamService.class);
    /**
     * Non-null only while a receiver is registered, so the two teardown methods unregister it at
     * most once.
     */
    public BatteryChangeReceiver batteryReceiver = null;
    public ClassicRenderer configuration;
    /**
     * Captured in onCreate so onDestroy can reinstall it, and cleared after restoring so it is not
     * restored twice.
     */
    public Thread.UncaughtExceptionHandler originalExceptionHandler;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setInteractive(false);
        setFullscreen(true);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.day_dream);

        View rootView = getWindow().getDecorView();
        TextView textView = findViewById(ViewIds.dayDreamWhenCharged);
        ImageView imageView = findViewById(ViewIds.batteryFragmentPercentViewIv);
        View background = findViewById(ViewIds.dayDreamBackground);
        View dayDreamContainer = findViewById(ViewIds.dayDreamContainer);

        ConfigHelper config = ConfigHelper.getInstance(this);
        configuration = new ClassicRenderer();
        // Styles the renderer from stored preferences with the same helper the configuration
        // activity uses for its preview.
        DayDreamConfigurationActivity.applyPreviewStyle(configuration, config);
        // Black is passed along with the preference key as the default colour.
        background.setBackgroundColor(config.getInt(Color.BLACK, "dayDreamBackgroundColor"));

        int px1By1 = getResources().getDimensionPixelSize(R.dimen.day_dream_size);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);

        batteryReceiver = new BatteryChangeReceiver(this, px1By1, textView, config, imageView, rootView, dayDreamContainer);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and the view fills without waiting for a change.
        ContextCompat.registerReceiver(this, batteryReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        originalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Logger3.debug("Remembering original handler: %s", originalExceptionHandler);
        // Replaces the handler for every thread in the process, not only this service's, until
        // onDestroy restores it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override
    public final void onDestroy() {
        if (batteryReceiver != null) {
            try {
                // Any failure, such as the receiver already being unregistered, is only logged so
                // that the handler restore below still runs.
                unregisterReceiver(batteryReceiver);
            } catch (Throwable t) {
                Logger3.logException(t, "Unable to unregister received");
            }
            batteryReceiver = null;
        }
        if (originalExceptionHandler != null) {
            Logger3.debug("Restoring original handler: %s", originalExceptionHandler);
            Thread.setDefaultUncaughtExceptionHandler(originalExceptionHandler);
            originalExceptionHandler = null;
        } else {
            Logger3.debug("Original handler is null, nothing to restore");
        }
        // The superclass is called last, after this service's own cleanup.
        super.onDestroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Same guarded unregister as in onDestroy, so whichever teardown runs second finds null
        // and does nothing.
        if (batteryReceiver != null) {
            try {
                unregisterReceiver(batteryReceiver);
            } catch (Throwable t) {
                Logger3.logException(t, "Unable to unregister received");
            }
            batteryReceiver = null;
        }
    }

}
