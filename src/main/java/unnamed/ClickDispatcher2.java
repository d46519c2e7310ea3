/*
 * Each branch handles clicks for one screen or view. The actions are copying an install id to the
 * clipboard, running a callback held by the target view, logging and opening a widget-type dialog,
 * postponing a warning banner, and finishing an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Map;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.commons.appbase.activity.LiVeActivity;
import net.garvotec.android.commons.appbase.activity.abouttheapp.AboutTheAppActivity;
import net.garvotec.android.commons.backgroundservicesupport.view.BackgroundWorkTipView;
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferBannerView;
import net.garvotec.android.commons.licensing.upgradeactivity.view.ModernInAppProductView;
import net.garvotec.android.commons.uilib.view.FullScreenMessageView;

import org.slf4j.Logger;

/**
 * A single click listener serving many targets. caseIndex selects the branch, and target must have
 * that branch's type or the cast throws. Any index not listed throws: the library branches moved
 * unchanged to ClickDispatcher2.library.java.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * caseIndex is not checked here, so a bad index only throws when the view is clicked.
     */
    public ClickDispatcher2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                Context context = (AboutTheAppActivity) this.target;
                int flags = AboutTheAppActivity.NO_FLAGS;
                String crashlyticsId = InstallationIdKt.describe(context);
                int messageId = StringResources.appbase_activity_about_the_app_crashlytics_id_copied_to_clipboard;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                // With no clipboard service, nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Crashlytics id", crashlyticsId));
                    Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function0 callback = ((BackgroundWorkTipView) this.target).getOnFixClickedListener();
                // A null callback makes the click a no-op.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 3: {
                Fragment fragment = (BatteryInfoFragment) this.target;
                Logger fragmentLogger = BatteryInfoFragment.LOG;
                // With an empty pairs array, the event is logged with an empty parameter map.
                kotlin.Pair[] pairs = new kotlin.Pair[0];
                EventTracker tracker = Analytics.tracker;
                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                Analytics.tracker.logEvent("add_widget_menu_item_clicked", map);
                // requireActivity throws when the fragment is not attached, and the cast throws
                // when the host is not MainActivity.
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
                PreferenceStore prefs = PreferenceStore.INSTANCE;
                int keyId = StringResources.pref_key_hide_notification_permission_warning_until;
                // 2592000000 ms is 30 × 24 × 3600 × 1000, so the warning is hidden for 30 days
                // from now.
                long hideUntil = System.currentTimeMillis() + 2592000000L;
                String key = (String) PreferenceStore.keyNames.get(keyId);
                // Throws NullPointerException when keyNames has no name for keyId. This happens
                // before anything is cached or stored.
                key.getClass();
                // The in-memory cache is updated before the preferences instance is checked. If
                // the preferences instance is uninitialized, the cache holds the new time but
                // nothing is persisted and an exception is thrown.
                PreferenceStore.cachedValues.put(keyId, hideUntil);
                SharedPreferences sharedPreferences = PreferenceStore.sharedPreferencesInstance;
                if (sharedPreferences == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesInstance");
                    throw null;
                }
                // apply commits the edit asynchronously, so the value may not be on disk when
                // onClick returns.
                sharedPreferences.edit().putLong(key, hideUntil).apply();
                // The banner also stops taking up layout space.
                banner.setVisibility(View.GONE);
                return;
            }
            case 22: {
                kotlin.jvm.functions.Function1 callback = ((FullScreenMessageView) this.target).getOnActionButtonClickCallback();
                if (callback != null) {
                    // The callback receives the message view itself, not the clicked view.
                    callback.invoke(this.target);
                }
                return;
            }
            case 24: {
                Activity activity = (LiVeActivity) this.target;
                int flags = LiVeActivity.NO_FLAGS;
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
            case 28: {
                ModernInAppProductView productView = (ModernInAppProductView) this.target;
                View.OnClickListener clickListener = productView.clickListener;
                if (clickListener != null) {
                    // Forwards the click with productView as the source, not the view passed to
                    // onClick.
                    clickListener.onClick(productView);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + this.caseIndex);
        }
    }
}
