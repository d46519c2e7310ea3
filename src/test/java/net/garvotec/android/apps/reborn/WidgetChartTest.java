/*
 * Checks two parts of the chart widget's drawing under native graphics, so bitmaps hold real
 * pixels. First, a registered bitmap stays usable through one later registration and is recycled
 * by the second. Second, drawChart paints pixels in the prediction colour for a battery that is
 * discharging with falling samples.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import net.garvotec.android.apps.reborn.service.SampleDTO;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.BitmapRegistry;
import unnamed.ChartDataSet;
import unnamed.LineChartRenderer;
import unnamed.UpdateServiceHelper;

/** The chart widget's bitmaps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetChartTest {
    @Test
    public void widgetBitmapsAreFreedOneUpdateLater() {
        Context context = ApplicationProvider.getApplicationContext();
        // first survives the second registration and is recycled by the third, so a bitmap stays
        // valid for one update after the one that replaced it.
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapRegistry.register(context, first);
        BitmapRegistry.register(context, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertFalse(first.isRecycled());
        BitmapRegistry.register(context, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertTrue(first.isRecycled());
    }

    @Test
    public void chartWidgetDrawsThePredictionOfTheRunningDischarge() {
        Context context = ApplicationProvider.getApplicationContext();
        long now = System.currentTimeMillis();
        BatteryStatsDTO stats = new BatteryStatsDTO();
        stats.samples = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SampleDTO sample = new SampleDTO();
            // Samples at 40, 30, 20 and 10 minutes before now with levels 60, 59, 58 and 57 drop
            // one percent every ten minutes, with the current level at 56.
            sample.timestamp = now - (40 - 10 * i) * 60_000L;
            sample.level = 60 - i;
            stats.samples.add(sample);
        }
        stats.level = 56;
        // Being on battery with falling levels gives a running discharge to extrapolate from.
        stats.onBattery = true;
        LineChartRenderer renderer = new LineChartRenderer();
        // Pure red is the only colour this test sets, so an exactly red pixel is taken as
        // prediction drawing.
        renderer.predictionChartAreaLineColor = Color.RED;
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        UpdateServiceHelper.drawChart(renderer, context, stats, now, 1f, 200, 400, new Canvas(bitmap));
        // Counts exact matches over the whole 400 × 200 bitmap, so blended edge pixels do not
        // count; a single exactly red pixel passes.
        int red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                red += bitmap.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        assertTrue(red > 0);
    }
}
