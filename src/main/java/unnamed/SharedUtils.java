/*
 * Static helpers for a widget-configuration screen. They post a notification that restarts a
 * background service, and they decide whether paid options are locked, either by license or by a
 * time window unlocked through a reward ad. They also show a paid-feature dialog and bind color
 * rows, seek bars and spinners to value suppliers. bindColorOption calls isPaidFeatureLocked to
 * decide whether to show its paid marker. showPaidOnlyFeatureDialog builds a custom layout for
 * ProFeatureHost activities and a plain alert for any other activity. bindColorOption also fills
 * two caller-owned maps keyed by option key, so the caller can later find each option's supplier
 * and color view.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;


import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.UUID;
import java.util.WeakHashMap;

import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;
import net.garvotec.android.commons.components.ColorRectangle;
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.slf4j.Logger;

/**
 * The class is abstract and holds only static methods, so callers use it without creating
 * instances.
 */
public abstract class SharedUtils {
    /**
     * Tells the user that the background service is not running (from API 31 it may not be
     * started from the background): a notification whose tap starts the service from the
     * foreground. channel gives the id of the notification channel (ContextAction kind 7).
     */
    public static void showRestartNotification(Context context, int titleRes, int textRes, android.content.Intent serviceIntent, kotlin.jvm.functions.Function0 channel) {
        // The channel id comes from invoking the supplied function on every call, and the builder
        // uses whatever string that function returns.
        String channelId = (String) channel.invoke();
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent and
        // replace its extras with those of the newest serviceIntent. FLAG_IMMUTABLE gives the
        // explicit mutability flag that API 31 and later require.
        android.app.PendingIntent tap = android.app.PendingIntent.getForegroundService(context, 0, serviceIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped. Because it is posted under a
        // fixed id, a later call replaces the earlier notification instead of adding a second one.
        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(StatusBarIcon.CLASSIC.iconRes)
                .setContentTitle(context.getString(titleRes))
                .setContentText(context.getString(textRes))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(net.garvotec.android.apps.reborn.service.battery.UpdateService.RESTART_NOTIFICATION_ID, notification);
    }

    /**
     * Logs an analytics event, then shows one of two dialogs depending on whether the activity
     * implements ProFeatureHost. The custom dialog fails through ErrorUtils if any required view
     * is absent from its layout.
     */
    public static void showPaidOnlyFeatureDialog(FragmentActivity activity) {
        // This holds a string resource id, not text. It is resolved with getString for the
        // messages and is also passed as an id to the upgrade listeners.
        int skuCustomizationPackTitle = StringResources.sku_customization_pack_title;
        String skuCustomizationPackId = activity.getString(StringResources.sku_customization_pack);

        // The event carries one parameter, the product id string resolved on the line above.
        Map<String, String> map = Collections.singletonMap("param_sku", skuCustomizationPackId);
        // Calling getClass here only acts as a non-null check, and its result is discarded.
        map.getClass();
        Analytics.tracker.logEvent("event_buy_pro_show_paid_feature_dialog", map);

        if (activity instanceof ProFeatureHost) {
            // The layout is inflated with no parent and not attached, because the dialog builder
            // takes it as its view further down.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_paid_only_feature, null, false);
            // id is reassigned before each lookup, so if a lookup returns null, id names the
            // missing view for the error message below.
            int id = ViewIds.btnUpgrade;
            Button btnUpgrade = (Button) ViewFinder.findChild(id, rootView);
            if (btnUpgrade != null) {
                id = ViewIds.btnWatchAd;
                Button btnWatchAd = (Button) ViewFinder.findChild(id, rootView);
                if (btnWatchAd != null) {
                    id = ViewIds.closeButton;
                    ImageButton closeButton = (ImageButton) ViewFinder.findChild(id, rootView);
                    if (closeButton != null) {
                        id = ViewIds.dialogTitle;
                        TextView dialogTitle = (TextView) ViewFinder.findChild(id, rootView);
                        if (dialogTitle != null) {
                            id = ViewIds.llMessages;
                            LinearLayout llMessages = (LinearLayout) ViewFinder.findChild(id, rootView);
                            if (llMessages != null) {
                                id = ViewIds.llRewardedAdIsLoading;
                                LinearLayout llRewardedAdIsLoading = (LinearLayout) ViewFinder.findChild(id, rootView);
                                if (llRewardedAdIsLoading != null) {
                                    id = ViewIds.llRewardedAdLoadingFailed;
                                    TextView llRewardedAdLoadingFailed = (TextView) ViewFinder.findChild(id, rootView);
                                    if (llRewardedAdLoadingFailed != null) {
                                        id = ViewIds.mainText;
                                        TextView mainText = (TextView) ViewFinder.findChild(id, rootView);
                                        if (mainText != null) {
                                            // space5 is only checked for presence, as are
                                            // llMessages, tvBullet2 and tvRewardedAdIsLoading;
                                            // none of them is passed to the binding.
                                            id = ViewIds.space5;
                                            Space space5 = (Space) ViewFinder.findChild(id, rootView);
                                            if (space5 != null) {
                                                id = ViewIds.tvBullet1;
                                                TextView tvBullet1 = (TextView) ViewFinder.findChild(id, rootView);
                                                if (tvBullet1 != null) {
                                                    id = ViewIds.tvBullet2;
                                                    TextView tvBullet2 = (TextView) ViewFinder.findChild(id, rootView);
                                                    if (tvBullet2 != null) {
                                                        id = ViewIds.tvRewardedAdIsLoading;
                                                        TextView tvRewardedAdIsLoading = (TextView) ViewFinder.findChild(id, rootView);
                                                        if (tvRewardedAdIsLoading != null) {
                                                            // The root view must be a ConstraintLayout, or this
                                                            // cast throws ClassCastException.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                            PaidOnlyFeatureDialogBinding binding = new PaidOnlyFeatureDialogBinding(rootLayout, btnUpgrade, btnWatchAd, closeButton,
                                                                    dialogTitle, llRewardedAdIsLoading, llRewardedAdLoadingFailed, mainText, tvBullet1);

                                                            // The main text formats one argument, the pack
                                                            // title. Bullet 1 formats two arguments: the
                                                            // platinum edition title, then the pack title.
                                                            mainText.setText(activity.getString(StringResources.dialog_paid_only_feature_text_v2, activity.getString(skuCustomizationPackTitle)));
                                                            tvBullet1.setText(activity.getString(StringResources.dialog_paid_only_feature_text_v2_bullet_1, activity.getString(StringResources.sku_platinum_edition_title), activity.getString(skuCustomizationPackTitle)));
                                                            dialogTitle.setText(activity.getString(StringResources.dialog_paid_only_feature_title_v2));

                                                            ProFeatureHost host = (ProFeatureHost) activity;
                                                            // ProFeatureHost implementors must also be
                                                            // AbstractAddWidgetActivity, or this cast throws
                                                            // ClassCastException.
                                                            AbstractAddWidgetActivity activityHost = (AbstractAddWidgetActivity)
                                                                    host;
                                                            // Only when the state's current value is EmptyState
                                                            // is an extra coroutine launched on the main
                                                            // dispatcher, in the activity's lifecycle scope,
                                                            // with LaunchBlock holding the activity. The
                                                            // trailing numeric arguments are passed through
                                                            // unchanged.
                                                            if (activityHost.getState().getValue() instanceof EmptyState) {
                                                                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                                                                LaunchBlock function = new LaunchBlock(activityHost, null, 3);
                                                                Coroutines.launch(LifecycleScopes.of(activityHost), dispatcher, null, function, 2);
                                                            }

                                                            // This coroutine is launched in every case and
                                                            // receives both the host and the binding, so it can
                                                            // work on the dialog's views after the dialog is
                                                            // shown.
                                                            Coroutines.launch(LifecycleScopes.of(activity), null, null, new UpdateBlock(host, binding, null, 22), 3);

                                                            rootLayout.getClass();
                                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, 0);
                                                            alertDialogBuilder.setView(rootLayout);
                                                            // The dialog is created before any listener is
                                                            // attached, because the close, upgrade and watch-ad
                                                            // listeners each receive this dialog instance.
                                                            Dialog dialog = alertDialogBuilder.create();
                                                            closeButton.setOnClickListener(new ClickHandler2(dialog, 8));
                                                            btnUpgrade.setOnClickListener(new UpgradeClickListener(dialog, activity, skuCustomizationPackTitle));
                                                            btnWatchAd.setOnClickListener(new ClickDispatcher(18, dialog, activity));
                                                            dialog.show();
                                                            // Returning here skips the failure path below, which
                                                            // runs only when a lookup produced null.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // At this point id still holds the id of the first view that was not found.
            // getResourceName turns it into a readable resource name for the failure message.
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            ErrorUtils.fail(message);
        } else {
            // Activities without ProFeatureHost get a standard alert instead. Its message formats
            // three strings in order: the platinum title, the pack title, and the buy-pro screen
            // title. The negative button has no listener, so it only closes the dialog.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, 0);
            alertDialogBuilder.setTitle(StringResources.dialog_paid_only_feature_title);
            String skuPlatinumEditionTitle = activity.getString(StringResources.sku_platinum_edition_title);
            String skuCustomizationPackTitleString = activity.getString(skuCustomizationPackTitle);
            String buyProActivityTitle = activity.getString(StringResources.buy_pro_activity_title);
            String s = activity.getString(StringResources.dialog_paid_only_feature_text, skuPlatinumEditionTitle, skuCustomizationPackTitleString, buyProActivityTitle);
            alertDialogBuilder.setMessage(s);

            alertDialogBuilder.setPositiveButton(StringResources.dialog_paid_only_feature_btn_upgrade, new UpgradeClickListener(activity, skuCustomizationPackTitle));
            alertDialogBuilder.setNegativeButton(StringResources.dialog_paid_only_feature_btn_cancel, null);
            alertDialogBuilder.show();
        }
    }

    /**
     * Returns true when paid options must stay blocked. A license that accepts REWARDED unlocks
     * them outright. Otherwise the stored unlock-until time is compared with the clock: with a
     * limit of 1000 ms, the method returns false at 999 ms and true at 1000 ms.
     */
    public static boolean isPaidFeatureLocked(Activity activity) {
        activity.getClass();
        if (activity instanceof ProFeatureHost) {
            ProFeatureHost host = (ProFeatureHost) activity;
            // Like the dialog, this assumes every ProFeatureHost is also an
            // AbstractAddWidgetActivity, and it reads the view model field directly.
            InAppPurchasesInfoViewModel viewModel = ((AbstractAddWidgetActivity) host).inAppPurchasesViewModel;
            if (viewModel != null) {
                LicenseState info = viewModel.currentLicenseState();
                info.getClass();
                if (info.accepts(Flags.REWARDED)) {
                    return false;
                }
                PreferenceStore store = PreferenceStore.INSTANCE;
                // The stored value is compared in epoch milliseconds against
                // System.currentTimeMillis.
                long timeLimit = PreferenceStore.getLongValue(StringResources.pref_key_widget_config_unlocked_via_reward_ad_until);
                return timeLimit <= System.currentTimeMillis();
            } else {
                // An unset view model raises UninitializedPropertyAccessException. The throw null
                // only ends the branch so that the method needs no return value here.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInAppPurchasesInfoViewModel");
                throw null;
            }
        } else {
            // An activity that is not a host is reported, and false is returned, so its paid
            // options are treated as unlocked.
            String string = ListUtils.concatThree(activity.getClass().getName(), " does not implement ", ProFeatureHost.class.getName());
            ErrorReporter.report(string);
            return false;
        }
    }

    /**
     * Binds one color row: it sets the swatch to the supplier's current color, attaches one click
     * listener to both the label and the swatch, records the supplier and the swatch in the
     * caller's maps, and shows the paid marker when needed.
     */
    public static void bindColorOption(EdgeToEdgeSupportingThemeActivity activity, View rootView, Map supplierMap, Map viewsMap, int optionViewId, int labelViewId, ColorSetter initialValueSupplier, int configOptionKey, int labelResId, boolean isPaidOption) {
        rootView.getClass();
        supplierMap.getClass();
        viewsMap.getClass();
        BatteryLog.log("Config color option called...");
        // The row is found in two steps, first the view with optionViewId and then labelViewId
        // inside it. That inner view must be a LinearLayout, or the cast throws.
        View optionViewRoot = (LinearLayout) rootView.findViewById(optionViewId).findViewById(labelViewId);
        TextView labelView = (TextView) optionViewRoot.findViewById(ViewIds.colorLabel);
        ColorRectangle colorRectangle = (ColorRectangle) optionViewRoot.findViewById(ViewIds.colorFrame);
        // The supplier is read once here. The click listener captures this initial color rather
        // than reading the supplier again.
        int initColor = ((Number) initialValueSupplier.get()).intValue();
        colorRectangle.setColor(initColor);
        ColorClickListener clickListener = new ColorClickListener(isPaidOption, activity, initColor, configOptionKey);
        labelView.setOnClickListener(clickListener);
        colorRectangle.setOnClickListener(clickListener);
        labelView.setText(labelResId);
        // Both maps are keyed by configOptionKey, so binding the same key a second time replaces
        // the earlier supplier and swatch.
        supplierMap.put(configOptionKey, initialValueSupplier);
        viewsMap.put(configOptionKey, colorRectangle);

        ImageView paidOptionMarker = (ImageView) optionViewRoot.findViewById(ViewIds.paidOptionMarker);
        // Because of the short-circuit, isPaidFeatureLocked is only evaluated for paid options.
        if (isPaidOption && isPaidFeatureLocked(activity)) {
            paidOptionMarker.setVisibility(View.VISIBLE);
            Logger logger = ColorUtils.LOG;
            float[] hsv = new float[3];
            // Worked values: 0xFF202020 has an HSV value of about 0.13 and alpha 255, so the
            // filter is -1 (white). 0x80202020 has alpha 128, below 160, so the filter is
            // -16777216 (opaque black).
            Color.RGBToHSV(Color.red(initColor), Color.green(initColor), Color.blue(initColor), hsv);
            // White marker on dark, mostly opaque colors, black otherwise
            paidOptionMarker.setColorFilter(!(hsv[2] > 0.5) && Color.alpha(initColor) >= 160 ? -1 : -16777216);
            return;
        }
        // Free or unlocked options hide the marker with GONE, which also removes its layout space.
        paidOptionMarker.setVisibility(View.GONE);

    }

    /**
     * Sets the title of an expandable section header found inside the section with sectionId.
     */
    public static void setExpandableHeaderText(View rootView, int sectionId, int textResId) {
        rootView.getClass();
        LinearLayout headerContainer = (LinearLayout) rootView.findViewById(sectionId);
        ((TextView) headerContainer.findViewById(ViewIds.expandable_header_text)).setText(textResId);
    }

    /**
     * Maps a value in the range 8 to maxValue onto a 0 to 100 bar in reverse. For maxValue 48 and
     * value 18, the offset is 10 × 100 / 40 = 25, so the progress is 75. The value 8 gives 100 and
     * the value 48 gives 0. maxValue must exceed 8, since 8 would divide by zero.
     */
    public static void bindScaledSeekBar(Context applicationContext, View rootView, int sectionId, int maxValue, ColorSetter initialValueSupplier, String name) {
        rootView.getClass();
        View sectionRoot = rootView.findViewById(sectionId);
        AppCompatSeekBar seekBar = (AppCompatSeekBar)sectionRoot.findViewById(ViewIds.seekBar);
        TextView valueView = (TextView)sectionRoot.findViewById(ViewIds.seekBarValue);
        int minValue = 8;
        seekBar.setMax(100);
        // The listener receives the span (maxValue minus 8), the name, maxValue, the supplier and
        // the value label, so it can convert bar positions back into values.
        ScaledSeekBarListener listener = new ScaledSeekBarListener(maxValue - minValue, name, maxValue, initialValueSupplier, valueView, applicationContext);
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)listener);

        int originalValue = ((Number)initialValueSupplier.get()).intValue();
        // Integer division truncates: with a span of 40, the value 19 gives 1100 / 40 = 27, not
        // 27.5.
        int logProgress = (originalValue-minValue)*100/(maxValue-minValue);
        BatteryLog.log("%s .. value %d decoded to progress %d (%d..%d=%d) ", name, originalValue, logProgress, minValue, maxValue, maxValue-minValue);

        int seekBarProgress = 100-logProgress;
        // The listener is already registered, so this programmatic change can reach it with
        // fromUser false. Results outside 0 to 100 are clamped by SeekBar.
        seekBar.setProgress(seekBarProgress);
    }

    /**
     * Binds a plain 0 to 20 seek bar whose position is the supplier's value, with no scaling.
     * Larger values are clamped to 20.
     */
    public static void bindSeekBar(AddWidgetActivity activity, ViewGroup rootView, int sectionId, int labelResId, ColorSetter progressSupplier) {
        View section = rootView.findViewById(sectionId);
        TextView label = (TextView) section.findViewById(ViewIds.seekBarLabel);
        label.setText(labelResId);
        SeekBar seekBar = (SeekBar) section.findViewById(ViewIds.seekBar);
        TextView valueText = (TextView) section.findViewById(ViewIds.seekBarValue);
        seekBar.setMax(20);
        Number currentProgress = (Number)progressSupplier.get();
        int progress = currentProgress.intValue();
        // The initial progress is set before the listener is attached, so it does not trigger the
        // listener. updatePercentView then refreshes the display once by hand.
        seekBar.setProgress(progress);
        activity.updatePercentView();
        SeekBarProgressListener listener = new SeekBarProgressListener(progressSupplier, valueText, activity);
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) listener);
    }

    /**
     * Selects the spinner entry equal to the supplier's current string, then attaches a listener
     * that receives the items, tracker, supplier and context.
     */
    public static void bindSpinner(Context applicationContext, View rootView, int sectionId, int arrayResId, ColorSetter initialValueSupplier, PreviewRefreshable stateTracker) {
        rootView.getClass();
        AdapterView spinnerView = (Spinner) rootView.findViewById(sectionId);
        CharSequence[] items = applicationContext.getResources().getTextArray(arrayResId);
        items.getClass();
        String currentValue = (String) initialValueSupplier.get();
        int count = items.length;
        int position = 0;
        int index = 0;
        // position and index advance together. A match breaks with index at that position, so "b"
        // in ["a","b","c"] gives 1. If the loop runs past the end without a match, index becomes
        // -1.
        while (true) {
            if (position >= count) {
                index = -1;
                break;
            }
            // areEqual calls the item's equals with the string, so a match needs the item to
            // compare equal to the current value.
            if (Intrinsics.areEqual(items[position], currentValue)) {
                break;
            }
            index++;
            position++;
        }
        spinnerView.setSelection(index);

        // The listener is attached only after the initial selection has been set.
        spinnerView.setOnItemSelectedListener(new SpinnerItemListener(items, stateTracker, initialValueSupplier, applicationContext));
    }

    /**
     * Drains the iterator into a new ArrayList in iteration order. An exhausted iterator yields an
     * empty list, and the iterator is fully consumed afterwards.
     */
    public static ArrayList collectIterator(Iterator iterator) {
        ArrayList result = new ArrayList();
        // getClass serves only as a null check, so a null iterator throws NullPointerException
        // before the loop runs.
        iterator.getClass();

        while (iterator.hasNext()) {
            result.add(iterator.next());
        }

        return result;
    }

}
