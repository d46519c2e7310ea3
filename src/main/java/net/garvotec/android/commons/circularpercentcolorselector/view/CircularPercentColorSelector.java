package net.garvotec.android.commons.circularpercentcolorselector.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;
import net.garvotec.android.commons.colors.ColorPickerActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ColorCallback;
import unnamed.ColorDataSets;
import unnamed.CurvePoint;
import unnamed.DelayedAction;
import unnamed.R;

/**
 * Ring of colored slices, one per data set point, each ending at that point's percent. Points are
 * expected in ascending percent order, since slices are drawn and selected from the previous stop
 * to the current one.
 */
public class CircularPercentColorSelector extends View {
    public static final Logger LOG = LoggerFactory.getLogger(CircularPercentColorSelector.class);
    /**
     * Current data set - contains percents and colors for arcs.
     */
    public ColorDataSets dataSet = new ColorDataSets(15, -1103575, 30, -217282, 45, -202417, 60, -7675340, 75, -10173176, 90, -11625978, 100, -12748795);
    /**
     * Diameter of the arc.
     */
    public float diameter;
    /**
     * Radius of arc.
     */
    public float radius;
    /**
     * Stroke width - in pixels.
     */
    public final float strokeWidth;
    /**
     * Bounds of drawn arc.
     */
    public RectF arcBounds;
    /**
     * Current selected percents by the user for a slice.
     */
    public int selectedPercent;
    /**
     * Previous stop percents by 1 position to the left to currently selected slice.
     */
    public int previousStopPercent;
    /**
     * X position of draggable knob.
     */
    public int knobX;
    /**
     * Y position of draggagle knob.
     */
    public int knobY;
    /**
     * Inset of a middle circle to draw to create a color wheel.
     */
    public final int ringInset;
    /**
     * Current index of a selected tick stop.
     */
    public int selectedIndex;
    /**
     * True if we are dragging the knob.
     */
    public boolean isDragging;
    /**
     * Normal drawable to paint when knob is at normal position.
     */
    public final BitmapDrawable scrubberNormalDrawable;
    /**
     * Pressed drawable when user presses a knob during a drag motion.
     */
    public final BitmapDrawable scrubberPressedDrawable;
    /**
     * Disabled drawable when knob is draw at the end of a stroke without a change to be moved.
     */
    public final BitmapDrawable scrubberDisabledDrawable;
    /**
     * Half of the size of the knob's touch area in pixels.
     */
    public final int knobRadius;
    /**
     * Drawable displayed in a middle and to the left to remove selected slice.
     */
    public final BitmapDrawable removeIcon;
    /**
     * Drawable displayed in a middle and to the right to add a new slice.
     */
    public final BitmapDrawable addIcon;
    /**
     * Drawable displayed in middle - in remove and add button's center for picking a color.
     */
    public final BitmapDrawable pickIcon;
    /**
     * Offset to render button bounds vertically from default origin.
     */
    public final int buttonOffset;
    /**
     * Spacing between left and right buttons to add and remove slices.
     */
    public final int buttonSpacing;
    /**
     * True if last stop is selected, false otherwise.
     */
    public boolean isLastStop;
    /**
     * Touch bounds of the knob of the currently selected stop.
     */
    public Rect selectedStopBounds;
    /**
     * Bouonds of the button to press to remove currently selected slice to left.
     */
    public Rect removeButtonBounds;
    /**
     * Bounds of the button to press to add a new slice to right.
     */
    public Rect addButtonBounds;
    /**
     * Bounds of the button to press to pick color for the slice.
     */
    public Rect pickButtonBounds;
    /**
     * Rect to which most of a middle info is drawn into.
     */
    public RectF innerBounds;
    /**
     * Width of the area the percent label is drawn into.
     */
    public final int labelWidth;
    /**
     * Vertical offset of the percent label above the center.
     */
    public final int labelHeight;
    /**
     * Selected color of the slice.
     */
    public int selectedColor;
    /**
     * Color to add for a newly added slice.
     */
    public final int newStopColor = 0x80ffffff;
    /**
     * Callback notified when color needs to be picked for each individual slice.
     */
    public ColorCallback colorPickerCallback;

    /**
     * Paint for the slice arcs.
     */
    public final Paint arcPaint;

    /**
     * Paint for the dashed arc after the last stop.
     */
    public final Paint dashedArcPaint;

    /**
     * Initialize text and divider styling from attributes.
     */
    public CircularPercentColorSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read inside try/finally so the TypedArray is recycled even if a lookup
        // throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CircularPercentColorSelector, 0, 0);
        // The default is 36dp, which is 72px at density 2.
        float defaultTextSize = 36 * getResources().getDisplayMetrics().density;
        int textSize;
        int segmentDividerColor;
        int textColor;
        try {
            textSize = attributes.getDimensionPixelSize(R.styleable.CircularPercentColorSelector_textSize, (int) defaultTextSize);
            segmentDividerColor = attributes.getColor(R.styleable.CircularPercentColorSelector_segmentsDividerColor, Color.BLACK);
            textColor = attributes.getColor(R.styleable.CircularPercentColorSelector_textColor, Color.BLACK);
        } finally {
            attributes.recycle();
        }
        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        // Sizes are in dp scaled by density. At density 2, for example, the stroke is 40px and the
        // knob touch area is 96px square.
        labelWidth = (int) (150 * density);
        strokeWidth = 20 * density;
        // The label sits one stroke width above the center.
        labelHeight = (int) strokeWidth;
        buttonOffset = (int) (10 * density);
        buttonSpacing = (int) (40 * density);
        knobRadius = (int) (24 * density);
        ringInset = (int) (5 * density);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        dashedArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedArcPaint.setStrokeWidth(strokeWidth);
        // Dashes are 10dp long, with gaps as wide as the stroke.
        dashedArcPaint.setPathEffect(new DashPathEffect(new float[]{10 * density, strokeWidth}, 0));
        dashedArcPaint.setStyle(Paint.Style.STROKE);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(2 * density);
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{2 * density, 2 * density}, 0));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(segmentDividerColor);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // These casts need bitmap resources; any other drawable type throws ClassCastException.
        scrubberNormalDrawable = (BitmapDrawable) resources.getDrawable(R.drawable.scrubber_control_normal_holo);
        scrubberPressedDrawable = (BitmapDrawable) resources.getDrawable(R.drawable.scrubber_control_pressed_holo);
        scrubberDisabledDrawable = (BitmapDrawable) resources.getDrawable(R.drawable.scrubber_control_disabled_holo);
        removeIcon = (BitmapDrawable) resources.getDrawable(R.drawable.ic_action_remove_light);
        addIcon = (BitmapDrawable) resources.getDrawable(R.drawable.ic_action_add_light);
        pickIcon = (BitmapDrawable) resources.getDrawable(R.drawable.ic_action_pick_color);
    }

    /**
     * Convert percents to angles.
     */
    public static float percentToAngle(int percent) {
        // 0% maps to -90 degrees, the top of the circle, because Canvas angles run clockwise from
        // 3 o'clock. 25% maps to 0 and 100% to 270.
        return ((float) percent * 360) / 100 - 90;
    }

    /**
     * Converts a touch point into a percent clockwise from the top. acos of horizontal distance
     * over distance gives the angle from the horizontal axis (0 to 90 degrees, i.e. 0 to 25
     * percent), which each quadrant then offsets. A point straight right gives 24, straight below
     * gives 49, and straight above gives 100.
     */
    public static int percentAt(float centerX, float centerY, float x, float y) {
        double distHypotenuse = distanceBetween(centerX, centerY, x, y);
        double distAdjacent = Math.abs(x - centerX);
        // At the center itself the ratio is 0/0, and NaN casts to 0, so the top-left branch
        // returns 75.
        int percent = (int) (100d * Math.toDegrees(Math.acos(distAdjacent / distHypotenuse)) / 360);
        if (x > centerX) {
            // right side of a circle
            if (y > centerY) {
                // bottom right quadrant
                percent += 24;
            } else {
                // top right quadrant
                percent = 24 - percent;
            }
        } else {
            // left side of a circle
            if (y > centerY) {
                // bottom left quadrant
                percent = 75 - 1 - percent;
            } else {
                // top left quadrant
                percent += 75;
            }
        }
        return percent;
    }

    /**
     * Paint for divider lines between slices.
     */
    public final Paint dividerPaint;

    /**
     * Paint for the inner half circle filled with the selected color.
     */
    public final Paint fillPaint;

    /**
     * Paint for the percent label.
     */
    public final Paint textPaint;

    /**
     * Bounds of a value to draw as a text.
     */
    public Rect textBounds;

    public static double distanceBetween(float centerX, float centerY, float x, float y) {
        return Math.sqrt(Math.pow(centerX - x, 2) + Math.pow(centerY - y, 2));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // draw all lines with different color
        int prevPercent = 0;
        // Each slice spans from the previous stop's percent (0 for the first) to its own percent.
        int size = dataSet.points.size();
        int currentColor = Color.WHITE;
        for (int index = 0; index < size; index++) {
            int percent = dataSet.percentAt(index);
            currentColor = dataSet.points.get(index).color;
            arcPaint.setColor(currentColor);
            float startAngle = percentToAngle(prevPercent);
            float sweepAngle = percentToAngle(percent) - startAngle;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
            final float width = strokeWidth / 2;
            // The divider is a radial tick at the slice's start angle. It runs from half a stroke
            // inside the arc path to half a stroke outside, so it spans the ring's width.
            final int centerX = (int) (arcBounds.centerX() + (int) (radius - width) * Math.cos(Math.toRadians(startAngle)));
            final int centerY = (int) (arcBounds.centerY() + (int) (radius - width) * Math.sin(Math.toRadians(startAngle)));
            final int endX = (int) (arcBounds.centerX() + (int) (radius + width) * Math.cos(Math.toRadians(startAngle)));
            final int endY = (int) (arcBounds.centerY() + (int) (radius + width) * Math.sin(Math.toRadians(startAngle)));
            canvas.drawLine(centerX, centerY, endX, endY, dividerPaint);
            prevPercent = percent;
        }
        // Any gap between the last stop and 100% is drawn dashed in the last slice's color.
        // currentColor stays white only when there are no points.
        if (prevPercent < 100) {
            dashedArcPaint.setColor(currentColor);
            canvas.drawArc(arcBounds, percentToAngle(prevPercent), percentToAngle(100) - percentToAngle(prevPercent), false, dashedArcPaint);
        }
        // inner circle
        fillPaint.setColor(selectedColor);
        // Sweeps 0 to 180 degrees clockwise from 3 o'clock, filling the lower half. onTouchEvent
        // opens the picker for taps in that same half.
        canvas.drawArc(innerBounds, 0, 180, true, fillPaint);

        Rect textBounds = this.textBounds;
        final String text = new StringBuilder().append(selectedPercent).append("%").toString();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // If the label is wider than textBounds, only the characters that fit are drawn, taken
        // from the middle. For example, 4 characters with room for 2 draws characters 1 and 2.
        final int countToDraw = textPaint.breakText(text, true, textBounds.width(), null);
        final int startToDraw = (text.length() - countToDraw) / 2;
        final int end = countToDraw + startToDraw;
        canvas.drawText(text, startToDraw, end, textBounds.exactCenterX(), textBounds.exactCenterY(), textPaint);

        // scrubber
        BitmapDrawable drawable = scrubberNormalDrawable;
        // The disabled look takes precedence over the pressed one.
        if (isLastStop) {
            drawable = scrubberDisabledDrawable;
        } else if (isDragging) {
            drawable = scrubberPressedDrawable;
        }
        // draw in middle of the draggable point
        int scrubberLeft = knobX - drawable.getIntrinsicWidth() / 2;
        int scrubberTop = knobY - drawable.getIntrinsicHeight() / 2;
        int scrubberRight = knobX + drawable.getIntrinsicWidth() / 2;
        int scrubberBottom = knobY + drawable.getIntrinsicHeight() / 2;
        drawable.setBounds(scrubberLeft, scrubberTop, scrubberRight, scrubberBottom);
        drawable.draw(canvas);

        // Remove is hidden when only one point is left or when the last stop is selected.
        if (dataSet.points.size() > 1 && !isLastStop) {
            // display remove button only when > 1
            removeIcon.setBounds(removeButtonBounds);
            removeIcon.draw(canvas);
        }
        // display pick icon
        pickIcon.setBounds(pickButtonBounds);
        pickIcon.draw(canvas);
        addIcon.setBounds(addButtonBounds);
        addIcon.draw(canvas);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; anything else goes straight to super. The keys must match
        // those written in onSaveInstanceState.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            dataSet = ColorDataSets.parse(bundle.getString("stateToSave"));
            // selectedIndex is not stored. selectStopAt in onSizeChanged derives it again from
            // selectedPercent.
            selectedPercent = bundle.getInt("selectedStop");
            Parcelable restoredState = bundle.getParcelable("instanceState");
            super.onRestoreInstanceState(restoredState);
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("stateToSave", dataSet.toString());
        bundle.putInt("selectedStop", selectedPercent);
        return bundle;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Account for padding
        float xpad = (float) (getPaddingLeft() + getPaddingRight()) + strokeWidth;
        float ypad = (float) (getPaddingTop() + getPaddingBottom()) + strokeWidth;
        float ww = (float) w - xpad;
        float hh = (float) h - ypad;
        // Figure out how big we can make the pie.
        diameter = Math.min(ww, hh);
        radius = diameter / 2;
        // update arc bounds
        arcBounds = new RectF((w - diameter) / 2, (h - diameter) / 2, (w - diameter) / 2 + diameter, (h - diameter) / 2 + diameter);
        // select current stop
        selectStopAt(selectedPercent);
        // The fill circle sits half a stroke plus ringInset inside the arc path, leaving a gap
        // between the ring and the fill.
        innerBounds = new RectF((w - diameter) / 2 + ringInset + (strokeWidth / 2), (h - diameter) / 2 + ringInset + (strokeWidth / 2), (w - diameter) / 2 + diameter - ringInset - (strokeWidth / 2), (h - diameter) / 2 + diameter - ringInset - (strokeWidth / 2));
        textBounds = new Rect((int) (innerBounds.centerX() - labelWidth / 2), (int) (innerBounds.centerY() - labelHeight), (int) (innerBounds.centerX() + labelWidth / 2), (int) (innerBounds.centerY() - labelHeight));
        // Pick is centered, and remove and add start buttonSpacing to the left and right of
        // center. All three start buttonOffset below the center.
        removeButtonBounds = new Rect((int) (innerBounds.centerX() - removeIcon.getIntrinsicWidth() - buttonSpacing), (int) (innerBounds.centerY() + buttonOffset), (int) (innerBounds.centerX() - buttonSpacing), (int) (innerBounds.centerY() + removeIcon.getIntrinsicHeight() + buttonOffset));
        pickButtonBounds = new Rect((int) (innerBounds.centerX() - pickIcon.getIntrinsicWidth() / 2), (int) (innerBounds.centerY() + buttonOffset), (int) (innerBounds.centerX() + pickIcon.getIntrinsicWidth() / 2), (int) (innerBounds.centerY() + pickIcon.getIntrinsicHeight() + buttonOffset));
        addButtonBounds = new Rect((int) (innerBounds.centerX() + buttonSpacing), (int) (innerBounds.centerY() + buttonOffset), (int) (innerBounds.centerX() + buttonSpacing + addIcon.getIntrinsicWidth()), (int) (innerBounds.centerY() + addIcon.getIntrinsicHeight() + buttonOffset));
    }

    /**
     * Move knob to percent.
     */
    public final void moveKnobTo(int percent) {
        // Figure out where we are going to put our knob
        if (arcBounds != null) {
            // This runs only once layout has set arcBounds; until then the knob keeps its previous
            // position. The knob is placed on the arc path, not on the ring's edge.
            float angle = percentToAngle(percent);
            knobX = (int) (arcBounds.centerX() + radius * Math.cos(Math.toRadians(angle)));
            knobY = (int) (arcBounds.centerY() + radius * Math.sin(Math.toRadians(angle)));
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // arcBounds and the button rects are used without checks, so touches are handled only
        // after onSizeChanged has set them.
        float centerX = arcBounds.centerX();
        float centerY = arcBounds.centerY();
        float x = event.getX();
        float y = event.getY();
        // Every ACTION_DOWN ends up returning true, which keeps the gesture's MOVE and UP events
        // coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // check if we are on the ring
            float innerRadius = radius - strokeWidth;
            // The ring hit band reaches a full stroke inside and outside the arc path, twice as
            // wide as the drawn stroke.
            boolean inOuterBounds = distanceBetween(centerX, centerY, x, y) <= radius + strokeWidth;
            boolean inInnerBounds = distanceBetween(centerX, centerY, x, y) <= innerRadius;
            if (inOuterBounds && !inInnerBounds) {
                // Touching the selected knob starts a drag; touching elsewhere on the ring selects
                // the slice under the finger.
                boolean knobTouched = selectedStopBounds.contains((int) x, (int) y);
                if (knobTouched) {
                    isDragging = true;
                } else {
                    selectStopAt(percentAt(centerX, centerY, x, y));
                }
                return true;
            } else if (removeButtonBounds.contains((int) x, (int) y)) {
                // inside remove button
                if (dataSet.points.size() <= 1) {
                    return true;
                }
                this.post(new DelayedAction(this, 9));
                return true;
            } else if (addButtonBounds.contains((int) x, (int) y)) {
                float selectedStop = selectedPercent;
                // Adds before the stop whose percent equals selectedPercent. When no stop but the
                // last matches, it adds before the last stop.
                int indexToAddTo = dataSet.points.size() - 1;
                for (int i = 0; i < dataSet.points.size() - 1; i++) {
                    if (dataSet.percentAt(i) == selectedStop) {
                        indexToAddTo = i;
                        break;
                    }
                }
                int currentStopStart = indexToAddTo > 0 ? dataSet.percentAt(indexToAddTo - 1) : 0;
                int currentStopEnd = dataSet.percentAt(indexToAddTo);
                // The new stop goes halfway into the slice, keeping percents ascending. Example:
                // with stops 15 and 30 and 30 selected, 15 + (30 - 15) / 2 = 22, giving 15, 22,
                // 30.
                int newStopStart = (currentStopEnd - currentStopStart) / 2 + currentStopStart;
                dataSet.points.add(indexToAddTo, new CurvePoint(newStopStart, newStopColor));
                if (selectedIndex >= indexToAddTo) {
                    selectedIndex++;
                    previousStopPercent = dataSet.percentAt(selectedIndex - 1);
                }
                postInvalidate();
                return true;
            } else {
                // maybe touched and triggered to pick a color
                if (distanceBetween(centerX, centerY, x, y) < radius - strokeWidth && y >= centerY) {
                    if (colorPickerCallback != null) {
                        // This cast throws unless the callback is a PercentColorsPickingActivity.
                        ComponentActivity activity = (PercentColorsPickingActivity) colorPickerCallback;
                        Intent intent = new Intent(activity, ColorPickerActivity.class);
                        intent.putExtra("selected.color", selectedColor);
                        // Request code 1 is handled in
                        // PercentColorsPickingActivity.onActivityResult.
                        activity.startActivityForResult(intent, 1);
                        return true;
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isDragging) {
                isDragging = false;
                postInvalidate();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (isDragging && !isLastStop) {
                // compute new selected percent
                int localSelectedPercent = percentAt(centerX, centerY, x, y);
                if (isLastStop && localSelectedPercent < 5) {
                    localSelectedPercent = 100;
                }
                // A stop can't be dragged to or before the previous stop's percent.
                if (localSelectedPercent <= previousStopPercent) {
                    // cannot move anymore
                    return true;
                }
                ArrayList<CurvePoint> points = dataSet.points;
                // Nor can it be dragged to or past the next stop's percent.
                if (selectedIndex + 1 < points.size() && localSelectedPercent >= dataSet.percentAt(selectedIndex + 1)) {
                    return true;
                }
                CurvePoint point = points.get(selectedIndex);
                // The knob and label follow the dragged point, while selectedIndex stays the same.
                points.set(selectedIndex, new CurvePoint(localSelectedPercent, point.color));
                selectedPercent = localSelectedPercent;
                moveKnobTo(localSelectedPercent);
                selectedStopBounds = new Rect(knobX - knobRadius, knobY - knobRadius, knobX + knobRadius, knobY + knobRadius);
                postInvalidate();
            }
        } else {
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Selects the first stop at or above the given percent, which is the slice containing it.
     * Example: with stops 15, 30, 45, the value 20 selects index 1 (the 30 stop). When no stop
     * before the last matches, the last stop is selected.
     */
    public final void selectStopAt(float localSelectedPercent) {
        // falls back to the last stop when no stop matches
        int lastIndex = dataSet.points.size() - 1;
        selectedIndex = lastIndex;
        for (int i = 0; i < lastIndex; i++) {
            if (dataSet.percentAt(i) >= localSelectedPercent) {
                if (localSelectedPercent <= dataSet.percentAt(i + 1)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // The index is negative only for an empty data set, in which case nothing is selected.
        if (selectedIndex >= 0) {
            int percent = dataSet.percentAt(selectedIndex);
            if (selectedIndex > 0) {
                previousStopPercent = dataSet.percentAt(selectedIndex - 1);
            } else {
                previousStopPercent = 0;
            }
            isLastStop = selectedIndex == dataSet.points.size() - 1;
            // Selecting a last stop below 100 appends a stop at 100 with newStopColor and selects
            // it instead. The old last stop then becomes its previous stop.
            if (isLastStop && percent < 100) {
                previousStopPercent = dataSet.percentAt(selectedIndex);
                dataSet.points.add(new CurvePoint(100, newStopColor));
                selectedIndex = dataSet.points.size() - 1;
                percent = 100;
            }
            selectedPercent = percent;
            moveKnobTo(percent);
            // The knob's touch area is a square of 2 * knobRadius centered on the knob.
            selectedStopBounds = new Rect(knobX - knobRadius, knobY - knobRadius, knobX + knobRadius, knobY + knobRadius);
            selectedColor = dataSet.points.get(selectedIndex).color;
            postInvalidate();
        }
    }

    /**
     * Get current color wheel data.
     */
    public ColorDataSets getDataSet() {
        return dataSet;
    }

    /**
     * Set ColorCallback to be invoked when color picker needs to be invoked.
     */
    public void setColorPickerCallback(ColorCallback callback) {
        this.colorPickerCallback = callback;
    }

    /**
     * Sets a new data set to edit.
     */
    public void setDataSet(final ColorDataSets colorDataSet) {
        this.dataSet = colorDataSet;
        // Starts on the first stop. Before layout the knob position isn't updated; onSizeChanged
        // selects again once arcBounds exists.
        selectStopAt(0);
    }
}
