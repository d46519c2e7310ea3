/*
 * A custom View that draws a battery-level line and a prediction line over a time window, handing
 * all painting to a LineChartRenderer. The visible window is held in timeMin and timeMax, and the
 * Y range in rangeMin and rangeMax. On each onDraw, these are passed to the renderer together with
 * both data sets and the scale factor. Touch events go to a ScaleGestureDetector first; when no
 * scale gesture is in progress, a down event records the start position and window width, and move
 * and up events shift the window sideways through handleDrag. init fills both data sets with fixed
 * points around the construction time until callers replace them through the setters.
 */
package net.garvotec.android.commons.charting;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.ChartDataSet;
import unnamed.LineChartRenderer;
import unnamed.RangeScaleChangedListener;
import unnamed.ScaleGestureListener;

public class LineChartComponent extends View {
    public static final int DEFAULT_VALUE;
    public ChartDataSet batteryDataSet;
    public float touchStartX;
    /**
     * Divides the drag distance in handleDrag, so larger values make the window move more slowly
     * per pixel. 2.0 matches the default used by the two-argument setDisplayedRange.
     */
    public float scaleFactor = 2.0f;
    public ScaleGestureDetector scaleDetector;
    public final LineChartRenderer chartRenderer = new LineChartRenderer();
    public boolean touchProcessingDisabled = false;

    /**
     * The range time min that is displayed.
     */
    public long timeMin;

    /**
     * The range time max that is displayed.
     */
    public long timeMax;

    /**
     * The range Y axis minimum that is displayed.
     */
    public int rangeMin;

    /**
     * The range Y axis maximum that is displayed.
     */
    public int rangeMax;

    /**
     * rangeStartTime and dragOffset are captured on ACTION_DOWN as the window start and width at
     * the moment the drag began. Each move is computed from them rather than from the previous
     * move, so errors do not build up.
     */
    public long rangeStartTime = 0;
    public long dragOffset;
    public boolean dragging;
    /**
     * Offset of the displayed range end from the current time.
     */
    public Long currentTimeOffset = null;
    public ChartDataSet predictionDataSet;

    static {
        DEFAULT_VALUE = 0;
    }

    public LineChartComponent(Context context) {
        super(context);
        init();
    }

    public LineChartComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        scaleDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureListener(this, 1));
        batteryDataSet = new ChartDataSet();
        // All points are relative to this one clock reading, so history ends exactly where the
        // prediction begins.
        long currTime = System.currentTimeMillis();
        batteryDataSet.add(88, currTime);
        batteryDataSet.add(87, currTime - (1000L * 60 * 5));
        batteryDataSet.add(85, currTime - (1000L * 60 * 10));
        batteryDataSet.add(84, currTime - (1000L * 60 * 15));
        batteryDataSet.add(80, currTime - (1000L * 60 * 20));
        batteryDataSet.add(70, currTime - (1000L * 60 * 25));
        batteryDataSet.add(50, currTime - (1000L * 60 * 30));
        batteryDataSet.add(30, currTime - (1000L * 60 * 35));
        batteryDataSet.add(0, currTime - (1000L * 60 * 50));

        predictionDataSet = new ChartDataSet();
        predictionDataSet.add(88, currTime);
        predictionDataSet.add(98, currTime + (1000L * 60 * 45));

        // The first window runs from 30 minutes before now to 25 minutes after, 55 minutes wide,
        // and the Y axis covers 0 to 100.
        setDisplayedRange(currTime - (1000L * 60 * 30), currTime + (1000L * 60 * 25));
        setYScaleRange(0, 100);
    }

    /**
     * Handles the touch event of dragging.
     *
     * @param event the motion event.
     */
    public final void handleDrag(final MotionEvent event) {
        // The window keeps its width dragOffset, and only its start moves, by the drag distance as
        // a fraction of the chart width, times that width, divided by scaleFactor. Example: a
        // width of 3,300,000 ms, a chart width of 1000 px, scaleFactor 2, and a finger moved 100
        // px left (deltaX 100) move the start 3,300,000*100/1000/2 = 165,000 ms later. Dragging
        // right shows earlier times.
        float currentX = event.getX();
        float deltaX = touchStartX - currentX;
        long newTimeMin =
                (long) (rangeStartTime + dragOffset * deltaX / chartRenderer.chartWidth / scaleFactor);
        timeMin = newTimeMin;
        timeMax = newTimeMin + dragOffset;
        // Records where the window end sits relative to the current clock, the same way
        // setDisplayedRange does.
        currentTimeOffset = timeMax - System.currentTimeMillis();
    }

    public ChartDataSet getBatteryDataSet() {
        return batteryDataSet;
    }

    public long getCurrentTimeOffset() {
        return currentTimeOffset;
    }

    public int getRangeMax() {
        return rangeMax;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public long getTimeMax() {
        return timeMax;
    }

    public long getTimeMin() {
        return timeMin;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The screen density is handed to the renderer, which uses it to size things in pixels.
        final float dp = getResources().getDisplayMetrics().density;

        Context context = getContext();
        int width = getWidth();
        int height = getHeight();
        long timeMin = getTimeMin();
        long timeMax = getTimeMax();
        int rangeMin = getRangeMin();
        int rangeMax = getRangeMax();
        float scaleFactor = getScaleFactor();
        ChartDataSet dataSet = batteryDataSet;
        ChartDataSet predictionDataSet = this.predictionDataSet;

        chartRenderer.draw(
                context,
                canvas,
                width,
                height,
                timeMin,
                timeMax,
                rangeMin,
                rangeMax,
                scaleFactor,
                dp,
                dataSet,
                predictionDataSet
        );

    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The view takes whatever size the parent offers and ignores the spec mode, so it has no
        // intrinsic size of its own.
        int widthMeasure = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasure = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthMeasure, heightMeasure);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Returning false when disabled leaves the event to other handlers.
        if (touchProcessingDisabled) {
            return false;
        }
        boolean ev = false;
        // The scale detector sees every event first. While it reports a gesture in progress, drag
        // handling is skipped and dragging is cleared, so a pinch does not also pan.
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
            ev = scaleDetector.isInProgress();
        }
        if (!ev) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        handleDrag(event);
                    } else {
                        // Reached when dragging was cleared, for example after a pinch ended.
                        // rangeStartTime and dragOffset still hold the values from the last
                        // ACTION_DOWN, so the window jumps relative to that earlier start.
                        dragging = true;
                        handleDrag(event);
                        // the parent has to be requested to not intercept the touch event
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                    touchStartX = event.getX();
                    // Snapshot of the window start and width that handleDrag offsets from for the
                    // rest of the gesture.
                    rangeStartTime = timeMin;

                    dragOffset = timeMax - timeMin;
                    setPressed(true);
                    dragging = true;
                    // the parent has to be requested to not intercept the touch event
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // The lift position is applied as a final move before the drag ends.
                        handleDrag(event);
                        dragging = false;
                        setPressed(false);
                    }
                    invalidate();
                    break;
                // A cancel ends the drag without applying its position, so the window stays where
                // the last move left it.
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        setPressed(false);
                    }
                    invalidate();
                    break;
            }
        } else {
            dragging = false;
        }
        // Returning true consumes the event whenever touch processing is enabled, which keeps the
        // rest of the gesture coming to this view.
        return true;
    }

    public void setAxisColor(final int axisColor) {
        chartRenderer.axisColor = axisColor;
        invalidate();
    }

    public void setBatteryDataSet(
            ChartDataSet batteryDataSet) {
        this.batteryDataSet = batteryDataSet;
        invalidate();
    }

    public void setBoldLineColor(final int boldLineColor) {
        // Unlike most setters, this one does not invalidate, so the colour appears at the next
        // redraw caused by something else.
        chartRenderer.boldLineColor = boldLineColor;
    }

    public void setChartAreaColor(final int chartAreaColor) {
        chartRenderer.chartAreaColor = chartAreaColor;
        invalidate();
    }

    public void setChartAreaLineColor(int chartAreaLineColor) {
        chartRenderer.chartAreaLineColor = chartAreaLineColor;
        invalidate();
    }

    public void setChartAreaPaddingTop(final int chartAreaPaddingTop) {
        // This writes the same renderer field as setChartPaddingTop, but without invalidating.
        chartRenderer.paddingTop = chartAreaPaddingTop;
    }

    public void setChartPaddingBottom(final int chartPaddingBottom) {
        chartRenderer.paddingBottom = chartPaddingBottom;
        invalidate();
    }

    public void setChartPaddingTop(final int chartPaddingTop) {
        chartRenderer.paddingTop = chartPaddingTop;
        invalidate();
    }

    public void setDisplayedRange(long timeMin, long timeMax) {
        setDisplayedRange(timeMin, timeMax, 2.0f);
    }

    /**
     * Besides storing the window and scale, this recomputes currentTimeOffset against the clock at
     * the moment of the call and requests a redraw.
     */
    public void setDisplayedRange(long timeMin, long timeMax, float scaleFactor) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.scaleFactor = scaleFactor;
        currentTimeOffset = timeMax - System.currentTimeMillis();
        invalidate();
    }

    public void setLabelColor(final int labelColor) {
        chartRenderer.labelColor = labelColor;
        invalidate();
    }

    public void setLabeledXAxisColor(final int labeledXAxisColor) {
        chartRenderer.labeledXAxisColor = labeledXAxisColor;
        invalidate();
    }

    public void setPredictionChartAreaColor(int predictionDataSetColor) {
        chartRenderer.predictionChartAreaColor = predictionDataSetColor;
        invalidate();
    }

    public void setPredictionChartAreaLineColor(int predictionDataSetLineColor) {
        chartRenderer.predictionChartAreaLineColor = predictionDataSetLineColor;
        invalidate();
    }

    public void setPredictionDataSet(ChartDataSet predictionDataSet) {
        this.predictionDataSet = predictionDataSet;
        invalidate();
    }

    public void setRangeScaleChangedListener(RangeScaleChangedListener rangeScaleChangedListener) {}

    public void setTouchProcessingDisabled(boolean touchProcessingDisabled) {
        this.touchProcessingDisabled = touchProcessingDisabled;
    }

    /**
     * The Y range is passed to the renderer unchanged on the next draw; no ordering between min
     * and max is enforced here.
     */
    public void setYScaleRange(int rangeMin, int rangeMax) {
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        invalidate();
    }
}
