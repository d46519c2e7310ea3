/*
 * Holds the color-change listener type and two custom views for picking a color in HSV.
 * HSVColorWheel paints a hue and saturation disk into a bitmap. On a touch it writes the hue and
 * saturation under the finger into its hsv array and reports the color. HSVValueSlider paints a
 * brightness strip for its own hue and saturation, moves the value component on a drag, and
 * reports the new color. Both build their bitmaps in onSizeChanged, so neither draws anything
 * before its first layout.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HSVColorPickerDialog extends AlertDialog {
    protected HSVColorPickerDialog() {
        super(null);
    }

    public interface OnColorChangedListener {
        void onColorChanged(Integer newColor);
    }

    static class HSVColorWheel extends View {
        private OnColorChangedListener listener;
        private int cellSize;
        private int markerSize;
        private int markerInset;
        private Rect wheelRect;
        private Bitmap bitmap;
        private int[] pixels;
        private float hueRadius;
        private float radius;
        private int cols;
        private int rows;
        private int[] colors;
        private float innerRadius;
        private float gridRadius;
        private float ringWidth;
        private Paint paint = new Paint();
        /**
         * Current hue and saturation, read by onDraw to place the marker; the value stays 1 unless
         * changed from outside.
         */
        float[] hsv = new float[] {0,0,1};
        private Point marker = new Point();
        private final Context context;

        public HSVColorWheel(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
            init();
        }

        public HSVColorWheel(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
            init();
        }

        /**
         * Sizes scale with screen density; at density 2 a cell is 4 px, the marker arm 20 px, the
         * inset 10 px and the stroke 4 px.
         */
        private void init() {
            final float density = context.getResources().getDisplayMetrics().density;
            cellSize = (int)(density * 2);
            markerSize = (int)(density * 10);
            paint.setStrokeWidth((int)(density * 2));
            markerInset = markerSize / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null)
                return;

            canvas.drawBitmap(bitmap, null, wheelRect, null);

            // colorAt adds 180° to the touch angle, and the negated cos/sin here undo that, so the
            // marker lands back under the touch point at distance saturation × hueRadius.
            float mRad = (hsv[0] / 180f) * (float) Math.PI;
            marker.x = wheelRect.left + (int) ((-Math.cos(mRad) * hsv[1] * hueRadius) + radius);
            marker.y = wheelRect.top + (int) ((-Math.sin(mRad) * hsv[1] * hueRadius) + radius);

            canvas.drawLine(marker.x - markerSize, marker.y, marker.x + markerSize, marker.y, paint);
            canvas.drawLine(marker.x, marker.y - markerSize, marker.x, marker.y + markerSize, paint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // Insetting by half the marker size keeps the crosshair inside the view even at the
            // rim.
            wheelRect = new Rect(markerInset, markerInset, w - markerInset, h - markerInset);

            bitmap = Bitmap.createBitmap(w - markerInset * 2, h - markerInset * 2, Bitmap.Config.ARGB_8888);

            radius = Math.min(wheelRect.width(), wheelRect.height()) / 2;
            hueRadius = radius * 0.97f;

            // The disk is computed on a coarse grid; a 400 px wheel with 4 px cells gives 100×100
            // cells, gridRadius 50, innerRadius 48.5 and ringWidth 1.5.
            cols = wheelRect.width() / cellSize;
            rows = wheelRect.height() / cellSize;

            gridRadius = Math.min(cols, rows) / 2;
            innerRadius = gridRadius * 0.97f;
            ringWidth = gridRadius - innerRadius;

            colors = new int[cols * rows];
            pixels = new int[wheelRect.width() * wheelRect.height()];

            rebuildBitmap();
        }

        /**
         * First computes one color per grid cell, then stretches the cells into the pixel array
         * for the bitmap.
         */
        private void  rebuildBitmap() {
            final int w = wheelRect.width();
            final int h = wheelRect.height();
            float[] hsv = new float[] { 0, 0, 1 };
            // gY is bumped at i = 0 as well, so the first row sits at -gridRadius + 1.
            int gX = (int) -gridRadius;
            int gY = (int) -gridRadius;

            for (int i = 0; i < colors.length; i++) {
                if ((i % cols) == 0) {
                    gX = (int) -gridRadius;
                    gY += 1;
                } else
                    gX += 1;

                double d = Math.sqrt((gX * gX) + (gY * gY));
                if (d <= gridRadius) {
                    // Hue covers 0–360 from the angle; saturation is d / innerRadius, so it goes
                    // slightly above 1 in the outer ring.
                    hsv[0] = (float) ((Math.atan2(gY, gX) / Math.PI) * 180f) + 180;
                    hsv[1] = (float) (d / innerRadius);

                    // Alpha fades across the ring for a soft edge; with inner 48.5 and ring 1.5, d
                    // = 49.25 gives 255 − (int)(0.5 × 255) = 128.
                    int alpha =  d <= innerRadius ? 0xff : 0xff - (int) (((d - innerRadius) / ringWidth) * 255);
                    colors[i] = Color.HSVToColor(alpha, hsv);
                } else {
                    colors[i] = Color.TRANSPARENT;
                }
            }

            // Both the cell lookup and the pixel write put x in the slower index, and the two
            // swaps cancel; this relies on the square size from onMeasure, which makes w equal h
            // and cols equal rows.
            for (int x = 0; x < w; x++) {
                int gx = x / cellSize;
                // Clamps when the width is not a multiple of the cell size; at 401 px with 4 px
                // cells, x = 400 maps to cell 100 and is clamped to 99.
                if (gx >= cols)
                    gx = cols - 1;

                for (int y = 0; y < h; y++) {
                    int gy = y / cellSize;
                    if (gy >= rows)
                        gy = rows - 1;

                    pixels[(x * h) + y] = colors[gy + rows * gx];
                }
            }

            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            invalidate();
        }

        /**
         * Always measures square, using the smaller of the two offered sizes.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            int s = Math.min(w, h);

            setMeasuredDimension(s, s);
        }

        /**
         * Writes the hue and a saturation clamped to 0..1 into the given array and returns that
         * color as opaque, leaving the array's value component as it was.
         */
        public int colorAt(int x, int y, float[] hsv) {
            int tx = (int) (x - radius);
            int ty = (int) (y - radius);
            double d = Math.sqrt((tx * tx) + (ty * ty));
            hsv[0] = (float) ((Math.atan2(ty, tx) / Math.PI) * 180f)+180;
            hsv[1] = Math.max(0, Math.min(1, (float) (d / hueRadius)));
            return Color.HSVToColor(hsv);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Passes the field array, so the following invalidate redraws the marker at
                    // the new hue and saturation.
                    int color = colorAt((int) e.getX(), (int) e.getY(), hsv);
                    if (listener != null)
                        listener.onColorChanged(color);
                    invalidate();
                    return true;
            }
            return super.onTouchEvent(e);
        }
    }

    static class HSVValueSlider extends View {
        int[] pixels;
        Rect srcRect;
        Bitmap bitmap;
        protected OnColorChangedListener listener;
        /**
         * Hue and saturation choose the colors of the strip; the third entry is the current value
         * and the marker position.
         */
        float[] hsv = { 0, 0, 1 };
        Rect dstRect;

        public HSVValueSlider(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public HSVValueSlider(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap != null)
                canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // A one-pixel-high bitmap is stretched to the full view height when drawn.
            srcRect = new Rect(0, 0, w, 1);
            dstRect = new Rect(0, 0, w, h);

            bitmap = Bitmap.createBitmap(w, 1, Bitmap.Config.ARGB_8888);
            pixels = new int[w];

            redrawBitmap();
        }

        /**
         * v is raised before use, so it runs from 1/w up to 1. Pixels m−1..m+1 around the value
         * position form the marker. The marker is gray, darker where the strip is bright: v = 0.5
         * gives g = 0x80, and 0x808080 − 0x1000000 wraps to the opaque 0xFF808080.
         */
        protected void redrawBitmap() {
            if (bitmap != null) {
                int w = getWidth();
                // A copy, so sweeping the brightness does not disturb this.hsv[2].
                float[] hsv = new float[] { this.hsv[0], this.hsv[1], 1 };
                int m = (int) (w * this.hsv[2]);
                float dv = 1f / w;
                float v = 0;

                for (int i = 0; i < w; i++) {
                    v += dv;
                    if (i >= m - 1 && i <= m + 1)
                        pixels[i] = (0xff - (int) (v * 255)) * 0x010101 - 0x1000000;
                    else {
                        hsv[2] = v;
                        pixels[i] = Color.HSVToColor(hsv);
                    }
                }

                bitmap.setPixels(pixels, 0, w, 0, 0, w, 1);
                invalidate();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // x is clamped to 0..width−1 and divided by the width, so the value never
                    // reaches 1; at w = 200, x = 250 gives 199 / 200 = 0.995.
                    setValue((float) Math.max(0, Math.min(bitmap.getWidth() - 1, (int) e.getX())) / bitmap.getWidth());
                    return true;
            }
            return super.onTouchEvent(e);
        }

        protected void setValue(float value) {
            // An unchanged value skips both the listener and the redraw, so repeated moves at the
            // same x do nothing.
            if (hsv[2] != value) {
                hsv[2] = value;
                if (listener != null) {
                    listener.onColorChanged(Color.HSVToColor(hsv));
                }
                redrawBitmap();
                invalidate();
            }
        }
    }
}
