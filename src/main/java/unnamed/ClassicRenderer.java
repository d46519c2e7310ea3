/*
 * Draws a circular battery gauge on a Canvas: an optional filled disc, a thin track ring, a
 * colored arc for the charge level, centered formatted text and an optional small icon under the
 * text. Styling comes from the public fields, which render reads on every call, and the Paint
 * objects are reused between calls. loadColorTable builds or reuses a 101-entry per-percent color
 * table, and colorForLevel reads it unless a fixed color is requested. The icon outline is built
 * once per pixel size and kept until the size changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Trace;

import java.util.ArrayList;

public class ClassicRenderer {
    // Icon outline as x/y pairs on a 25 x 30 grid.
    public static final double[] ICON_POINTS = {0.0, 30.0, 23.0, 14.0, 15.0, 13.0, 25.0, 0.0, 4.0, 14.0, 11.0, 16.0, 0.0, 30.0};
    public Path cachedPath;
    public int cachedPathHeight;
    public int cachedPathWidth;
    public int iconColor = -1;
    /**
     * Holds one color per percent 0..100; set only by loadColorTable.
     */
    public LevelLookup levelTable;
    public boolean useFixedColor;
    public int backgroundColor = 0;
    public int progressColor = -16738680;
    public int trackColor = -7829368;
    public int textColor = -1;
    /**
     * The level arc's stroke is size / ringWidthDivisor, so a larger value gives a thinner arc.
     */
    public int ringWidthDivisor = 15;
    /**
     * The track ring's stroke is size / percentScale; with 100 and a 174 px ring the stroke is 1
     * px.
     */
    public int percentScale = 100;
    public TextFormatter textFormatter = BatteryFormats.BATTERY_REMAINING_PERCENT_SIGN.formatter;
    public boolean shadowEnabled = false;
    public float shadowRadius = 3.0f;
    public float shadowDx = 3.0f;
    public int shadowColor = -1442840576;
    public float shadowDy = 3.0f;
    public boolean showIcon = false;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final Paint textPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint iconPaint = new Paint();
    public final Paint ringPaint;

    public ClassicRenderer() {
        int strokeWidth = 0 / this.percentScale;
        int trackColor = this.trackColor;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        applyShadow(0, paint);
        this.ringPaint = paint;
    }

    /**
     * Shadow radius and offsets are percentages of size, so the shadow grows with the gauge:
     * radius 3 and size 174 give 5.22 px. When shadows are off, the paint's shadow layer is
     * cleared because the paint may still hold one from an earlier call.
     */
    public final void applyShadow(int size, Paint paint) {
        if (this.shadowEnabled) {
            int color = this.shadowColor;
            float radius = this.shadowRadius;
            float f = size;
            paint.setShadowLayer((radius * f) / 100.0f, (this.shadowDx * f) / 100.0f, (f * this.shadowDy) / 100.0f, color);
            return;
        }
        paint.clearShadowLayer();
    }

    /**
     * Levels outside 0..100 read entry 0, so -1 gets the same color as 0. progressColor is used
     * when useFixedColor is set or no table has been loaded.
     */
    public int colorForLevel(int percent) {
        LevelLookup levelLookup;
        if (!this.useFixedColor && (levelLookup = this.levelTable) != null) {
            return levelLookup.colors[percent < 0 || percent >= 101 ? 0 : percent];
        }
        return this.progressColor;
    }

    public final void render(Context context, Canvas canvas, int viewWidth, int viewHeight, int progress, int level, long minutesLeft, float watts) {
        Paint paint;
        Trace.beginSection("ClassicRenderer.render");
        if (this.shadowEnabled) {
            // Shrinks the drawing area by twice each shadow offset so the shadow stays inside the
            // view; a 200 px width with dx 3 becomes 194.
            viewWidth = (int) (viewWidth - (this.shadowDx * 2.0f));
            viewHeight = (int) (viewHeight - (this.shadowDy * 2.0f));
        }
        // Progress below level means the arc is still animating toward the level.
        boolean isFilling = progress < level;
        int available = Math.min(viewWidth, viewHeight);
        int trackInset = available / 15;
        // The gauge is a square inset by a fifteenth of the shorter side on each edge: a 300 x 200
        // view gives inset 13, size 174, left 63, top 13.
        int size = available - (trackInset * 2);
        if (this.backgroundColor != 0) {
            Paint fillPaint = this.fillPaint;
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(this.backgroundColor);
        }
        int left = (viewWidth - size) / 2;
        int top = (viewHeight - size) / 2;
        RectF ringRect = new RectF(left, top, left + size, top + size);
        if (this.backgroundColor != 0) {
            canvas.drawOval(ringRect, this.fillPaint);
        }
        int trackColor = this.trackColor;
        Paint ringPaint = this.ringPaint;
        ringPaint.setColor(trackColor);
        ringPaint.setStrokeWidth(size / this.percentScale);
        applyShadow(size, ringPaint);
        canvas.drawOval(ringRect, ringPaint);
        // A negative level draws a full circle. Otherwise the arc shows progress while filling,
        // else the level, in integer math: level 37 gives 37 * 360 / 100 = 133 degrees, drawn
        // clockwise from the top (-90).
        float sweep = level < 0 ? 360.0f : ((isFilling ? progress : level) * 360) / 100;
        int ringWidth = size / this.ringWidthDivisor;
        int colorForLevel = colorForLevel(level);
        Paint ring = new Paint();
        ring.setAntiAlias(true);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(ringWidth);
        ring.setColor(colorForLevel);
        applyShadow(size, ring);
        canvas.drawArc(ringRect, -90.0f, sweep, false, ring);
        String percents = this.textFormatter.format(context, level, minutesLeft, watts);
        int length = percents.length();
        float baseTextSize = size * 0.36f;
        // Longer strings get smaller text so they fit the ring: "85%" has length 3 and scale 0.87,
        // giving 174 * 0.36 * 0.87 ≈ 54.5 px.
        float textScale = length > 5 ? 0.65f : length > 4 ? 0.74f : length > 3 ? 0.83f : length > 2 ? 0.87f : 1.0f;
        float textSize = baseTextSize * textScale;
        Paint textPaint = this.textPaint;
        textPaint.setTextSize(textSize);
        int textColor = this.textColor;
        if (isFilling) {
            // Text fades in as the arc fills: progress 20 toward level 80 gives alpha 20 * 255 /
            // 80 = 63.
            int alpha = (progress * 255) / level;
            paint = textPaint;
            textColor = Color.argb(alpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        } else {
            paint = textPaint;
        }
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = this.fontMetrics;
        paint.getFontMetrics(fontMetrics);
        applyShadow(size, paint);
        float cx = ringRect.centerX();
        float cy = ringRect.centerY();
        // The ascent is negative, so this offset centers the glyph box on the ring's center rather
        // than placing the baseline there.
        float baselineY = ((-(fontMetrics.ascent + fontMetrics.descent)) / 2.0f) + cy;
        if (this.showIcon) {
            // The icon is 0.19 of the gauge tall and keeps the outline's 25:30 aspect; for size
            // 174 this is 27 x 33 px. The text is raised by a fifth of the icon height (6 px) to
            // make room below it.
            int scaledIconWidth = (int) ((size * 0.19d) * 25 / 30);
            int scaledIconHeight = (int) ((size * 0.19d) * 1.0d);
            canvas.drawText(percents, cx, baselineY - (scaledIconHeight / 5), paint);
            if (this.cachedPath == null || this.cachedPathWidth != scaledIconWidth || this.cachedPathHeight != scaledIconHeight) {
                Path path = new Path();
                double width = scaledIconWidth;
                double height = scaledIconHeight;
                path.moveTo((int) (ICON_POINTS[0] * width / 25.0), (int) (ICON_POINTS[1] * height / 30.0));
                // The outline has seven x/y pairs; the first is the moveTo, the next six become
                // line segments, and since the last pair repeats the first, the shape closes.
                // Coordinates are scaled from the 25 x 30 grid and truncated to whole pixels.
                for (int index = 1; index < 7; index++) {
                    int pointIndex = index * 2;
                    path.lineTo((int) (ICON_POINTS[pointIndex] * width / 25.0), (int) (ICON_POINTS[pointIndex + 1] * height / 30.0));
                }
                this.cachedPath = path;
                this.cachedPathWidth = scaledIconWidth;
                this.cachedPathHeight = scaledIconHeight;
            }
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(viewWidth / 2 - scaledIconWidth / 2, baselineY + (scaledIconHeight / 4));
            Paint iconPaint = this.iconPaint;
            iconPaint.setStyle(Paint.Style.FILL);
            iconPaint.setAntiAlias(true);
            iconPaint.setColor(this.iconColor);
            applyShadow(size, iconPaint);
            canvas.drawPath(this.cachedPath, iconPaint);
            canvas.restore();
        } else {
            canvas.drawText(percents, cx, baselineY, paint);
        }
        Trace.endSection();
    }

    /**
     * Tables are shared through a cache keyed by the palette string, so each palette is parsed
     * once. Each point's color fills from the current position through its end percent; afterwards
     * the position is set back to that end, so the boundary level takes the next point's color.
     * With ends 40 and 100 and colors A and B, levels 0..39 are A and 40..100 are B. Ends past 100
     * are clipped by the bound of 101.
     */
    public final void loadColorTable(String palette) {
        StringKeyCache cache = CacheHolder.cache;
        LevelLookup levelLookup = (LevelLookup) cache.get(palette);
        if (levelLookup == null) {
            levelLookup = new LevelLookup();
            levelLookup.colors = new int[101];
            ColorDataSets dataSet = ColorDataSets.parse(palette);
            ArrayList points = dataSet.points;
            int count = points.size();
            int index = 0;
            int pos = 0;
            // Each point's color fills the levels up to that point's end index.
            while (index < count) {
                int color = ((CurvePoint) points.get(index)).color;
                int end = dataSet.percentAt(index);
                for (; pos <= end && pos < 101; pos++) {
                    levelLookup.colors[pos] = color;
                }
                index++;
                pos = end;
            }
            cache.put(palette, levelLookup);
        }
        this.levelTable = levelLookup;
    }
}
