/*
 * Dispatches a view click to one action chosen by the integer kind, casting the stored target to
 * the type that action needs: kind 2 returns a palette from a color-picking activity, kind 3
 * closes the activity hosting a saving-widget dialog, kind 7 toggles the camera torch, and any
 * other kind dismisses a Dialog. Every Throwable is rethrown unchanged through rethrow$.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.commons.ads.widgetsaved.SavingWidgetInfoActivity;
import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;

import org.slf4j.Logger;

public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick; the target must match the type that branch casts to, or a
     * ClassCastException is thrown.
     */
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
                case 2:
                    PercentColorsPickingActivity activity = (PercentColorsPickingActivity) target;
                    Logger logger = PercentColorsPickingActivity.LOG;
                    Intent i = new Intent();
                    i.putExtra("colorPalette", activity.colorSelector.getDataSet().toString());
                    // The palette string goes back to the caller.
                    activity.setResult(Activity.RESULT_OK, i);
                    activity.finish();
                    return;
                case 3:
                    SavingWidgetDialogFragment fragment = (SavingWidgetDialogFragment) target;
                    FragmentActivity act = fragment.requireActivity();
                    act.getClass();
                    if (act instanceof SavingWidgetInfoActivity) {
                        SavingWidgetInfoActivity widgetActivity = (SavingWidgetInfoActivity) act;
                        widgetActivity.finish();
                        // Passing 0, 0 closes the activity without a transition animation.
                        widgetActivity.overridePendingTransition(0, 0);
                    } else {
                        // When the host is another activity type, only an error naming both
                        // classes is reported and nothing is closed.
                        ErrorReporter.report(ListUtils.builderOf("activity ", act.getClass().getName(), " does not implement ", SavingWidgetInfoActivity.class.getName()).toString());
                    }
                    return;
                case 7:
                    TorchActivity torch = (TorchActivity) target;
                    CameraManager manager = torch.camManager;
                    // A missing camManager or camera id raises Kotlin's uninitialized-property
                    // exception before any torch call.
                    if (manager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("camManager");
                        throw null;
                    }
                    String cameraId = torch.getCameraId();
                    if (cameraId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("torchCameraId");
                        throw null;
                    }
                    // Requests the opposite of the current light state, so each click toggles; a
                    // CameraAccessException from setTorchMode leaves unchecked through rethrow$.
                    manager.setTorchMode(cameraId, !torch.getLightOn());
                    return;
                default:
                    // Kinds other than 2, 3 and 7 all land here and expect a Dialog target.
                    Dialog dialog = (Dialog) target;
                    dialog.dismiss();
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without being
     * declared or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
