package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

import java.util.Map;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.commons.accessibility.view.HighContrastEnabledBannerView;
import net.garvotec.android.commons.appbase.activity.LiVeActivity;
import net.garvotec.android.commons.appbase.activity.abouttheapp.AboutTheAppActivity;
import net.garvotec.android.commons.backgroundservicesupport.view.BackgroundWorkTipView;
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferBannerView;
import net.garvotec.android.commons.licensing.upgradeactivity.view.ModernInAppProductView;
import net.garvotec.android.commons.uilib.view.FullScreenMessageView;

import org.slf4j.Logger;

/**
 * A single click listener serving many targets. caseIndex selects the branch, and target must have
 * that branch's type or the cast throws. Any index not listed, such as 29, goes to the
 * MoreOfferContainerView default.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                Context context = (AboutTheAppActivity) this.target;
                int flags = AboutTheAppActivity.DEFAULT_FLAGS;
                String crashlyticsId = CrashlyticsIdProvider.getId(context);
                int messageId = StringResources.appbase_activity_about_the_app_crashlytics_id_copied_to_clipboard;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                // With no clipboard service nothing is copied and no toast is shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Crashlytics id", crashlyticsId));
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, messageId, 1).show();
                }
                return;
            }
            case 1: {
                AppUpdateClient client = ((UpdatePrompt) this.target).updateClient;
                UpdateService service = client.service;
                String packageName = client.context.getPackageName();
                ServiceConnector connection = service.connection;
                // Without a service connection the update cannot complete. Code -9 is logged only
                // when PlayCore ERROR logging is enabled, and a task failed with
                // InstallException(-9) is created.
                if (connection == null) {
                    PlayCoreLog log = UpdateService.LOG;
                    Object[] args = {-9};
                    log.getClass();
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLog.format(log.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new InstallException(-9));
                } else {
                    UpdateService.LOG.info("completeUpdate(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The completion task is wrapped in a second task and posted to the
                    // connection's handler, so the request runs on that handler's thread.
                    ServiceTask task = new ServiceTask(service, source, source, packageName, 1);
                    ServiceTask connectionTask = new ServiceTask(connection, source, source, task, 2);
                    connection.getHandler().post(connectionTask);
                    source.getTask();
                }
                return;
            }
            case 2: {
                ActionClickCallback callback = ((BackgroundWorkTipView) this.target).actionCallback;
                // A null callback means the click does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 3: {
                Fragment fragment = (BatteryInfoFragment) this.target;
                Logger fragmentLogger = BatteryInfoFragment.LOG;
                // The event is logged with an empty parameter map.
                KeyValuePair[] pairs = new KeyValuePair[0];
                EventTracker tracker = AnalyticsHub.tracker;
                Map map = MapBuilder.fromPairs(pairs);
                AnalyticsHub.tracker.logEvent("add_widget_menu_item_clicked", map);
                // requireActivity throws if the fragment is detached, and the host activity must
                // be a MainActivity.
                MainActivity activity = (MainActivity) fragment.requireActivity();
                activity.getClass();
                Bundle bundle = new Bundle();
                WidgetTypeDialog dialog = new WidgetTypeDialog();
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "widgetType");
                return;
            }
            case 4: {
                View banner = (View) this.target;
                AppPreferences prefs = AppPreferences.INSTANCE;
                int keyId = StringResources.pref_key_hide_notification_permission_warning_until;
                // 2592000000 ms is 30 days (30 × 24 × 3600 × 1000), so the warning stays hidden
                // for a month from now.
                long hideUntil = System.currentTimeMillis() + 2592000000L;
                String key = (String) AppPreferences.keyNames.get(keyId);
                key.getClass();
                // The in-memory value is set before the write, and apply() persists it
                // asynchronously.
                AppPreferences.cachedValues.put(keyId, hideUntil);
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferencesInstance;
                // If the preferences instance was never set, the click fails before the banner is
                // hidden.
                if (sharedPreferences == null) {
                    NullChecks.throwUninitializedProperty("sharedPreferencesInstance");
                    throw null;
                }
                sharedPreferences.edit().putLong(key, hideUntil).apply();
                // 8 is View.GONE, so the banner also stops taking up layout space.
                banner.setVisibility(8);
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
                if (editText != null) {
                    Editable text = editText.getText();
                    // When the clicked icon holds focus, focus moves to the field before it is
                    // cleared.
                    if (view.hasFocus()) {
                        endIcon.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so the icon state reflects the empty text.
                    endIcon.refreshState();
                }
                return;
            }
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
            case 22: {
                kotlin.jvm.functions.Function1 callback = ((FullScreenMessageView) this.target).getOnActionButtonClickCallback();
                if (callback != null) {
                    callback.invoke(this.target);
                }
                return;
            }
            case 23:
                ((HighContrastEnabledBannerView) this.target).enableCallback.invoke();
                return;
            case 24: {
                Activity activity = (LiVeActivity) this.target;
                int flags = LiVeActivity.DEFAULT_FLAGS;
                activity.finish();
                return;
            }
            case 25: {
                kotlin.jvm.functions.Function0 callback = ((LimitedTimeOfferBannerView) this.target).getOnDismissButtonClicked();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 26: {
                MaterialButtonGroup group = (MaterialButtonGroup) this.target;
                int groupValue = MaterialButtonGroup.t;
                group.l();
                MenuPopupController popup = (MenuPopupController) group.n.e;
                // A popup that is already showing is left alone. Without an anchor, showing fails
                // with an illegal-state error.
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
            case 28: {
                ModernInAppProductView productView = (ModernInAppProductView) this.target;
                View.OnClickListener clickListener = productView.clickListener;
                if (clickListener != null) {
                    // The click is forwarded with productView as the source, not the view that was
                    // actually clicked.
                    clickListener.onClick(productView);
                }
                return;
            }
            default:
                MoreOfferContainerView.c((MoreOfferContainerView) this.target, view);
                return;
        }
    }
}
