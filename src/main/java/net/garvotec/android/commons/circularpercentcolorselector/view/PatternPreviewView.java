/*
 * Paints a color data set as a horizontal strip inside the view's padding, one rectangle per stop
 * spanning from the previous stop's percent to its own. setDataSet replaces the data and schedules
 * a redraw.
 */
package net.garvotec.android.commons.circularpercentcolorselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorDataSets;

/**
 * Displays preview of the pattern.
 */
public class PatternPreviewView extends View {
    /**
     * Default preview: white for the first half, black for the second.
     */
    public ColorDataSets dataSet = new ColorDataSets(50, Color.WHITE, 100, Color.BLACK);
    /**
     * Reused on every draw rather than allocated per frame.
     */
    public final Rect bounds = new Rect();
    public final Paint paint = new Paint();

    public PatternPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Get data set.
     */
    public ColorDataSets getDataSet() {
        return dataSet;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Translating by the padding lets the rectangles start at x = 0; restore undoes it.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int size = dataSet.points.size();
        // When the last stop is below 100, the strip right of it stays unpainted.
        int prev = 0;
        int percent;
        int color;
        int current;
        for (int index = 0; index < size; index++) {
            percent = dataSet.percentAt(index);
            color = dataSet.points.get(index).color;
            paint.setColor(color);
            // Multiplying before dividing keeps integer precision: width 200 at 25% gives 50.
            current = width * percent / 100;
            bounds.set(prev, 0, current, height);
            canvas.drawRect(bounds, paint);
            prev = current;
        }
        canvas.restore();
    }

    /**
     * Set data set.
     */
    public void setDataSet(ColorDataSets dataSet) {
        this.dataSet = dataSet;
        postInvalidate();
    }
}
