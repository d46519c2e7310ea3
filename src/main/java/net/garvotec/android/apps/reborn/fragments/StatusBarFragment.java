/*
 * Builds the status-bar screen and wires its controls: an icon on/off item, four Choice spinners,
 * and (on API 16+) a chart checkbox, notification priority and a set of action toggles.
 * onCreateView stores the UserSettings and the application's BatteryInfo in fields, and the
 * preview updaters read them. setBatteryInfo can run before that, so the updaters check settings
 * for null. Action toggles reuse SettingsFragment.setupPowerSavingSwitch with a
 * StatusBarActionValueProvider. The static restartWidgetUpdates sends the widget update service
 * the active widget ids with a cache-invalidation flag.
 */
package net.garvotec.android.apps.reborn.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider;
import net.garvotec.android.apps.reborn.settings.SettingsItem;

import org.holoeverywhere.widget.Spinner;

import unnamed.ApnToggle;
import unnamed.ArrayUtils;
import unnamed.BatteryInfo;
import unnamed.BottomTextSpinnerHandler;
import unnamed.Choice;
import unnamed.ChoiceAdapter;
import unnamed.ClickActionSpinnerHandler;
import unnamed.FlightModeToggle;
import unnamed.IconSpinnerHandler;
import unnamed.Logger;
import unnamed.NotificationPriorityListener;
import unnamed.R;
import unnamed.ShowChartListener;
import unnamed.SpinnerSelectionListener;
import unnamed.SpinnerValueHandler;
import unnamed.StatusBarActionValueProvider;
import unnamed.StatusBarClickAction;
import unnamed.StatusBarIcon;
import unnamed.StatusBarIconListener;
import unnamed.StatusBarLayoutListener;
import unnamed.StatusBarText;
import unnamed.StringResources;
import unnamed.TopTextSpinnerHandler;
import unnamed.UserSettings;
import unnamed.ViewIds;
import unnamed.WidgetIds;

public class StatusBarFragment extends Fragment {

    private UserSettings settings;
    private BatteryInfo batteryData;
    /**
     * Starts at Integer.MIN_VALUE, a value no real measured height can take.
     */
    private int lastHeight = Integer.MIN_VALUE;
    private View rootView;
    private int savedHeight;
    /**
     * Becomes true only as the last step of onCreateView, after every control has been wired.
     */
    private boolean viewCreated = false;

    public StatusBarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.status_bar_fragment, container, false);
        rootView.setDrawingCacheEnabled(true);

        ScrollView statusBarOptsScrollView = (ScrollView) rootView.findViewById(ViewIds.statusBarOptsScrollView);

        // settings is assigned here, so it stays null until the view is first created. The null
        // checks in the preview updaters depend on that.
        settings = new UserSettings(getActivity());
        // Assumes the application object is an AbstractRebornBatteryWidgetApplication. The
        // BatteryInfo it returns feeds every preview.
        AbstractRebornBatteryWidgetApplication app = (AbstractRebornBatteryWidgetApplication) getActivity().getApplication();
        batteryData = app.getBatteryInfo();

        final LinearLayout llay = (LinearLayout) rootView.findViewById(ViewIds.statusBarSettings);
        ViewTreeObserver vto = llay.getViewTreeObserver();

        final SettingsItem statusBarBuyPro = (SettingsItem) rootView.findViewById(ViewIds.statusBarIconEnabled);
        statusBarBuyPro.setChecked(settings.isStatusBarIconEnabled());

        // Unlike SettingsFragment, the layout listener is added on every onCreateView with no
        // sentinel check.
        vto.addOnGlobalLayoutListener(new StatusBarLayoutListener(this, llay));

        statusBarBuyPro.setOnValueChangedListener(new StatusBarIconListener(this, llay));

        final Spinner spinner = (Spinner) rootView.findViewById(ViewIds.statusBarSpinnerIcon);
        // Top and bottom text share the StatusBarText choices but use different handlers, so each
        // spinner keeps its own stored value.
        setupSpinner(StatusBarIcon.values(), spinner, new IconSpinnerHandler(this));

        final Spinner statusBarSpinnerTopText = (Spinner) rootView.findViewById(ViewIds.statusBarSpinnerTopText);
        setupSpinner(StatusBarText.values(), statusBarSpinnerTopText, new TopTextSpinnerHandler(this));

        final Spinner statusBarSpinnerBottomText = (Spinner) rootView.findViewById(ViewIds.statusBarSpinnerBottomText);
        setupSpinner(StatusBarText.values(), statusBarSpinnerBottomText, new BottomTextSpinnerHandler(this));

        final Spinner statusBarSpinnerOnclickAction = (Spinner) rootView.findViewById(ViewIds.statusBarSpinnerOnclickAction);
        setupSpinner(StatusBarClickAction.values(), statusBarSpinnerOnclickAction, new ClickActionSpinnerHandler(this));

        // API 16 is Jelly Bean. On older versions the whole block of extra options is hidden and
        // none of its controls are wired.
        if (Build.VERSION.SDK_INT < 16) {
            View jbOnlyOptions = rootView.findViewById(ViewIds.jbOnlyOptions);
            jbOnlyOptions.setVisibility(View.GONE);
        } else {

            CheckBox cbShowChart = ((CheckBox) rootView.findViewById(ViewIds.statusBarCbShowChart));
            cbShowChart.setChecked(settings.isStatusBarShowChart());
            cbShowChart.setOnCheckedChangeListener(new ShowChartListener(this));

            Spinner spNotificationPriority = (Spinner) rootView.findViewById(ViewIds.statusBarSpNotificationPriority);
            // The stored priority is used directly as the spinner position, so it must line up
            // with the order of the spinner's entries.
            spNotificationPriority.setSelection(settings.getNotificationPriority());
            spNotificationPriority.setOnItemSelectedListener(new NotificationPriorityListener(this));

            setupToggle(settings, rootView, ViewIds.statusBarCbShowWifiToggleAction, StringResources.status_bar_fragment_additional_options_show_wifi_toggle_action, "wifi", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowBluetoothToggleAction, StringResources.status_bar_fragment_additional_options_show_bluetooth_toggle_action, "bluetooth", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowBkgSyncToggleAction, StringResources.status_bar_fragment_additional_options_show_bkg_sync_toggle_action, "background_sync", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowFlightModeToggleAction, StringResources.status_bar_fragment_additional_options_show_flight_mode_toggle_action, "flight_mode", !FlightModeToggle.isSupported());
            setupToggle(settings, rootView, ViewIds.statusBarCbShowNightModeToggleAction, StringResources.status_bar_fragment_additional_options_show_night_mode_toggle_action, "nightMode", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowWifiSettingsAction, StringResources.status_bar_fragment_additional_options_show_wifi_settings_action, "wifi_settings", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowMuteAllAction, StringResources.status_bar_fragment_additional_options_show_mute_toggle_action, "mute", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbShowNetworkDataAction, StringResources.status_bar_fragment_additional_options_show_apn_toggle_action, "apnData", !ApnToggle.isSupported(getActivity()));
            setupToggle(settings, rootView, ViewIds.statusBarCbTorchAction, StringResources.status_bar_fragment_additional_options_show_torch_action, "torch", false);
            setupToggle(settings, rootView, ViewIds.statusBarCbScreenRotationAction, StringResources.status_bar_fragment_additional_options_rotation_action, "rotation", false);

        }
        viewCreated = true;
        return rootView;
    }

    /**
     * Same hide, label and check logic as the settings screen, but state is read and written
     * through StatusBarActionValueProvider, which holds this fragment.
     */
    void setupToggle(UserSettings settings, View view, int id, int resId, String key, boolean alwaysDisabled) {
        SettingsFragment.setupPowerSavingSwitch(settings, view, id, resId, key, alwaysDisabled, new StatusBarActionValueProvider(this));
    }

    private void updateIconPreview(StatusBarIcon iconProvider) {
        ImageView statusBarIconPreview = (ImageView) rootView.findViewById(ViewIds.statusBarIconPreview);
        // The icon drawable is chosen from the current battery level, so the preview matches what
        // the status bar would show.
        statusBarIconPreview.setImageResource(iconProvider.getIconResource(batteryData.getLevel()));
    }

    /**
     * Any exception while finding the view or building the text is swallowed, leaving the previous
     * preview text in place.
     */
    private void setTextPreview(int resId, StatusBarText textProvider) {
        try {
            TextView tv = (TextView) rootView.findViewById(resId);
            tv.setText(textProvider.getText(getActivity(), getResources(), batteryData));
        } catch (Exception ex) {
            // ignore
        }
    }

    private void updateTopText() {
        // settings is null until onCreateView runs. rootView is assigned before settings there, so
        // a non-null settings also means rootView is set.
        if (this.settings != null) {
            setTextPreview(ViewIds.statusBarSpinnerTopTextPreview, settings.getStatusBarTopText());
        }
    }

    private void updateBottomText() {
        if (this.settings != null) {
            setTextPreview(ViewIds.statusBarSpinnerBottomTextPreview, settings.getStatusBarBottomText());
        }
    }

    /**
     * Reads the stored choice through the handler and writes the same value back before selecting
     * its index. The selection listener is attached last, so the initial setSelection does not go
     * through it.
     */
    private void setupSpinner(Choice[] choices, Spinner spinner, SpinnerValueHandler listener) {
        spinner.setAdapter(new ChoiceAdapter(getActivity(), choices));
        Choice leTopText = listener.getValue();
        listener.setValue(leTopText);
        spinner.setSelection(ArrayUtils.indexOf(leTopText, choices));
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, choices, listener));
    }

    /**
     * The previews are rebuilt from the stored settings and the BatteryInfo held in batteryData.
     * Any failure is logged and not thrown, so the caller is not interrupted.
     */
    public void setBatteryInfo(int batteryPercent, boolean isConnected, int voltage, boolean isWarningState, int iconRes) {
        Logger.debug("setBatteryInfo called (" + batteryPercent + "," + voltage + "," + isConnected + ")");
        try {
            updateTopText();
            updateBottomText();
            if (settings != null) {
                updateIconPreview(settings.getStatusBarIcon());
            }
        } catch (Exception e) {
            Logger.error("Update of battery info failed: ", e);
        }
    }

    public static void restartWidgetUpdates(Context context) {
        // An explicit component intent aimed at the update service inside this app's package.
        ComponentName comp = new ComponentName(context.getPackageName(), BatteryWidgetProvider.UpdateService.class.getName());
        Intent intent = new Intent().setComponent(comp);
        // Only the currently active widget ids are sent. INVALIDATE_CACHES asks the service to
        // drop cached state before redrawing them.
        int[] activeIds = WidgetIds.getActiveIds(context);
        Logger.debug("Restarting active ids: " + Arrays.toString(activeIds));
        intent.putExtra("EXTRA_WIDGET_IDS", activeIds);
        intent.putExtra("INVALIDATE_CACHES", true);
        context.startService(intent);
    }

}
