/*
 * Drives a text field's end icon: it is shown only while the field or the icon has focus and there
 * is text or a suffix, and its appearance is animated by two animators built in setUp. Text
 * changes, suffix visibility changes and attach calls feed that rule into setEndIconShown, which
 * starts either the show set or the hide animator. setUp must run before setEndIconShown, since
 * both animators are created there.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

  public AnimatorSet animatorSet;
  public final int hideDuration;
  public final int showDuration;
  public ValueAnimator hideAnimator;
  public EditText editText;

  public PasswordToggleEndIconDelegate(EndIconLayout endIconLayout) {
    super(endIconLayout);
    // Both durations come from the same theme attribute and differ only in the last argument
    // passed, 100 versus 150.
    showDuration = TopicsBase.resolveInteger((endIconLayout.getContext()), R.attr.motionDurationShort3, 100);
    hideDuration = TopicsBase.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
    linearInterpolator = TopicsBase.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator,
      InterpolationUtils.LINEAR_INTERPOLATOR);
    emphasizedInterpolator =
        TopicsBase.resolveInterpolator(
            endIconLayout.getContext(),
            R.attr.motionEasingEmphasizedInterpolator,
            InterpolationUtils.SHARED_AXIS_INTERPOLATOR);
  }

  public final TimeInterpolator linearInterpolator;

  public final TimeInterpolator emphasizedInterpolator;

  /**
   * Listener objects are created once per delegate; the same focus listener instance serves both
   * the edit text and the icon view.
   */
  public final ClickDispatcher2 clearClickListener = new ClickDispatcher2(this, 7);
  public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);

  @Override
  public final void afterTextChanged() {
    // The suffix text takes over the icon state while it is set.
    if (endLayout.suffixText != null) {
      return;
    }

    setEndIconShown(shouldShowEndIcon());
  }

  @Override
  public final int getIconDrawableResId() {
    return DrawableIds.mtrl_ic_cancel;
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return StringResources.clear_text_end_icon_content_description;
  }

  @Override
  public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return clearClickListener;
  }

  @Override
  public final void setUp() {
    // Set up animator to show the clear end icon
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1);
    scaleAnimator.setInterpolator(emphasizedInterpolator);
    // The scale from 0.8 to full size uses hideDuration and the emphasized curve, while the
    // fade-in below uses showDuration and the linear curve.
    scaleAnimator.setDuration(hideDuration);
    scaleAnimator.addUpdateListener(new EndIconUpdateListener(this, 1));

    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1);
    alphaAnimator.setInterpolator(linearInterpolator);
    alphaAnimator.setDuration(showDuration);
    alphaAnimator.addUpdateListener(new EndIconUpdateListener(this, 0));

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleAnimator, alphaAnimator);
    animatorSet.addListener(new EndIconAnimatorListener(this, 0));

    // Set up animator to remove the clear end icon
    ValueAnimator clearAlphaAnimate = ValueAnimator.ofFloat(1f, 0f);
    clearAlphaAnimate.setInterpolator(linearInterpolator);
    clearAlphaAnimate.setDuration(showDuration);
    clearAlphaAnimate.addUpdateListener(new EndIconUpdateListener(this, 0));
    // The hide path fades alpha only, from 1 to 0, with no scale change.
    hideAnimator = clearAlphaAnimate;
    hideAnimator.addListener(new EndIconAnimatorListener(this, 1));
  }

  @Override
  public final void onEditTextAttached(EditText editText) {
    // Stored before the visibility check because shouldShowEndIcon returns false while editText is
    // null.
    this.editText = editText;
    // Force our end icon into the correct state.
    textInputLayout.setEndIconVisible(shouldShowEndIcon());
  }

  @Override
  public final void onSuffixVisibilityChanged(boolean isEndIconChecked) {
    // Only reacts while a suffix text is set.
    if (endLayout.suffixText == null) {
      return;
    }

    setEndIconShown(isEndIconChecked);
  }

  @Override
  public final void tearDown() {
    if (editText != null) {
      // Posting defers the work to the edit text's message queue instead of running it inside
      // tearDown.
      editText.post(new RunnableDispatcher(this, 10));
    }
  }

  public final void setEndIconShown(final boolean show) {
    // True when the icon's current visibility already matches the request, in which case the
    // animation is started and ended at once to jump straight to its final values.
    boolean isEndIconShown = endLayout.isEndIconVisible() == show;
    // A request to show while the show set is still running is ignored.
    if (show && !animatorSet.isRunning()) {
      hideAnimator.cancel();
      animatorSet.start();
      if (isEndIconShown) {
        animatorSet.end();
      }
    } else if (!show) {
      // Hiding cancels any running show set first, then fades out.
      animatorSet.cancel();
      hideAnimator.start();
      if (isEndIconShown) {
        hideAnimator.end();
      }
    }
  }

  public final boolean shouldShowEndIcon() {
    if (editText == null) {
      return false;
    }
    boolean isFocused = editText.hasFocus() || endIconView.hasFocus();
    // Example: focused field, empty text and no suffix gives false; typing one character makes it
    // true.
    boolean hasTextInput = editText.getText().length() > 0;
    boolean hasSuffixText = endLayout.suffixText != null;
    return isFocused && (hasTextInput || hasSuffixText);
  }
}
