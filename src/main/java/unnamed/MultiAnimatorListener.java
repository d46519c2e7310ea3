/*
 * One animator listener whose kind picks the objects it updates when an animation starts, ends or
 * is cancelled. Each callback casts first and second to the types its kind expects. For kinds 1
 * and 4, start sets or adds what end clears or removes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.navigation.NavigationView;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAnimatorListener(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the two objects in the opposite order from the other constructor.
     */
    public MultiAnimatorListener(Object second, Object first, int kind, boolean flag) {
        super();
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default:
                // Any kind outside 0 to 5 treats first as an inset animation and moves it to its
                // final fraction 1.0 before the end is dispatched to the view in second.
                InsetsAnimation state = (InsetsAnimation) this.first;
                state.impl.setFraction(1.0F);
                InsetsAnimationDispatcher.dispatchOnEnd((View) this.second, state);
                return;
            // Android also calls onAnimationEnd after a cancel, so this removal still runs
            // although onAnimationCancel does nothing for kind 4.
            case 4:
                ((AnimatorMap) this.first).remove(animator);
                ((Transition) this.second).p.remove(animator);
                return;
            case 3:
                ((HideViewOnScrollBehavior) this.second).l = null;
                // The view is hidden (4 is View.INVISIBLE) only while it is still visible (0) and
                // k is 1; l is cleared either way.
                if (((HideViewOnScrollBehavior) this.second).k == 1 && ((View) this.first).getVisibility() == 0) {
                    ((View) this.first).setVisibility(4);
                    return;
                }
                return;
            case 2:
                ((HideBottomViewOnScrollBehavior) this.second).l = null;
                // Same rule as kind 3, but it reads j instead of k.
                if (((HideBottomViewOnScrollBehavior) this.second).j == 1 && ((View) this.first).getVisibility() == 0) {
                    ((View) this.first).setVisibility(4);
                    return;
                }
                return;
            case 1:
                ((CircularRevealWidget) this.first).setCircularRevealOverlayDrawable(null);
                return;
            case 0:
                ((DrawerLayout) this.first).c((NavigationView) this.second, false);
                ((DrawerLayout) this.first).setScrimColor(-1728053248);
                return;
            case 5:
                ((AnimationEvents) this.first).onEnd();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default:
                break;
            case 5:
                ((AnimationEvents) this.first).onStart();
                return;
            case 4:
                ((Transition) this.second).p.add(animator);
                return;
            case 1:
                ((CircularRevealWidget) this.first).setCircularRevealOverlayDrawable((Drawable) this.second);
                return;
        }
        super.onAnimationStart(animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Only kind 5 forwards a cancel; every other kind keeps the adapter's default.
            default:
                super.onAnimationCancel(animator);
                return;
            case 5:
		        ((AnimationEvents) this.first).onCancel();
        }
    }
}
