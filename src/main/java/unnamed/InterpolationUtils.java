/*
 * Shared animation interpolators plus linear interpolation helpers for float and int values;
 * lerpClamped maps a sub-range of progress onto lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final ControlInterpolator ENTRY_INTERPOLATOR = new ControlInterpolator(1);
    public static final ControlInterpolator EXIT_INTERPOLATOR = new ControlInterpolator(0);
    public static final ControlInterpolator SHARED_AXIS_INTERPOLATOR = new ControlInterpolator(ControlInterpolator.defaultCurve);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return MessageBuilder.interpolate(endValue, startValue, fraction, startValue);
    }

public static float lerpClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
    // Fractions outside the bounds pin to the end values, and fractions inside are rescaled:
    // startFraction 0.2, endFraction 0.6 and fraction 0.4 give 0.5 before lerp. When the two
    // bounds are equal, any non-NaN fraction is caught by one of these two checks, so the division
    // is never reached.
    if (fraction <= startFraction) return startValue;
    if (fraction >= endFraction) return endValue;
    return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
}


    public static int lerpInt(float fraction, int startValue, int endValue) {
        // The scaled difference is rounded before the start is added: fraction 0.5 from 3 to 8
        // gives round(2.5) = 3, so the result is 6.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }

}
