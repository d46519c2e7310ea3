/*
 * One Function1 that runs a different action per kind, with target fixed at construction and the
 * call argument supplied later. invoke casts target and the argument to the types its kind
 * expects, acts on them and returns Unit, except kind 16, which returns the callback's own result.
 * An enum value with no branch is reported through WhenErrors.noBranchMatched and yields null; a
 * mismatched type fails with a ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.commons.colors.ColorPickerActivity;
import net.garvotec.android.commons.colors.views.ColorPickerView;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;

public final class DispatchingFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any kind not listed here throws: the other kinds ran library code and moved unchanged to
        // DispatchingFunction.library.java.
        switch (kind) {
            // Kind 9: target is the rating dialog and the argument its host, which must be an
            // I18nRatingActivity or the cast throws. apply writes the -1 first-run value to
            // private preferences asynchronously, and the activity closes without waiting for it.
            case 9:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) target;
                RatingHost ratingHostActivity = (RatingHost) p1;
                ratingDialogFragment.dismiss();
                I18nRatingActivity i18nRatingActivity = (I18nRatingActivity) ratingHostActivity;
                i18nRatingActivity
                    .getSharedPreferences("I18nRatingUtils", 0)
                    .edit()
                    .putLong("I18nRatingUtils_first_run", -1)
                    .apply();
                i18nRatingActivity.finish();
                return Unit.INSTANCE;
            // Kind 8 acts on a rating action by ordinal: 0 shows the rating dialog, 1 swaps the
            // current dialog for a progress dialog, 2 and 3 close with a success or an error
            // toast.
            case 8:
                I18nRatingActivity i18nRatingActivity2 = (I18nRatingActivity) target;
                I18nRatingAction i18nRatingAction = (I18nRatingAction) p1;
                int ratingStaticInit = I18nRatingActivity.STATIC_INIT;
                switch (i18nRatingAction.ordinal()) {

                    case 0:
                        androidx.fragment.app.FragmentManager fragmentManager = i18nRatingActivity2.getSupportFragmentManager();
                        // The tag lookup keeps action 0 from stacking a second dialog while one is
                        // already showing.
                        if (fragmentManager.findFragmentByTag("I18nRatingDialog") == null) {
                            Bundle bundle = new Bundle();
                            RatingDialogFragment i18nRatingDialog = new RatingDialogFragment();
                            i18nRatingDialog.setArguments(bundle);
                            i18nRatingDialog.show(fragmentManager, "I18nRatingDialog");
                        }
                        break;
                    case 1:
                        i18nRatingActivity2.dismissDialog(i18nRatingActivity2.dialog);
                        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                        progressDialogFragment.show(i18nRatingActivity2.getSupportFragmentManager(), "tag");
                        // Storing the progress dialog lets actions 2 and 3 dismiss it before their
                        // toast.
                        i18nRatingActivity2.dialog = progressDialogFragment;
                        break;
                    case 2:
                        int dialog_i18n_toast_ok = StringResources.dialog_i18n_toast_ok;
                        i18nRatingActivity2.dismissDialog(i18nRatingActivity2.dialog);
                        Toast.makeText(i18nRatingActivity2, dialog_i18n_toast_ok, Toast.LENGTH_LONG).show();
                        i18nRatingActivity2.finish();
                        break;
                    case 3:
                        int dialog_i18n_toast_error = StringResources.dialog_i18n_toast_error;
                        i18nRatingActivity2.dismissDialog(i18nRatingActivity2.dialog);
                        Toast.makeText(i18nRatingActivity2, dialog_i18n_toast_error, Toast.LENGTH_LONG).show();
                        i18nRatingActivity2.finish();
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
                return Unit.INSTANCE;
            // Kind 7 records notification state as the notifications_enabled property; any status
            // other than these two sets nothing and returns null.
            case 7:
                Context context = (Context) target;
                NotificationStatus status = (NotificationStatus) p1;
                String str = "";
                if (status.equals(NotificationStatus.MISSING_PERMISSION)) {
                    str = "missing_permission";
                }
                else if (status.equals(NotificationStatus.NOTIFICATIONS_DISABLED)) {
                    str = "notifications_disabled";
                }
                else {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                Analytics.setProperty(context, "notifications_enabled", str);
                return Unit.INSTANCE;
            // Kind 5 appends each string to the target list, so the list owner sees the values in
            // call order.
            case 5:
                final ArrayList<String> list = (ArrayList<String>) target;
                String value = (String) p1;
                list.add(value);
                return Unit.INSTANCE;
            case 16:
                final kotlin.jvm.functions.Function0 actionClickCallback = (kotlin.jvm.functions.Function0) target;
                // getClass throws NullPointerException on a null argument before the callback
                // runs; the argument is otherwise ignored.
                p1.getClass();
                return actionClickCallback.invoke();
            case 3:
                final ColorPickerActivity colorPickerActivity = (ColorPickerActivity) target;
                ColorPickerView.Tab tab = (ColorPickerView.Tab) p1;
                int pickerStaticInit = ColorPickerActivity.DEFAULT_FLAG;
                // Same null check on the tab before it is logged and kept as the current tab.
                tab.getClass();
                Logger3.debug("Selected tab: %s", tab);
                colorPickerActivity.currentTab = tab;
                return Unit.INSTANCE;
            case 20:
                final WidgetTypeDialog fragment = (WidgetTypeDialog) target;
                WidgetOption widgetOption = (WidgetOption) p1;
                final FragmentActivity requireActivity = fragment.requireActivity();
                // Only a host that can pin widgets acts, and the cast then requires a
                // MainActivity; getDialog can be null once the dialog is gone, hence the check
                // before dismissing.
                if (requireActivity instanceof WidgetPinHost) {
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ((MainActivity) (WidgetPinHost) requireActivity).requestWidgetPin(widgetOption);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
