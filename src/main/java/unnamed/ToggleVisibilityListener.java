/*
 * Animator listener for swapping two captions in a CaptionController: on start it makes the
 * incoming view visible but fully transparent, and on end it records the new caption state, clears
 * the controller's running animator, hides the outgoing view and settles the incoming view at zero
 * offset and full opacity. Either view may be null, and the steps for it are then skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ToggleVisibilityListener extends AnimatorListenerAdapter {
    public final int captionToShow;
    public final TextView captionViewToShow;
    public final CaptionController controller;
    public final TextView captionViewToHide;
    public final int captionToHide;

    public ToggleVisibilityListener(final CaptionController controller, final int captionToShow, final TextView captionViewToHide, final int captionToHide, final TextView captionViewToShow) {
        this.controller = controller;
        this.captionToShow = captionToShow;
        this.captionViewToHide = captionViewToHide;
        this.captionToHide = captionToHide;
        this.captionViewToShow = captionViewToShow;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        controller.captionState = captionToShow;
        controller.captionAnimator = null;
        if (captionViewToHide != null) {
            captionViewToHide.setVisibility(View.INVISIBLE);
            // Only caption 1 also clears messageView's text when hidden; other captions keep their
            // text.
            if (captionToHide == 1 && controller.messageView != null) {
                controller.messageView.setText(null);
            }
        }
        if (captionViewToShow != null) {
            // Forcing the final translation and alpha leaves the view settled even when the
            // animation was cancelled, since onAnimationEnd also runs after a cancel.
            captionViewToShow.setTranslationY(0.0f);
            captionViewToShow.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (captionViewToShow != null) {
            captionViewToShow.setVisibility(View.VISIBLE);
            captionViewToShow.setAlpha(0.0f);
        }
    }
}
