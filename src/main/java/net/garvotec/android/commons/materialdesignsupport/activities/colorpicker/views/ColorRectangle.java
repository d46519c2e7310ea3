/*
 * Draws a solid color swatch over a checkerboard drawable, so transparent colors show as such, and
 * then outlines it in white. The color is kept in a field rather than in the view background.
 * setColor stores it and invalidates, setBackgroundColor is routed to setColor, and each onDraw
 * pass repaints from the field.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import net.garvotec.classes.ResourceIds2;

public class ColorRectangle extends View {
    private Paint paint;
    private int   color;
    private float strokeWidth;

    private void init() {
        paint = new Paint();
        // Two density-independent pixels, so at density 2.0 the outline is 4 px wide.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public ColorRectangle(Context context) {
        super(context);
        init();
    }

    public ColorRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorRectangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing transparency
        final Drawable transparencyDrawable = getResources().getDrawable(ResourceIds2.DrawableIds.mds_transparency_squares);
        transparencyDrawable.setBounds(canvas.getClipBounds());
        transparencyDrawable.draw(canvas);

        // Needed on every pass because the outline at the end of the previous draw leaves the
        // shared paint in STROKE mode.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(color);
        canvas.drawRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The right and bottom edges are pulled in by the stroke width. With a 100 px width and a
        // 4 px stroke, the outline's right edge sits at 96.
        canvas.drawRect(0f, 0f, canvas.getWidth() - strokeWidth, canvas.getHeight() - strokeWidth, paint);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        setColor(color);
    }
}
