package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.BitmapRegistry;
import unnamed.ChartDataSet;
import unnamed.LineChartRenderer;

/** The chart widget's picture: history and prediction lines drawn by LineChartRenderer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetChartTest {
    @Test
    public void chartDrawsHistoryAndPredictionInTheirColours() {
        Context context = ApplicationProvider.getApplicationContext();
        LineChartRenderer renderer = new LineChartRenderer();
        renderer.chartAreaLineColor = 0xFFFF0000;
        renderer.chartAreaColor = 0xFFFF0000;
        renderer.predictionChartAreaLineColor = 0xFF0000FF;
        renderer.predictionChartAreaColor = 0xFF0000FF;
        long now = 10_000_000L;
        ChartDataSet history = new ChartDataSet();
        history.add(100, now - 3_600_000L);
        history.add(80, now);
        ChartDataSet prediction = new ChartDataSet();
        prediction.add(80, now);
        prediction.add(60, now + 3_600_000L);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);

        renderer.draw(context, new Canvas(bitmap), 400, 200, now - 3_600_000L, now + 3_600_000L, 0, 100, 2f, 1f,
                history, prediction);

        assertTrue(renderer.chartWidth > 0);
        int x = 400 - renderer.chartWidth / 2; // the middle of the plot
        boolean red = false;
        boolean blue = false;
        for (int y = 0; y < 200; y++) {
            red |= bitmap.getPixel(x - 20, y) == 0xFFFF0000;
            blue |= bitmap.getPixel(x + renderer.chartWidth / 4, y) == 0xFF0000FF;
        }
        assertTrue("history drawn left of now", red);
        assertTrue("prediction drawn right of now", blue);
    }

    @Test
    public void widgetBitmapsAreFreedOneUpdateLater() {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapRegistry.register(context, first);
        BitmapRegistry.register(context, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertFalse(first.isRecycled());
        BitmapRegistry.register(context, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertTrue(first.isRecycled());
    }
}
