/*
 * A two-state switch widget that inflates a layout holding a track line and two circle images,
 * paints their bitmaps in code, and shows one circle or the other according to its state. Touches
 * and setChecked calls move the state into an ANIMATING_TO_ON or ANIMATING_TO_OFF phase and start
 * an animation on the full circle, whose listener objects receive this view. The static applyState
 * and getOnCheckedChangeListener give outside code access to the private state setter and the
 * listener. Painted bitmaps go into one static cache shared by every instance, keyed by shape,
 * color and pixel size, so equal switches reuse bitmaps.
 */
package net.garvotec.android.commons.materialdesignsupport.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.Anim;
import unnamed.BitmapLruCache;
import unnamed.CircleDrawableBuilder;
import unnamed.Dimen;
import unnamed.Id;
import unnamed.Layout;
import unnamed.MdsUtils;
import unnamed.R;
import unnamed.SwitchState;
import unnamed.ToOffAnimationListener;
import unnamed.ToOnAnimationListener;

public class MDSSwitch extends FrameLayout implements View.OnTouchListener {

    private static final Logger logger = LoggerFactory.getLogger(MDSSwitch.class);

    /**
     * Static, so it outlives any one switch; keys are built as "line/color/width/height" or
     * "circle/color/size/size".
     */
    private static final LruCache<String, Bitmap> cache = new BitmapLruCache<String, Bitmap>();

    private final ImageView emptyCircleView;
    private final ImageView fullCircleView;
    private final Animation toOnAnimation;
    private final Animation toOffAnimation;

    private float density;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Touches are acted on only in ON or OFF, so a running transition blocks new taps.
     */
    private SwitchState state = SwitchState.OFF;

    /**
     * Lets code outside the class read the private listener; the view is passed explicitly because
     * the method is static.
     */
    public static CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(MDSSwitch view) {
        return view.checkedChangeListener;
    }

    /**
     * Exposes the private setState, so outside code can end a transition by setting ON or OFF and
     * refreshing circle visibility.
     */
    public static void applyState(MDSSwitch view, SwitchState state) {
        view.setState(state);
    }

    public MDSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read before any drawable is built, because both builders scale margins and shadow
        // offsets by it.
        density = context.getResources().getDisplayMetrics().density;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this frame, so each lookup below may find nothing; every view is
        // null-checked before use.
        inflater.inflate(Layout.mds_switch, this);

        // the background
        emptyCircleView = (ImageView) findViewById(Id.mds_switch_circle_empty);
        if (emptyCircleView != null) {
            emptyCircleView.setImageDrawable(createCircleDrawable(R.styleable.mdsSwitch_secondaryColor, Dimen.mds_switch_empty_circle_size, false, false));
        }

        final ImageView lineView = (ImageView) findViewById(Id.mds_switch_line);
        if (lineView != null) {
            // The line view is only styled here and is not kept, since state changes only toggle
            // the circles.
            lineView.setImageDrawable(createLineDrawable(R.styleable.mdsSwitch_secondaryColor, Dimen.mds_switch_line_width, Dimen.mds_switch_line_height));
        }

        // the foreground
        fullCircleView = (ImageView) findViewById(Id.mds_switch_circle_full);
        if (fullCircleView != null) {
            // The full circle is the moving knob; passing shadow true gives it the smaller shadow
            // offset.
            fullCircleView.setImageDrawable(createCircleDrawable(R.styleable.mdsSwitch_boldColor, Dimen.mds_switch_full_circle_size, false, true));
        }

        // animations
        toOnAnimation = AnimationUtils.loadAnimation(context, Anim.mds_switch_to_on);
        if (toOnAnimation != null) {
            toOnAnimation.setAnimationListener(new ToOnAnimationListener(this));
        }
        toOffAnimation = AnimationUtils.loadAnimation(context, Anim.mds_switch_to_off);
        if (toOffAnimation != null) {
            toOffAnimation.setAnimationListener(new ToOffAnimationListener(this));
        }

        setOnTouchListener(this);

        // The field already starts at OFF, but this call also sets the circle visibilities to
        // match.
        setState(SwitchState.OFF);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Touches during an animation go to the logged branch, so a second tap cannot restart a
        // running transition.
        if ((state == SwitchState.ON) || (state == SwitchState.OFF)) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // From ON the switch starts animating to off and breaks out, so the result is
                    // whatever super.onTouchEvent returns; from OFF it starts animating to on and
                    // returns true. Other actions, such as move or up, go straight to
                    // super.onTouchEvent.
                    if (state == SwitchState.ON) {
                        animateTo(SwitchState.ANIMATING_TO_OFF);
                        break;
                    }
                    animateTo(SwitchState.ANIMATING_TO_ON);
                    return true;
            }
        } else {
            logger.debug("MDSSwitch is in state {} so ignoring touch event.", state);
        }

        return super.onTouchEvent(event);

    }

    /**
     * Builds a rounded track, a rectangle capped by two circles, painted in the given color over a
     * gray copy offset behind it as a shadow. Synchronized on this view while it reads and fills
     * the shared cache.
     */
    private synchronized Drawable createLineDrawable(int colorRes, int widthRes, int heightRes) {

        int colorValue = MdsUtils.getColor(getContext(), colorRes);
        int width = MdsUtils.getDimensionPixelSize(getContext(), widthRes);
        int height = MdsUtils.getDimensionPixelSize(getContext(), heightRes);

        String bitmapKey = "line/" + colorValue + "/" + width + "/" + height;

        Bitmap resultBitmap = cache.get(bitmapKey);

        if (resultBitmap == null) {

            // the result bitmap
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            // With density 2 and height 24 px: margin 4, circle diameter 16, the left cap spans 4
            // to 20, and the right cap ends 4 px before the width.
            float margin = 2f * density;

            float circleSize = height - 2 * margin;

            RectF leftCircleBounds = new RectF(margin, margin, margin + circleSize, margin + circleSize);
            RectF rightCircleBounds = new RectF(width - margin - circleSize, margin, width - margin, height - margin);
            // Runs from the left cap's center to the width minus two margins minus one radius,
            // bridging the two caps.
            RectF centerCircleBounds = new RectF(margin + circleSize / 2, margin, width - 2 * margin - circleSize / 2, height - margin);

            Path path = new Path();
            
            path.addOval(leftCircleBounds, Path.Direction.CW);
            path.addRect(centerCircleBounds, Path.Direction.CW);
            path.addOval(rightCircleBounds, Path.Direction.CW);

            Canvas c = new Canvas(resultBitmap);

            // shadow
            c.save();
            c.translate(2f*density, 2f*density);
            // Half-transparent gray (alpha 0x80).
            paint.setColor(0x80808080);
            c.drawPath(path, paint);
            c.restore();
            
            paint.setColor(colorValue);
            c.drawPath(path, paint);

            cache.put(bitmapKey, resultBitmap);
        }

        return new BitmapDrawable(getResources(), resultBitmap);
    }

    /**
     * Builds a filled circle bitmap with CircleDrawableBuilder and caches it under its color and
     * size; grayScale first maps the color to gray. The builder always gets shadows enabled, and
     * the shadow flag only picks the offset size.
     */
    private synchronized Drawable createCircleDrawable(int colorRes, int sizeRes, boolean grayScale, boolean shadow) {

        int colorValue = MdsUtils.getColor(getContext(), colorRes);

        if (grayScale) {
            colorValue = MdsUtils.toGrayScale(colorValue);
        }

        int size = MdsUtils.getDimensionPixelSize(getContext(), sizeRes);

        Drawable resultDrawable;

        try {

            String bitmapKey = "circle/" + colorValue + "/" + size + "/" + size;

            Bitmap resultBitmap = cache.get(bitmapKey);

            Resources res = getResources();

            if (resultBitmap == null) {

                // Truncated to whole pixels: density 1.5 gives 3, so the offset is 1 with shadow
                // true (3/2 in integers) and 3 with shadow false.
                int shadowRadius = (int) (2f * density);

                resultBitmap = new CircleDrawableBuilder()
                        .setColor(colorValue)
                        .setWidth(size)
                        .setHeight(size)
                        .setMarginX(shadowRadius)
                        .setMarginY(shadowRadius)
                        .setShadowDx(shadow ? shadowRadius / 2 : shadowRadius)
                        .setShadowDy(shadow ? shadowRadius / 2 : shadowRadius)
                        .setDensity(density)
                        .setAntiAlias(true)
                        .setShadowEnabled(true)
                        .buildBitmap(res);

                cache.put(bitmapKey, resultBitmap);
            }

            resultDrawable = new BitmapDrawable(res, resultBitmap);

        } catch (Throwable t) {
            logger.error("Error creating circle drawable...", t);
            // In a layout editor preview a red placeholder is shown instead of failing; at runtime
            // the error goes on to the caller, here the constructor.
            if (isInEditMode()) {
                resultDrawable = new ColorDrawable(Color.RED);
            } else {
                throw t;
            }
        }
        return resultDrawable;

    }

    /**
     * Only stored; the non-animated setChecked path calls it directly with a null button.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Only the two ANIMATING states do anything, and passing ON or OFF is ignored. The state is
     * set first so that visibility and touch blocking apply before the animation starts.
     */
    private void animateTo(SwitchState state) {
        switch (state) {

            case ANIMATING_TO_ON:
                setState(state);
                fullCircleView.startAnimation(toOnAnimation);
                break;
            case ANIMATING_TO_OFF:
                setState(state);
                fullCircleView.startAnimation(toOffAnimation);
                break;

            default:
                break;
        }
    }

    /**
     * Sets the switch to checked state.
     *
     * @param checked whether the switch should be on.
     */
    public void setChecked(boolean checked) {
        // Always animates. Any state other than the target, including the opposite transition in
        // progress, starts a new transition; the listener is not called here.
        if (checked) {
            if (state != SwitchState.ON) {
                animateTo(SwitchState.ANIMATING_TO_ON);
            } else {
                return;
            }
        } else {
            if (state != SwitchState.OFF) {
                animateTo(SwitchState.ANIMATING_TO_OFF);
            } else {
                return;
            }
        }
    }

    /**
     * Like setChecked(boolean), but with animate false it jumps straight to ON or OFF and calls
     * the listener at once with a null button, so listeners must not rely on the first argument.
     */
    public void setChecked(boolean checked, boolean animate) {
        if (checked) {
            if (state != SwitchState.ON) {
                if (animate) {
                    animateTo(SwitchState.ANIMATING_TO_ON);
                } else {
                    setState(SwitchState.ON);
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged(null, true);
                    }
                }
            } else {
                return;
            }
        } else {
            if (state != SwitchState.OFF) {
                if (animate) {
                    animateTo(SwitchState.ANIMATING_TO_OFF);
                } else {
                    setState(SwitchState.OFF);
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged(null, false);
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * The only writer of state, keeping the field and the circles' visibility in step.
     */
    private void setState(SwitchState state) {
        this.state = state;
        updateViews(state);
    }

    /**
     * The empty circle shows for OFF and ANIMATING_TO_OFF and the full circle for ON and
     * ANIMATING_TO_ON, so exactly one is visible in each of these four states.
     */
    private void updateViews(SwitchState state) {
        if (emptyCircleView != null) {
            emptyCircleView.setVisibility((state == SwitchState.OFF || state == SwitchState.ANIMATING_TO_OFF) ? View.VISIBLE : View.INVISIBLE);
        }
        if (fullCircleView != null) {
            fullCircleView.setVisibility((state == SwitchState.ON || state == SwitchState.ANIMATING_TO_ON) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
