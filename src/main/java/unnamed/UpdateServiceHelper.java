package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import java.util.ArrayList;

import net.garvotec.android.apps.reborn.service.SampleDTO;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

/**
 * Starting the background UpdateService from widgets, and drawing the chart widget's picture from
 * the battery history the service keeps.
 */
public final class UpdateServiceHelper {
    private static final long HOUR = 3600000L;

    private UpdateServiceHelper() {
    }

    public static Intent createStartIntent(Context context) {
        return new Intent(context, UpdateService.class);
    }

    /**
     * From Android 8.0 a service started from the background must be a foreground service.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static PendingIntent getForegroundService(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }

    /**
     * A 2 x 2 bitmap of the chart widget's background colour; the layout stretches it.
     */
    public static Bitmap createBackgroundBitmap(WidgetInfo info) {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(info.chartBackgroundColor);
        return bitmap;
    }

    /**
     * Draws the battery history of the last day (at least one hour shown) and, ahead of now, the
     * level predicted from the rate since the last plug change, over half the history's span.
     */
    public static void drawChart(LineChartRenderer renderer, Context context, BatteryStatsDTO stats, long now,
            float density, int height, int width, Canvas canvas) {
        ChartDataSet history = new ChartDataSet();
        long timeMin = now - HOUR;
        SampleDTO since = null;
        ArrayList<SampleDTO> samples = stats.samples;
        for (SampleDTO sample : samples) {
            if (sample.timestamp < now - 24 * HOUR || sample.timestamp > now) {
                continue;
            }
            history.add(sample.level, sample.timestamp);
            timeMin = Math.min(timeMin, sample.timestamp);
            if (since == null || sample.charging != since.charging) {
                since = sample;
            }
        }
        history.add(stats.level, now);
        long timeMax = now + (now - timeMin) / 2;

        ChartDataSet prediction = new ChartDataSet();
        prediction.add(stats.level, now);
        if (since != null && since.charging != stats.onBattery && now > since.timestamp && since.level != stats.level) {
            double perMilli = (stats.level - since.level) / (double) (now - since.timestamp);
            int target = perMilli > 0 ? 100 : 0;
            long reach = now + (long) ((target - stats.level) / perMilli);
            if (reach <= timeMax) {
                prediction.add(target, reach);
            } else {
                prediction.add((int) Math.round(stats.level + perMilli * (timeMax - now)), timeMax);
            }
        }
        renderer.draw(context, canvas, width, height, timeMin, timeMax, 0, 100, 2.0f, density, history, prediction);
    }
}
