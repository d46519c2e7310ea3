/*
 * Draws one battery chart onto a given canvas in a single draw call. The call works out the plot
 * rectangle from the paddings and the label sizes, then maps time linearly to x and level to y. It
 * draws the grid, axis, border, labels and the now line first, then clips to the plot and draws
 * the history fill and line, then the dashed prediction. The public fields are colours and
 * paddings the caller sets before drawing, and each draw writes chartWidth.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Draws the battery chart: the level history as a filled line and the prediction as a dashed one,
 * over a time window, with a grid at every quarter, percent and time labels and a line at now.
 * The notification settings call it ChartStyle.
 */
public final class LineChartRenderer {
    public int borderColor = Color.GRAY;
    public int dateLineColor = Color.GRAY;
    public int axisColor = Color.GRAY;
    public int labelColor = Color.GRAY;
    public int tickColor = Color.GRAY;
    public int gridColor = Color.GRAY;
    public int lineColor = Color.GRAY;
    public int fillColor = Color.GRAY;
    /**
     * The colour the fill fades to at the bottom; 0 keeps the fill plain.
     */
    public int fillShadeColor = 0;
    public int predictionChartAreaLineColor = Color.GRAY;
    /**
     * The colours that the widget chart's callers (BitTrie, LineChartComponent) set, and the label
     * text size.
     */
    public int chartAreaColor = Color.GRAY;
    public int chartAreaLineColor = Color.GRAY;
    public int predictionChartAreaColor = Color.GRAY;
    public int labeledXAxisColor = Color.GRAY;
    public int boldLineColor = Color.GRAY;
    public int textSize = 12;
    /**
     * The percent labels are drawn starting at this x, and the same padding is kept free on the
     * right edge.
     */
    public int horizontalPadding;
    /**
     * Applied both above the plot and below the time labels.
     */
    public int verticalPadding;
    public int paddingTop;
    public int paddingBottom;
    /**
     * Width of the plot area of the last draw, in pixels.
     */
    public float chartWidth;

    /**
     * Nothing is drawn when the plot area, the time window or the level range is empty or
     * inverted. Points outside the window are cut off by the clip.
     */
    public void draw(Context context, Canvas canvas, int width, int height, long timeMin, long timeMax,
            int rangeMin, int rangeMax, float scaleFactor, float dp, ChartDataSet dataSet,
            ChartDataSet predictionDataSet) {
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(11 * dp);
        float labelHeight = labelPaint.getTextSize() + 4 * dp;
        // Leaves room for the widest percent label, "100%", plus a 4 dp gap before the axis.
        float left = horizontalPadding + labelPaint.measureText("100%") + 4 * dp;
        float right = width - horizontalPadding;
        // Half a text height at the top keeps the "100%" label, centred on the top line, from
        // being cut off.
        float top = paddingTop + verticalPadding + labelPaint.getTextSize() / 2;
        // The bottom strip of one text height plus 4 dp holds the time labels.
        float bottom = height - paddingBottom - verticalPadding - labelHeight;
        chartWidth = right - left;
        // chartWidth is already set when this returns early. The check also keeps the two scales
        // below from dividing by zero.
        if (right <= left || bottom <= top || timeMax <= timeMin || rangeMax <= rangeMin) {
            return;
        }
        // Pixels per millisecond. For example, 600 px over a one-hour window gives about 0.000167
        // px per ms.
        float xScale = (right - left) / (timeMax - timeMin);
        float yScale = (bottom - top) / (rangeMax - rangeMin);

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Math.max(1f, dp));
        // grid at every quarter of the range, with its percent label
        for (int i = 0; i <= 4; i++) {
            // Integer arithmetic, so uneven ranges round down. A range of 0 to 10 gives lines at
            // 0, 2, 5, 7 and 10.
            int value = rangeMin + (rangeMax - rangeMin) * i / 4;
            float y = bottom - (value - rangeMin) * yScale;
            // The first line (i == 0) lies at rangeMin, the plot's bottom, and so takes the axis
            // colour.
            linePaint.setColor(i == 0 ? axisColor : gridColor);
            canvas.drawLine(left, y, right, y, linePaint);
            // Lowering the baseline by a third of the text size roughly centres the label on its
            // line.
            canvas.drawText(value + "%", horizontalPadding, y + labelPaint.getTextSize() / 3, labelPaint);
        }
        linePaint.setColor(axisColor);
        canvas.drawLine(left, top, left, bottom, linePaint);
        linePaint.setColor(borderColor);
        canvas.drawRect(left, top, right, bottom, linePaint);

        // a tick and a time label every quarter of the window
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        for (int i = 0; i <= 4; i++) {
            // A window of 12:00 to 16:00 gives ticks at 12:00, 13:00, 14:00, 15:00 and 16:00.
            long time = timeMin + (timeMax - timeMin) * i / 4;
            float x = left + (time - timeMin) * xScale;
            linePaint.setColor(tickColor);
            canvas.drawLine(x, bottom, x, bottom + 3 * dp, linePaint);
            String label = timeFormat.format(new Date(time));
            float labelWidth = labelPaint.measureText(label);
            // The label is centred on its tick but never passes the right edge, and starts at most
            // half its width left of the axis. With right 300, width 40 and tick x 300, it starts
            // at 260.
            float labelX = Math.max(left - labelWidth / 2, Math.min(right - labelWidth, x - labelWidth / 2));
            canvas.drawText(label, labelX, height - paddingBottom - verticalPadding - 2 * dp, labelPaint);
        }

        long now = System.currentTimeMillis();
        // The now line is drawn only when the current time lies strictly inside the window.
        if (now > timeMin && now < timeMax) {
            float x = left + (now - timeMin) * xScale;
            linePaint.setColor(dateLineColor);
            canvas.drawLine(x, top, x, bottom, linePaint);
        }

        canvas.save();
        // Everything drawn until the restore below stays inside the plot.
        canvas.clipRect(left, top, right, bottom);
        if (dataSet != null && dataSet.size() > 0) {
            Path line = new Path();
            Path area = new Path();
            float firstX = 0;
            float lastX = 0;
            for (int i = 0; i < dataSet.size(); i++) {
                float x = left + (dataSet.times.get(i) - timeMin) * xScale;
                float y = bottom - (dataSet.levels.get(i) - rangeMin) * yScale;
                if (i == 0) {
                    line.moveTo(x, y);
                    // The area begins on the bottom edge under the first point, so the closed
                    // shape runs down from the last point and back along the bottom.
                    area.moveTo(x, bottom);
                    area.lineTo(x, y);
                    firstX = x;
                } else {
                    line.lineTo(x, y);
                    area.lineTo(x, y);
                }
                lastX = x;
            }
            area.lineTo(lastX, bottom);
            area.lineTo(firstX, bottom);
            area.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
            // A non-zero shade colour fades the fill from top to bottom. Otherwise the fill
            // colour's alpha is cut to a third, so 255 becomes 85.
            if (fillShadeColor != 0) {
                fillPaint.setShader(new LinearGradient(0, top, 0, bottom, fillColor, fillShadeColor, Shader.TileMode.CLAMP));
            } else {
                fillPaint.setAlpha(Color.alpha(fillColor) / 3);
            }
            canvas.drawPath(area, fillPaint);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2 * dp);
            canvas.drawPath(line, linePaint);
        }
        // At least two points are needed, because a single moveTo draws nothing.
        if (predictionDataSet != null && predictionDataSet.size() > 1) {
            Path prediction = new Path();
            for (int i = 0; i < predictionDataSet.size(); i++) {
                float x = left + (predictionDataSet.times.get(i) - timeMin) * xScale;
                float y = bottom - (predictionDataSet.levels.get(i) - rangeMin) * yScale;
                if (i == 0) {
                    prediction.moveTo(x, y);
                } else {
                    prediction.lineTo(x, y);
                }
            }
            linePaint.setColor(predictionChartAreaLineColor);
            linePaint.setStrokeWidth(2 * dp);
            // Dashes and gaps of 4 dp each mark the line as a prediction. The path effect is
            // cleared right after it is used.
            linePaint.setPathEffect(new DashPathEffect(new float[]{4 * dp, 4 * dp}, 0));
            canvas.drawPath(prediction, linePaint);
            linePaint.setPathEffect(null);
        }
        // Removes the clip so that later drawing on the same canvas is not confined to the plot.
        canvas.restore();
    }
}
