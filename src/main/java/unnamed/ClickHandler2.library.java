// Library members of unnamed/ClickHandler2.java, moved here unchanged: kinds 0, 1, 4 and 6 reach
// renamed ad-SDK and Material internals (InMobi, Material's password toggle, Mintegral's sound
// view, Pangle's website activity) with no served home; kind 5 reaches SubscriptionView, which only
// the subscription screen and GenericRadioButtonsGroup use, and nothing reaches those. No job of
// the app reaches these kinds. This file stays out of the build.
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.inmobi.media.O3;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;

import net.garvotec.android.commons.iab.view.SubscriptionView;

final class ClickHandler2Library {
    public final void onClick(View it) {
        try {
            int index = this.kind;
            Object target = this.target;
            switch (index) {
                case 0:
                    O3.a((O3) target, it);
                    return;
                case 1:
                    PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                    TextView editText = delegate.editText;
                    if (editText != null) {
                        // Changing the transformation method resets the cursor, so its end is
                        // saved first and restored afterwards.
                        int pos = editText.getSelectionEnd();
                        boolean passwordHidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                        TextView editText2 = delegate.editText;
                        if (passwordHidden) {
                            editText2.setTransformationMethod(null);
                        } else
                            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // getSelectionEnd returns -1 when there is no selection, and then nothing
                        // is restored.
                        if (pos >= 0)
                            delegate.editText.setSelection(pos);
                        delegate.refresh();
                    }
                    return;
                case 4:
                    SoundImageView.b((SoundImageView) target, it);
                    return;
                case 5:
                    SubscriptionView subscriptionView = (SubscriptionView) target;
                    // Clicking the view only ever checks the box, never unchecks it.
                    subscriptionView.binding.checkbox.setChecked(true);
                    return;
                case 6:
                    TTWebsiteActivity.b((TTWebsiteActivity) target, it);
                    return;
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions, such as from setTorchMode, unchanged and unwrapped.
            throw rethrow$(t);
        }
    }
}
