/*
 * Animator listener with two modes, chosen by the constructor. Mode 0 swaps two views. For an
 * entering animation, the start makes the target visible and sets the owner to alpha 0 and
 * invisible. For a leaving animation, the end makes the target invisible and restores the owner to
 * full alpha and visible. Mode 1 drives a ButtonAnimationController: the start applies visibility,
 * sets the state to 2 and stores the animator, and the end sets the state back to 0, clears the
 * animator and notifies an optional callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {

    /**
     * In mode 0, owner and target are views. In mode 1, owner is a ButtonAnimationController and
     * target is a nullable VisibilityCallback. Both handlers treat any value other than 0 as mode
     * 1.
     */
    public final int type;
    public final boolean isEntering;
    public final Object owner;
    public final Object target;

    public TransitionAnimatorListener(ButtonAnimationController controller, boolean isEntering, VisibilityCallback callback) {
        super();
        this.type = 1;
        this.owner = controller;
        this.isEntering = isEntering;
        this.target = callback;
    }

    public TransitionAnimatorListener(boolean isEnteringValue, View viewToShowValue, View viewToHideValue) {
        // The view to show is stored as target and the view to hide as owner, which is the reverse
        // of the argument order.
        this.type = 0;
        this.isEntering = isEnteringValue;
        this.target = viewToShowValue;
        this.owner = viewToHideValue;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                View view = (View) this.owner;
                // Only a leaving animation acts at the end; an entering animation made its changes
                // in onAnimationStart.
                if (!this.isEntering) {
                    ((View) this.target).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    break;
                }
                break;
            default:
                ButtonAnimationController controller = (ButtonAnimationController) this.owner;
                // Setting the state back to 0 and dropping the animator reference undo what
                // onAnimationStart recorded.
                controller.animationState = 0;
                controller.currentAnimator = null;
                VisibilityCallback callback = (VisibilityCallback) this.target;
                // The callback is optional. When present, its listener is cast to
                // VisibilityListener and told the view is shown, whatever isEntering is.
                if (callback != null) {
                    ((VisibilityListener) callback.listener).onShown();
                    break;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                View view = (View) this.owner;
                if (this.isEntering) {
                    ((View) this.target).setVisibility(0);
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    break;
                }
                break;
            default:
                ButtonAnimationController controller = (ButtonAnimationController) this.owner;
                // Visibility is applied with 0 and the entering flag before the controller is
                // marked with state 2 and given the animator.
                controller.view.applyVisibility(0, this.isEntering);
                controller.animationState = 2;
                controller.currentAnimator = animator;
                break;
        }
    }
}
