/*
 * Routes a ValueAnimator's per-frame value to one target, chosen by the kind number fixed at
 * construction. The target is stored as Object and cast inside each branch. The caller must
 * therefore pair each kind with the matching target type and with an animator that produces the
 * matching value type: Float for kinds 0, 3, 5 and the default, Integer for kinds 1 and 4. Kind 2
 * ignores the value. A mismatch fails with ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Selects the branch in onAnimationUpdate; any value outside 0 to 5 takes the default TextView
     * scaling branch.
     */
    public final int kind;

    public AnimatorUpdateHandler(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            default: {
                // One value drives both axes, so the TextView always scales uniformly.
                float f10 = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView)this.target;
                textView.setScaleX(f10);
                textView.setScaleY(f10);
                return;
            }
            case 5: {
                ((TextInputLayout)this.target).w0.A(((Float)valueAnimator.getAnimatedValue()).floatValue());
                return;
            }
            case 4: {
                ((TabLayout)this.target).scrollTo(((Integer)valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            }
            case 3: {
                float f11 = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                Object object = this.target;
                // Turns a fraction into an 8-bit alpha by truncation: 0.5 gives (int)127.5 = 127,
                // and 1.0 gives 255. The same alpha goes to both the c and d fields, and then s is
                // invalidated.
                int n = (int)(f11 * 255.0f);
                ((androidx.recyclerview.widget.d)object).c.setAlpha(n);
                ((androidx.recyclerview.widget.d)object).d.setAlpha(n);
                ((androidx.recyclerview.widget.d)object).s.invalidate();
                return;
            }
            case 2: {
                ((View)this.target).invalidate();
                return;
            }
            case 1: {
                Object object = this.target;
                ((CollapsingToolbarLayout)object).setScrimAlpha(((Integer)valueAnimator.getAnimatedValue()).intValue());
                return;
            }
            case 0: {
                float f12 = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                SheetBackground background = ((BottomSheetBehavior)this.target).j;
                // Progress is pushed only when the behaviour's j field is non-null; otherwise the
                // frame is dropped.
                if (background != null) {
                    background.setProgress(f12);
                }
                return;
            }
        }
    }
}
