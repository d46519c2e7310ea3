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

/** The chart widget's bitmaps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetChartTest {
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
