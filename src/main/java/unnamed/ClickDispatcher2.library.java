// Library members of unnamed/ClickDispatcher2.java, moved here unchanged: they reach only renamed or
// obfuscated internals (Play Core's in-app update client, InMobi, Mintegral's dynamic views,
// Material's end icons, button group menu and date picker, a click handler and click action with no
// file) and the high-contrast banner, which no job of the app reaches. This file stays out of the
// build.
package unnamed;

import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonGroup;
import com.inmobi.media.C3;
import com.inmobi.media.Em;
import com.inmobi.media.Fm;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import net.garvotec.android.commons.accessibility.view.HighContrastEnabledBannerView;

/**
 * Sends one view click to the object held in target, picked by caseIndex and cast to the type that
 * case expects, so each cast holds only when target was set to match its case. Most cases pass the
 * clicked view on to a static method of the target's class and return. Case 1 asks the update
 * service to complete an update, case 7 empties a text field, and case 26 opens a button group's
 * popup menu.
 */
final class ClickDispatcher2Library {
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 1: {
                AppUpdateClient client = ((UpdatePrompt) this.target).updateClient;
                UpdateService service = client.service;
                String packageName = client.context.getPackageName();
                ServiceConnector connection = service.connection;
                // Without a service connection the request cannot be sent, so the error code -9 is
                // logged and a task failed with an InstallException of -9 is built instead.
                if (connection == null) {
                    PlayCoreLog log = UpdateService.LOG;
                    Object[] args = {-9};
                    log.getClass();
                    // Priority 6 is Log.ERROR, so the message is formatted and written only when
                    // the PlayCore tag logs at error level.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLog.format(log.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new InstallException(-9));
                } else {
                    UpdateService.LOG.info("completeUpdate(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The service task carrying packageName is wrapped in a second task for the
                    // connection, and both report to the same source.
                    ServiceTask task = new ServiceTask(service, source, source, packageName, 1);
                    ServiceTask connectionTask = new ServiceTask(connection, source, source, task, 2);
                    // Posting to the connection's handler runs the request on that handler's
                    // thread rather than during the click.
                    connection.getHandler().post(connectionTask);
                    source.getTask();
                }
                return;
            }
            case 5:
                ((ClickHandler) this.target).handleClick();
                return;
            case 6:
                C3.a((C3) this.target, view);
                return;
            case 7: {
                ClearTextEndIcon endIcon = (ClearTextEndIcon) this.target;
                EditText editText = endIcon.editText;
                // With no field attached the click does nothing, and refreshState is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus moves to the field before it is cleared only when the clicked icon
                    // held focus, so focus goes back to the text input.
                    if (view.hasFocus()) {
                        endIcon.editText.requestFocus();
                    }
                    // A field whose getText() is null is left as it is, but the end icon still
                    // refreshes below.
                    if (text != null) {
                        text.clear();
                    }
                    endIcon.refreshState();
                }
                return;
            }
            // Cases 8 to 19 each give the clicked view to the click method of the matching dynamic
            // view class, so the case number fixes the class that target must be.
            case 8:
                ComponentButton.a((ComponentButton) this.target, view);
                return;
            case 9:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            case 10:
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
            case 11:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            case 12:
                ComponentImageView.a((ComponentImageView) this.target, view);
                return;
            case 13:
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                return;
            case 14:
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            case 15:
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            case 16:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            case 17:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            case 18:
                ComponentTextView.a((ComponentTextView) this.target, view);
                return;
            case 19:
                ComponentWebView.a((ComponentWebView) this.target, view);
                return;
            case 20:
                ((ClickAction) this.target).perform();
                return;
            case 21:
                Em.a((Fm) this.target, view);
                return;
            case 23:
                ((HighContrastEnabledBannerView) this.target).enableCallback.invoke();
                return;
            case 26: {
                MaterialButtonGroup group = (MaterialButtonGroup) this.target;
                int groupValue = MaterialButtonGroup.t;
                group.l();
                MenuPopupController popup = (MenuPopupController) group.n.e;
                // An open menu is left as it is; a closed one is shown only if it has an anchor,
                // and otherwise Failures.illegalState is called with the message.
                if (!popup.isShowing()) {
                    if (popup.anchor != null) {
                        popup.showPopup(0, 0, false, false);
                    } else {
                        Failures.illegalState("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                return;
            }
            case 27:
                ((com.google.android.material.datepicker.g) this.target).h();
                throw null;
            // Every caseIndex not listed above, such as 0, 2 to 4, 22, 24, 25 or any value above
            // 27, reaches here, so target must then be a MoreOfferContainerView or the cast throws
            // a ClassCastException.
            default:
                MoreOfferContainerView.c((MoreOfferContainerView) this.target, view);
                return;
        }
    }
}
