/*
 * Renders a circle, filled or outlined, into a bitmap sized by the public fields, and wraps it as
 * a BitmapDrawable with an optional icon drawn inside. The plain circle is cached by its look, and
 * the tinted icon used on outlined circles is cached by resource and colour. Both go in one static
 * cache shared by all instances. Set the fields, then call createDrawable; invalidate empties the
 * cache and syncCache blocks on its lock.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a circle drawable with an optional shadow and an icon drawn inside.
 */
public final class CircleDrawableFactory {

    /**
     * Shared by every instance, so a matching circle or tinted icon is rendered once until
     * invalidate clears it.
     */
    public final static BitmapCache cache = new BitmapCache(BitmapCache.DEFAULT_SIZE);
    public final static Logger logger = LoggerFactory.getLogger(CircleDrawableFactory.class);

    // Waits until no other thread holds the cache lock.
    public static void syncCache() {
        synchronized (cache.lock) {
        }
    }

    /**
     * Drops the cached bitmaps; buttons that already have their drawables keep them.
     */
    public static void invalidate() {
        cache.clear();
    }

    /**
     * Read by createDrawable, which replaces a zero width or height with 1 in place.
     */
    public int width;
    public int height;
    public int color;
    public boolean useColor;
    public int borderWidth;
    public boolean filled;
    public int drawableRes;
    public boolean shadow;
    public int shadowWidth;

    public final BitmapDrawable createDrawable(Resources resources) {
        if (this.width == 0) {
            logger.warn("Attempt to create empty bitmap. Creating very small one instead.");
            this.width = 1;
        }
        if (this.height == 0) {
            logger.warn("Attempt to create empty bitmap. Creating very small one instead.");
            this.height = 1;
        }
        float density = resources.getDisplayMetrics().density;
        // The circle uses the smaller dimension, inset on every side by the larger of border and
        // shadow width; width 100, height 80 and border 5 give innerSize 70 and rect (5,5,75,75).
        int border = Math.max(this.borderWidth, this.shadowWidth);
        int innerSize = Math.min(width, height) - 2 * border;
        int borderColor = useColor ? color : 0x80808080;
        // Shadow offset for a 2dp shift, truncated to whole pixels; at density 2.75 it is 5.
        int shadowSize = (int) (2 * density);
        RectF rect = new RectF(border, border, innerSize + border, innerSize + border);
        // Combines the colour, shadow offset, circle rectangle, fill and shadow flags and bitmap
        // size, which set how the background looks.
        String backgroundKey = borderColor + "/" + shadowSize + "/" + rect + "/" + filled + "/" + shadow + "/" + false
                + "/" + width + "/" + height;
        Bitmap background = (Bitmap) cache.get(backgroundKey);
        if (background == null) {
            background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(background);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            if (filled) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
            }
            canvas.save();
            // With a shadow, only the circle shifted down-right by shadowSize is drawn, in
            // borderColor with its HSV value scaled to 80%.
            if (shadow) {
                canvas.translate(shadowSize, shadowSize);
            }
            if (shadow) {
                float[] hsv = new float[3];
                Color.colorToHSV(borderColor, hsv);
                hsv[2] *= 0.8f;
                paint.setColor(Color.HSVToColor(hsv));
            } else {
                paint.setColor(borderColor);
            }
            canvas.drawOval(rect, paint);
            canvas.restore();
            cache.put(backgroundKey, background);
        }
        Bitmap newImage = Bitmap.createBitmap(background);
        // Draw the image onto the new bitmap. The circle-shaped
        // image icon lies inside the background.
        Canvas canvas = new Canvas(newImage);
        if (shadow) {
            canvas.translate(shadowSize, shadowSize);
        }
        // Shrinks the circle rectangle by a quarter of innerSize per side, so the icon spans half
        // the circle; innerSize 70 gives margin 17 and iconRect (22,22,58,58).
        int rectMargin = (int) (0.25 * innerSize);
        int L = (int) rect.left + rectMargin, T = (int) rect.top + rectMargin;
        int R = (int) rect.right - rectMargin, B = (int) rect.bottom - rectMargin;
        Rect iconRect = new Rect(L, T, R, B);

        if (drawableRes > 0) {
            Drawable icon = resources.getDrawable(drawableRes);
            // A filled circle shows the icon in its own colours, while an outlined one shows it
            // tinted with borderColor.
            if (filled) {
                icon.setBounds(iconRect);
                icon.draw(canvas);
            } else {
                Bitmap mutatedIcon;
                String key = drawableRes + "/" + borderColor;
                // The tinted bitmap is built at the icon's intrinsic size and scaled into iconRect
                // when drawn, so the key needs no size.
                if ((mutatedIcon = (Bitmap) cache.get(key)) == null) {
                    int width;
                    int height;
                    // An icon without a positive intrinsic size gets no bitmap and nothing is
                    // cached, so no icon is drawn and later calls try again.
                    if (icon != null
                            && (width = icon.getIntrinsicWidth()) > 0
                            && (height = icon.getIntrinsicHeight()) > 0) {
                        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas tempCanvas = new Canvas(tempBitmap);
                        icon.setBounds(0, 0, width, height);
                        // SRC_IN keeps the icon's alpha but replaces its colour with borderColor.
                        icon.setColorFilter(borderColor, PorterDuff.Mode.SRC_IN);
                        icon.draw(tempCanvas);
                        icon.setColorFilter(null);
                        icon.setCallback(null);
                        mutatedIcon = tempBitmap.copy(Bitmap.Config.ARGB_4444, false);
                        tempBitmap.recycle();
                        cache.put(key, mutatedIcon);
                    } else {
                        mutatedIcon = null;
                    }
                }
                if (mutatedIcon != null) {
                    canvas.drawBitmap(mutatedIcon, null, iconRect, null);
                }
            }
        }

        return new BitmapDrawable(resources, newImage);
    }
}
