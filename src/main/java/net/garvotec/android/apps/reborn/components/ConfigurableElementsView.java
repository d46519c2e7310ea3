/*
 * Draws a static preview of labelled elements: a battery remaining label at the top right, a
 * battery spent label at the top left, and an inner text at the bottom left with a line from the
 * view's center towards it. initPaints loads the three strings and takes the text size and color
 * from the theme's medium text appearance; onDraw measures each string with measureText and
 * positions it from the view size and padding.
 */
package net.garvotec.android.apps.reborn.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.StringResources;
import unnamed.TextSize;

public class ConfigurableElementsView extends View {


    public Paint linePaint;
    public TextPaint textPaint;
    public int padding;

    public String batteryRemainingLine;
    public String batterySpentLine;
    public String innerText;

    public ConfigurableElementsView(Context context) {
        super(context);
        initPaints();
    }

    public ConfigurableElementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ConfigurableElementsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Uses the tight pixel bounds of the glyphs, which can be slightly smaller than the advance
     * width that drawText lays out.
     */
    public final TextSize measureText(final String text) {

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return new TextSize(bounds.width(), bounds.height(), 1);
    }

    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(Color.GRAY);
        textPaint.setAntiAlias(true);


        final int textSizeFromTheme;

        TypedValue tv = new TypedValue();

        // Fills tv with the resource id of the medium text appearance style, whose textSize is
        // then read from it.
        getContext().getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, tv, true);

        int[] textSizeAttr = new int[]{android.R.attr.textSize};
        TypedArray a = getContext().obtainStyledAttributes(tv.data, textSizeAttr);

        textSizeFromTheme = a.getDimensionPixelSize(0, -1);
        textPaint.setTextSize(textSizeFromTheme);

        a.recycle();


        int textColor;

        // Resolved again into the same TypedValue, so the second lookup reads the text color from
        // that same style; red is used if the style gives none.
        getContext().getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, tv, true);

        textSizeAttr = new int[]{android.R.attr.textColor};
        a = getContext().obtainStyledAttributes(tv.data, textSizeAttr);

        textColor = a.getColor(0, Color.RED);
        textPaint.setColor(textColor);

        a.recycle();

        batteryRemainingLine = getResources().getString(StringResources.configurable_elements_view_battery_remaining_line);
        batterySpentLine = getResources().getString(StringResources.configurable_elements_view_battery_spent_line);
        innerText = getResources().getString(StringResources.configurable_elements_view_inner_text);

        // Zero density-independent pixels, so padding is 0 on every screen density.
        padding = (int) (0 /*DP*/ * getResources().getDisplayMetrics().density); //0 DP
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextSize textSize = measureText(batteryRemainingLine);
        // Baselines sit at padding plus the measured height so glyphs start below the top edge; x
        // subtracts the text width to right-align it.
        canvas.drawText(batteryRemainingLine, getWidth() - padding - textSize.width, padding + textSize.height, textPaint);

        textSize = measureText(batterySpentLine);
        canvas.drawText(batterySpentLine, padding, padding + textSize.height, textPaint);

        TextSize innerTextSize = measureText(innerText);
        canvas.drawText(innerText, padding, getHeight() - padding, textPaint);

        // Example: a 200x100 view with a 40x10 inner text draws a line from (100, 50) to (20, 90),
        // ending just above the middle of that text.
        canvas.drawLine(getWidth() / 2, getHeight() / 2, padding + innerTextSize.width / 2, getHeight() - padding - innerTextSize.height, linePaint);

    }

    /**
     * Replacing the paint changes both measuring and drawing, but only takes effect when the view
     * is next drawn.
     */
    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }
}
