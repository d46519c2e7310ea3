package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.format.DateUtils;

/**
 * Draws the battery chart: a filled history line, a filled prediction line, the horizontal grid
 * with level labels and the time axis, into a canvas of the given size. Used by the chart view
 * (LineChartComponent) and for the chart widget's bitmap.
 */
public class LineChartRenderer {
    public int axisColor = -7829368;
    public int labelColor = -7829368;
    public int labeledXAxisColor = -7829368;
    public int boldLineColor = -7829368;
    public int gridColor = 0x33888888;
    public int tickColor = -7829368;
    public int borderColor = 0;
    public int chartAreaColor = 0x8800897B;
    public int chartAreaLineColor = -16738680;
    public int predictionChartAreaColor = 0x44FF9800;
    public int predictionChartAreaLineColor = -26624;
    /**
     * Label text size in dp.
     */
    public int textSize = 12;
    /**
     * Paddings in dp: horizontal on both sides, vertical above and below, plus top and bottom.
     */
    public int horizontalPadding;
    public int verticalPadding;
    public int paddingTop;
    public int paddingBottom;
    /**
     * Width in px of the plot area of the last draw.
     */
    public int chartWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public void draw(Context context, Canvas canvas, int width, int height, long timeMin, long timeMax,
            int rangeMin, int rangeMax, float scaleFactor, float dp, ChartDataSet dataSet,
            ChartDataSet predictionDataSet) {
        paint.setTextSize(textSize * dp);
        float labelWidth = paint.measureText("100%") + 4 * dp;
        float left = horizontalPadding * dp + labelWidth;
        float right = width - horizontalPadding * dp;
        float top = (verticalPadding + paddingTop) * dp + paint.getTextSize() / 2;
        float bottom = height - (verticalPadding + paddingBottom) * dp - paint.getTextSize() * 1.5f;
        chartWidth = (int) (right - left);
        if (right <= left || bottom <= top || timeMax <= timeMin || rangeMax <= rangeMin) {
            return;
        }
        if (borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(0, 0, width - 1, height - 1, paint);
        }
        // Grid lines and labels every 25 percent, the bounds in the bold colour.
        paint.setStrokeWidth(dp);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int level = rangeMin; level <= rangeMax; level += Math.max(1, (rangeMax - rangeMin) / 4)) {
            float y = yOf(level, rangeMin, rangeMax, top, bottom);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(level == rangeMin || level == rangeMax ? boldLineColor : gridColor);
            canvas.drawLine(left, y, right, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(labelColor);
            canvas.drawText(level + "%", left - 2 * dp, y + paint.getTextSize() / 3, paint);
        }
        // Time axis with a label at each end.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axisColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setColor(tickColor);
        canvas.drawLine(left, bottom, left, bottom + 3 * dp, paint);
        canvas.drawLine(right, bottom, right, bottom + 3 * dp, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labeledXAxisColor);
        float labelY = bottom + paint.getTextSize() * 1.3f;
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(DateUtils.formatDateTime(context, timeMin, DateUtils.FORMAT_SHOW_TIME), left, labelY, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(DateUtils.formatDateTime(context, timeMax, DateUtils.FORMAT_SHOW_TIME), right, labelY, paint);

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        drawLine(canvas, dataSet, chartAreaColor, chartAreaLineColor, timeMin, timeMax, rangeMin, rangeMax, left, right, top, bottom, dp);
        drawLine(canvas, predictionDataSet, predictionChartAreaColor, predictionChartAreaLineColor, timeMin, timeMax, rangeMin, rangeMax, left, right, top, bottom, dp);
        canvas.restore();
    }

    private void drawLine(Canvas canvas, ChartDataSet dataSet, int fillColor, int lineColor, long timeMin,
            long timeMax, int rangeMin, int rangeMax, float left, float right, float top, float bottom, float dp) {
        if (dataSet == null || dataSet.size() == 0) {
            return;
        }
        path.reset();
        float firstX = 0;
        float lastX = 0;
        for (int i = 0; i < dataSet.size(); i++) {
            float x = left + (right - left) * (dataSet.times.get(i) - timeMin) / (float) (timeMax - timeMin);
            float y = yOf(dataSet.levels.get(i), rangeMin, rangeMax, top, bottom);
            if (i == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);
        path.lineTo(lastX, bottom);
        path.lineTo(firstX, bottom);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
    }

    private static float yOf(int level, int rangeMin, int rangeMax, float top, float bottom) {
        return bottom - (bottom - top) * (level - rangeMin) / (float) (rangeMax - rangeMin);
    }
}
