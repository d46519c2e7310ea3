package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Keeps the bitmaps handed to the widgets' RemoteViews in the last update and frees the ones of
 * the update before it, which the widget host has by then received as copies.
 */
public final class BitmapRegistry {
    private static final ArrayList<Bitmap> registered = new ArrayList<>();
    private static final ArrayList<Bitmap> previous = new ArrayList<>();

    public static synchronized void register(Context context, Bitmap... bitmaps) {
        for (Bitmap bitmap : previous) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        previous.clear();
        previous.addAll(registered);
        registered.clear();
        for (Bitmap bitmap : bitmaps) {
            registered.add(bitmap);
        }
        Logger3.debug("%d widget bitmaps registered, %d kept from the last update", registered.size(), previous.size());
    }
}
