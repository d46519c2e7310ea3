/*
 * Copies a ValueAnimator's current Float value onto one property of every given view, where the
 * property follows the kind held by the ErrorUtils instance.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ErrorUtils property;
    public final View[] views;

    public ViewAnimatorUpdater(ErrorUtils property, View... views) {
        this.property = property;
        this.views = views;
    }

    /**
     * Kind 6 matches none of 3, 4 or 5, so it reaches the alpha branch.
     */
    public static ViewAnimatorUpdater ofAlpha(View... viewArr) {
        return new ViewAnimatorUpdater(new ErrorUtils(6), viewArr);
    }

    public static ViewAnimatorUpdater ofTranslationY(View... viewArr) {
        return new ViewAnimatorUpdater(new ErrorUtils(4), viewArr);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        for (View view : this.views) {
            int kind = this.property.kind;
            // The animated value must be a Float, or each branch throws ClassCastException; kind 5
            // sets both scale axes to the same value.
            if (kind == 3) {
                float translationX = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setTranslationX(translationX);
            } else if (kind == 4) {
                float translationY = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setTranslationY(translationY);
            } else if (kind != 5) {
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setAlpha(alpha);
            } else {
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
