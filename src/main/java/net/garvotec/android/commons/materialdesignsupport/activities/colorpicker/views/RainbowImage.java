/*
 * Paints a horizontal hue spectrum that starts at red on the left edge and runs through the hue
 * circle toward the right. When the parent does not fix a dimension, measuring falls back to 120
 * by 20 raw pixels. onDraw fills about one hundred thin columns, each colored by the hue at its
 * left edge.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RainbowImage extends View {
    public RainbowImage(Context context) {
        super(context);
    }

    public RainbowImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // Use the default size, limited by the available space.
                result = Math.min(specSize, 120);
                break;
            case MeasureSpec.EXACTLY:
                // If your control can fit within these bounds return that value.
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = 120;
                // Return a default size of 120.
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // Use the default size, limited by the available space.
                result = Math.min(20, specSize);
                break;
            case MeasureSpec.EXACTLY:
                // If your control can fit within these bounds return that value.
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = 20;
                // Return a default size of 20.
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float width = getWidth();
        final int height = getHeight();
        // Each column is a hundredth of the view width, so a 200 px view gets 2 px columns.
        final float columns = width / 100f;
        final float[] hsv = new float[3];
        // Full saturation and value keep every column a pure, bright hue, so only the hue changes
        // across the loop.
        hsv[1] = 1;
        hsv[2] = 1;
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        float x;
        float y = 0f;

        for (x = 0; x < width; x += columns) {
            // The right edge adds half a pixel before truncating, so neighbouring columns touch or
            // overlap instead of leaving gaps when fractional x is rounded down. For example, with
            // width 150 the columns are 1.5 px wide, the column at x 1.5 spans 1 to 3, and the
            // next one starts at 3.
            final Rect rect = new Rect((int) x, (int) y, (int) (x + columns + 0.5f), height);
            // Hue is proportional to x over the width and stays below 360. With width 200, x 100
            // gives hue 180.
            hsv[0] = (x * 360) / width;
            paint.setColor(Color.HSVToColor(hsv));
            canvas.drawRect(rect, paint);
        }
    }

}
