package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.media.Be;
import com.inmobi.media.Ca;
import com.inmobi.media.Fc;
import com.inmobi.media.J2;
import com.inmobi.media.Kh;
import com.inmobi.media.Sa;
import com.inmobi.media.U5;
import com.inmobi.media.Ve;
import com.inmobi.media.W;
import com.inmobi.media.Y5;
import com.inmobi.media.Z;
import com.inmobi.media.Z5;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeFormat;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.internal.format.OptionalFormatStructure;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.commons.colors.ColorPickerActivity;
import net.garvotec.android.commons.colors.views.ColorPickerView;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;

import org.json.JSONObject;

/**
 * Routes invoke to one behaviour chosen by kind. target is the captured receiver and p1 the call
 * argument, so both must have the types the chosen branch casts to, or a ClassCastException is
 * thrown.
 */
public final class DispatchingFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The owner argument is not stored. This constructor always produces kind 11.
     */
    public DispatchingFunction(LoadMutex target, MutexOwner owner) {
        kind = 11;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any kind not listed here falls to default, which casts target to com.inmobi.media.qa.
        switch (kind) {
            case 12:
                return OptionalFormatStructure.a(
                    ((OptionalFormatStructure) target),
                    p1
                );
            case 11:
                LoadMutex loadMutex = (LoadMutex) target;
                Throwable cause = (Throwable) p1;
                // The cause is ignored. The mutex is released with a null owner whether the work
                // failed or was cancelled.
                loadMutex.unlock(null);
                return Unit.INSTANCE;
            case 25:
                return com.inmobi.media.ke.a(
                    ((Be) target),
                    (Short) p1
                );
            case 10:
                return Kh.a(
                    ((Set) target),
                    (com.inmobi.media.q4) p1
                );
            case 9:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) target;
                RatingHost ratingHostActivity = (RatingHost) p1;
                // Dismisses the rating dialog, stores -1 under the first-run key, then finishes
                // the host. p1 must actually be an I18nRatingActivity.
                ratingDialogFragment.dismiss();
                I18nRatingActivity i18nRatingActivity = (I18nRatingActivity) ratingHostActivity;
                i18nRatingActivity
                    .getSharedPreferences("I18nRatingUtils", 0)
                    .edit()
                    .putLong("I18nRatingUtils_first_run", -1)
                    .apply();
                i18nRatingActivity.finish();
                return Unit.INSTANCE;
            case 8:
                I18nRatingActivity i18nRatingActivity2 = (I18nRatingActivity) target;
                I18nRatingAction i18nRatingAction = (I18nRatingAction) p1;
                int ratingStaticInit = I18nRatingActivity.STATIC_INIT;
                // Branches follow the declaration order of I18nRatingAction, so reordering its
                // constants changes which branch runs.
                switch (i18nRatingAction.ordinal()) {

                    case 0:
                        androidx.fragment.app.FragmentManager fragmentManager = i18nRatingActivity2.getSupportFragmentManager();
                        // The lookup by tag keeps a repeated action from stacking a second rating
                        // dialog.
                        if (fragmentManager.findFragmentByTag("I18nRatingDialog") == null) {
                            Bundle bundle = new Bundle();
                            RatingDialogFragment i18nRatingDialog = new RatingDialogFragment();
                            i18nRatingDialog.setArguments(bundle);
                            i18nRatingDialog.show(fragmentManager, "I18nRatingDialog");
                        }
                        break;
                    case 1:
                        // The old dialog is dismissed before the progress dialog replaces it, so
                        // only one dialog is ever tracked.
                        i18nRatingActivity2.dismissDialog(i18nRatingActivity2.dialog);
                        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                        progressDialogFragment.show(i18nRatingActivity2.getSupportFragmentManager(), "tag");
                        i18nRatingActivity2.dialog = progressDialogFragment;
                        break;
                    case 2:
                        // Cases 2 and 3 differ only in the toast text. Both close the tracked
                        // dialog and finish the activity.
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
            case 7:
                Context context = (Context) target;
                NotificationStatus status = (NotificationStatus) p1;
                String str = "";
                // Only these two statuses map to a value. Any other status returns null without
                // setting the user property.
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
                Analytics.setUserProperty(context, "notifications_enabled", str);
                return Unit.INSTANCE;
            case 6:
                final SessionStore sessionStore = (SessionStore) target;
                CorruptionException corruptionException = (CorruptionException) p1;
                // Corrupted session data is logged and replaced by a freshly created session
                // instead of failing the read.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (Throwable) corruptionException);
                return new SessionData(sessionStore.sessionGenerator.createSession(null), null, null);
            case 5:
                final ArrayList<String> list = (ArrayList<String>) target;
                String value = (String) p1;
                list.add(value);
                return Unit.INSTANCE;
            case 0:
                // Comparing by identity lets a collection that contains itself print a placeholder
                // instead of recursing forever.
                return p1 == (BaseCollection) target ? "(this Collection)" : String.valueOf(p1);
            case 14:
                final StateHolder stateHolder = (StateHolder) target;
                HeldState heldState = (HeldState) p1;
                stateHolder.state = heldState;
                return Unit.INSTANCE;
            case 22:
                return Z.a(
                    ((Z)target),
                    (W)p1
                );
            case 19:
                return UnicodeKt.b(
                    ((UnicodeFormat.OptionalGroup) target),
                    (DateTimeFormatBuilder) p1
                );
            case 15:
                return Sa.a(
                    ((Sa)target),
                    (J2) p1
                );
            case 16:
                final ActionClickCallback actionClickCallback = (ActionClickCallback) target;
                // This only forces a NullPointerException for a null argument; the value itself is
                // not used.
                p1.getClass();
                return actionClickCallback.invoke();
            case 24:
                return com.inmobi.media.a2.a(
                    ((com.inmobi.media.a2) target),
                    ((com.inmobi.media.e6)p1)
                );
            case 27:
                return com.inmobi.media.pb.a(
                    ((com.inmobi.media.qb)target),
                    (W)p1
                );
            case 17:
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
                final int intValue = (Integer) p1;
                // intValue must be a valid index into both arrays, or an
                // ArrayIndexOutOfBoundsException is thrown.
                return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
            case 1:
                final Throwable th = (Throwable) target;
                final AttributeMap attributeMap = (AttributeMap) p1;
                attributeMap.putString(StringKeys.AD_NETWORK, "AdMob");
                // Recorded as 1 when the throwable is a KnownFailure and 0 otherwise.
                attributeMap.putLong(ActionKeys.KNOWN_FAILURE, (th instanceof KnownFailure) ? 1L : 0L);
                final StringKeys stringKeys = StringKeys.ERROR_MESSAGE;
                final String message = th.getMessage();
                // A null message is stored as an empty string, so the error-message key is always
                // written.
                String string = "";
                if (message != null) {
                    string = message;
                }
                attributeMap.putString(stringKeys, string);
                return Unit.INSTANCE;
            case 3:
                final ColorPickerActivity colorPickerActivity = (ColorPickerActivity) target;
                ColorPickerView.Tab tab = (ColorPickerView.Tab) p1;
                int pickerStaticInit = ColorPickerActivity.STATIC_INIT;
                // A null tab throws here, before it is logged or stored.
                tab.getClass();
                Logger3.debug("Selected tab: %s", tab);
                colorPickerActivity.currentTab = tab;
                return Unit.INSTANCE;
            case 2:
                return Ca.a(
                    ((Ca)target),
                    (Ve)p1
                );
            case 23:
                return Z5.a(
                    (Z5) target,
                    (JSONObject) p1
                );
            case 21:
                return Y5.a(
                    (Y5) target,
                    (String) p1
                );
            case 26:
                return com.inmobi.media.nf.a(
                    (com.inmobi.media.nf) target,
                    (Throwable) p1
                );
            case 13:
                final SerialClassDescriptor serialClassDescriptor = (SerialClassDescriptor) target;
                final int intValue2 = (Integer) p1;
                return serialClassDescriptor.elementNames[intValue2] + ": " + serialClassDescriptor.getElementDescriptor(intValue2).getSerialName();
            case 20:
                final WidgetTypeDialog fragment = (WidgetTypeDialog) target;
                WidgetOption widgetOption = (WidgetOption) p1;
                final FragmentActivity requireActivity = fragment.requireActivity();
                // Only a WidgetPinHost activity gets the dialog dismissed and the pin request. Any
                // other host is left unchanged. The host is then assumed to be MainActivity.
                if (requireActivity instanceof WidgetPinHost) {
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ((MainActivity) (WidgetPinHost) requireActivity).requestWidgetPin(widgetOption);
                }
                return Unit.INSTANCE;
            case 28:
                return com.inmobi.media.pi.a(
                    ((com.inmobi.media.pi)target),
                    ((Boolean)p1).booleanValue()
                );
            case 4:
                return Fc.a(
                    ((int[])target),
                    (J2) p1
                );
            case 18:
                return U5.a(
                    ((U5)target),
                    (JSONObject) p1
                );
            default:
                return com.inmobi.media.qa.a(
                    ((com.inmobi.media.qa)target),
                    (com.inmobi.media.e6)p1
                );
        }
    }
}
