package unnamed;

import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.inmobi.media.O3;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;

import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.commons.ads.widgetsaved.SavingWidgetInfoActivity;
import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;
import net.garvotec.android.commons.iab.view.SubscriptionView;

import org.slf4j.Logger;

/**
 * kind picks which action runs and how target is cast; a kind that doesn't match target's type
 * throws ClassCastException.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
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
                case 2:
                    PercentColorsPickingActivity activity = (PercentColorsPickingActivity) target;
                    Logger logger = PercentColorsPickingActivity.LOG;
                    Intent i = new Intent();
                    i.putExtra("colorPalette", activity.colorSelector.getDataSet().toString());
                    // -1 is Activity.RESULT_OK, carrying the palette string back to the caller.
                    activity.setResult(-1, i);
                    activity.finish();
                    return;
                case 3:
                    SavingWidgetDialogFragment fragment = (SavingWidgetDialogFragment) target;
                    FragmentActivity act = fragment.requireActivity();
                    act.getClass();
                    if (act instanceof SavingWidgetInfoActivity) {
                        SavingWidgetInfoActivity widgetActivity = (SavingWidgetInfoActivity) act;
                        widgetActivity.finish();
                        // A (0, 0) transition closes the activity without animation.
                        widgetActivity.overridePendingTransition(0, 0);
                    } else {
                        // An unexpected host activity is reported and left open instead of
                        // crashing the click.
                        ErrorReporter.report(ListUtils.concat("activity ", act.getClass().getName(), " does not implement ", SavingWidgetInfoActivity.class.getName()));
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
                case 7:
                    TorchActivity torch = (TorchActivity) target;
                    CameraManager manager = torch.camManager;
                    if (manager == null) {
                        // fail is expected to throw; the throw after it only stops flow when a
                        // field is unset.
                        Strings.fail("camManager");
                        throw null;
                    }
                    String cameraId = torch.torchCameraId;
                    if (cameraId == null) {
                        Strings.fail("torchCameraId");
                        throw null;
                    }
                    // Requests the opposite of lightOn; this method leaves lightOn unchanged.
                    manager.setTorchMode(cameraId, !torch.lightOn);
                    return;
                // Every kind outside 0–7 dismisses the dialog.
                default:
                    DismissibleDialog dialog = (DismissibleDialog) target;
                    dialog.dismiss();
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions, such as from setTorchMode, unchanged and unwrapped.
            throw rethrow$(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
