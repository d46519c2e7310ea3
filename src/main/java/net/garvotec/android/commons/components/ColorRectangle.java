/*
 * Draws a color swatch over a checkerboard tile so that translucent colors show their
 * transparency, then adds a thin white outline. The color lives in a public field, and setColor
 * and setBackgroundColor both store it and request a redraw.
 */
package net.garvotec.android.commons.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import unnamed.R;


public class ColorRectangle extends View {

    public int color;

    public ColorRectangle(Context context) {
        super(context);
    }

    public ColorRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorRectangle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getColor() {
        return color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {

            // The checkerboard goes down first, so the fill painted over it shows the tiles
            // through wherever the color's alpha is below 255.
            final Drawable tileCheckerboardDrawable = getResources().getDrawable(R.drawable.transparency_squares_bkg);
            tileCheckerboardDrawable.setBounds(canvas.getClipBounds());
            tileCheckerboardDrawable.draw(canvas);

            final Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f);
            // The right and bottom edges are pulled in by the stroke width so that side of the
            // outline is not clipped at the canvas edge.
            canvas.drawRect(0, 0, canvas.getWidth() - 1.5f, canvas.getHeight() - 1.5f, paint);

        } catch (final Throwable e) {
            // drawing failures are ignored
        }
    }

    /**
     * A background color is sent to the swatch fill, not to the view's real background.
     */
    @Override
    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
