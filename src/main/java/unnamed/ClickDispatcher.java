/*
 * Single click listener that runs one of several UI actions chosen by an integer kind fixed at
 * construction. The two argument objects are cast to whatever that branch expects, so passing the
 * wrong pair throws ClassCastException at click time rather than at construction. Branches start
 * activities, show dialogs, copy to the clipboard, launch purchases or update pickers. A kind
 * without a branch throws IllegalArgumentException when clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.MyPercentColorPickingActivity;
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.views.RgbColorsPicker;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.commons.appbase.activity.LiVeActivity;
import net.garvotec.android.commons.appbase.activity.terminationreason.ExitReasonsActivity;
import net.garvotec.android.commons.colors.views.ColorPickerView;
import net.garvotec.android.commons.licensing.upgradeactivity.UpgradeActivity;
import net.garvotec.android.commons.ltoengine.Offer;

import org.slf4j.Logger;

public final class ClickDispatcher implements View.OnClickListener {
	public final int kind;
	public final Object firstArg;
	public final Object secondArg;

	public ClickDispatcher(final int kind, final Object firstArg, final Object secondArg) {
		this.kind = kind;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
			case 0: {
				final ComponentActivity addWidgetActivity = (AddWidgetActivity) firstArg;
				var widgetInfo = (WidgetInfo) secondArg;
				int i = AddWidgetActivity.DEFAULT_INDEX;
				// Request code 8 tags this launch, so the picked colour returns to
				// AddWidgetActivity's onActivityResult under code 8.
				var intent = new Intent(addWidgetActivity, MyPercentColorPickingActivity.class);
				intent.putExtra("colorPalette", widgetInfo.colorTable);
				addWidgetActivity.startActivityForResult(intent, 8);
				return;
			}
			case 1: {
				var settingsFragment = (AppSettingsFragment) firstArg;
				var fragmentActivity = (FragmentActivity) secondArg;
				Logger logger = AppSettingsFragment.logger;
				var inAppPurchasesInfo = settingsFragment.inAppPurchasesInfoViewModel;
				// An unset view model fails fast with Kotlin's uninitialized-property exception
				// instead of a NullPointerException further down.
				if (inAppPurchasesInfo == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inAppPurchasesInfoViewModel");
					throw null;
				}
				boolean accepts = inAppPurchasesInfo.getPurchaseInfo().accepts(PurchaseFeature.PAID_THEMES);
				var bundle = new Bundle();
				// The marker flag is the negation of the paid-themes entitlement: it is true when
				// PAID_THEMES is not accepted, so non-buyers see paid themes marked.
				bundle.putBoolean("ListPreferenceDialogFragment.showPaidThemesMarker", !accepts);
				var themeDialog = new ThemeListDialogFragment();
				themeDialog.setArguments(bundle);
				// The target fragment lets the dialog report the chosen theme back to the settings
				// fragment.
				themeDialog.setTargetFragment(settingsFragment, 0);
				themeDialog.show(fragmentActivity.getSupportFragmentManager(), "gg4");
				return;
			}
			case 3: {
				final Fragment batteryFragment = (BatteryInfoFragment) firstArg;
				final Context fragmentActivity2 = (FragmentActivity) secondArg;
				var logger = BatteryInfoFragment.LOG;
				var intent2 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
				// Checking that an activity resolves before starting it avoids
				// ActivityNotFoundException on devices without a power usage screen; in that case
				// only a warning is logged.
				if (fragmentActivity2.getPackageManager().resolveActivity(intent2, 0) != null) {
					batteryFragment.startActivity(intent2);
					return;
				}
				var logger2 = BatteryInfoFragment.LOG;
				if (logger2.isWarnEnabled()) {
					logger2.warn(batteryFragment.getString(StringResources.error_finding_power_usage_activity));
					return;
				}
				return;
			}
			case 4: {
				var colorPicker = (ColorPickerView) firstArg;
				var tab = (ColorPickerView.Tab) secondArg;
				int i1 = ColorPickerView.DEFAULT_FLAGS;
				colorPicker.setSelectedTab(tab);
				return;
			}
			case 5: {
				var textView = (TextView) firstArg;
				var view3 = (ColorPickerView) secondArg;
				int i2 = ColorPickerView.DEFAULT_FLAGS;
				final String charSequence = textView.getText().toString();
				try {
					// Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000;
					// malformed text throws and lands in the catch below.
					final int parseColor = Color.parseColor(charSequence);
					view3.colorListener.onColorChanged(parseColor);
					final Object systemService = textView.getContext().getSystemService("input_method");
					// The listener runs and the keyboard hides only on a successful parse, so
					// after bad input the keyboard stays up for correction.
					systemService.getClass();
					((InputMethodManager) systemService).hideSoftInputFromWindow(textView.getWindowToken(), 0);
					return;
				} catch (final Throwable e) {
					ErrorReporter.error(e, ListUtils.concatThree("Error while parsing `", charSequence, "`"));
					return;
				}
			}
			case 6: {
				var exitReasonsActivity = (ExitReasonsActivity) firstArg;
				var list = (List) secondArg;
				int i3 = ExitReasonsActivity.NO_FLAGS;
				// Each exit reason is formatted by ExitReasonFormatter and the entries are
				// separated by a dashed line, all shown in one text dialog.
				TextDialogs.show(exitReasonsActivity, "Application Exit Reasons", Sets.joinToString((Iterable) list, "------------------------------------------\n", null, null, new ExitReasonFormatter(), 30));
				return;
			}
			case 10: {
				final Context liveActivity = (LiVeActivity) firstArg;
				var str = (String) secondArg;
				int i4 = LiVeActivity.NO_FLAGS;
				int i5 = StringResources.activity_live_licence_verification_id_copied_to_clipboard;
				Object systemService2 = liveActivity.getSystemService("clipboard");
				// When no clipboard service is returned, the click does nothing and no toast
				// appears.
				if (systemService2 != null) {
					((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("Crashlytics ID", str));
					// A duration of 1 is Toast.LENGTH_LONG.
					Toast.makeText(liveActivity, i5, 1).show();
					return;
				}
				return;
			}
			case 11:
				((MainActivityBeta) firstArg).startPurchase((Offer) secondArg, "limited_time_offer");
				return;
			case 14: {
				var colorsPicker = (RgbColorsPicker) firstArg;
				var colorValue = (RgbColor) secondArg;
				int i6 = RgbColorsPicker.NONE;
				colorsPicker.setSelectedColor(colorValue.colorValue);
				return;
			}
			case 17: {
				var str = (String) firstArg;
				var upgradeActivity = (UpgradeActivity) secondArg;
				Map mutableMapOf = Collections.singletonMap("param_sku", str);
				mutableMapOf.getClass();
				// The analytics event is logged before the view model check, so it is recorded
				// even when the view model turns out to be uninitialized and the click throws.
				Analytics.tracker.logEvent("event_buy_pro_sku_clicked", mutableMapOf);
				UpgradeActivityViewModel licensingViewModel = upgradeActivity.getViewModel();
				if (licensingViewModel != null) {
					licensingViewModel.billingManager.launchBillingFlow(upgradeActivity, str);
					return;
				} else {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			case 18: {
				var adDialog = (Dialog) firstArg;
				var hostActivity = (FragmentActivity) secondArg;
				// The dialog is dismissed first, so it closes whichever branch follows.
				adDialog.dismiss();
				if (hostActivity instanceof CanDisplayAd) {
					final EmptyParams emptyParams = EmptyParams.INSTANCE;
					Analytics.tracker.logEvent("spf_dialog_ad_clicked", Collections.emptyMap());
					// The host must also be an AbstractAddWidgetActivity, because this cast is not
					// checked and otherwise throws.
					final AbstractAddWidgetActivity abstractAddWidgetActivity = (AbstractAddWidgetActivity) (CanDisplayAd) hostActivity;
					final Object adState = abstractAddWidgetActivity.getState().getValue();
					// The ad can only be shown once the state holds a loaded RewardedAdResult; any
					// other state is reported as an internal error and nothing is shown.
					if (adState instanceof RewardedAdResult) {
						AdPresenter.showInterstitial(AdRegistry.placementManager, abstractAddWidgetActivity, (RewardedAdResult) adState, new DispatchHolder(abstractAddWidgetActivity, 2));
						return;
					}
					ErrorReporter.internalError("Internal error: rewarded ad is not loaded but should be. This method should be called only after the ad is loaded.");
					return;
				}
				// Reached when the host does not implement CanDisplayAd; the problem is reported
				// as an illegal state instead of being thrown.
				ErrorReporter.illegalState(ListUtils.concatThree("Activity must implement ", CanDisplayAd.class.getName(), " interface"));
				return;
			}
			default:
				// The other kinds ran library code; they moved unchanged to ClickDispatcher.library.java.
				throw new IllegalArgumentException("No action of kind " + kind);
		}
	}
}
