/*
 * Builds the settings screen from its layout and loads each control's value from UserSettings.
 * Each control gets a listener object that holds this fragment and the settings, so later edits go
 * back through them. The flight-mode container height starts at the -1 sentinel, and a
 * global-layout listener is attached only while it is still -1, so the height can be measured once
 * the view is laid out. Toggle rows are filled by the static setupPowerSavingSwitch, which
 * StatusBarFragment also calls with its own value provider. Time buttons show
 * minutes-since-midnight values through formatTime.
 */
package net.garvotec.android.apps.reborn.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.apps.reborn.settings.SettingsItem;

import unnamed.Analytics;
import unnamed.ApnToggle;
import unnamed.BuyProClickListener;
import unnamed.DayEndsProvider;
import unnamed.DayStartsProvider;
import unnamed.FahrenheitListener;
import unnamed.FlightModeToggle;
import unnamed.LabelStyler;
import unnamed.Logger;
import unnamed.MotorolaHack;
import unnamed.MotorolaHackListener;
import unnamed.NetworkAccess;
import unnamed.NetworkOptOutListener;
import unnamed.NightModeListener;
import unnamed.PowerSavingValueProvider;
import unnamed.R;
import unnamed.ResizeAnimation;
import unnamed.SettingsLayoutListener;
import unnamed.StringResources;
import unnamed.SwitchCheckedListener;
import unnamed.SwitchValueProvider;
import unnamed.TimeButtonClickListener;
import unnamed.TimeValueProvider;
import unnamed.UserSettings;
import unnamed.ViewIds;
import unnamed.WeekendDayEndsProvider;
import unnamed.WeekendDayStartsProvider;
import unnamed.WeekendSettingsListener;

/**
 * Fragment containing settings for the widget.
 */
public class SettingsFragment extends Fragment {

    /**
     * Root of the inflated settings layout, kept in a field as well as returned to the framework.
     */
    private View settingsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.debug("SettingsFragment: onCreateView called, savedInstanceState="+savedInstanceState);

        // Passing false for attachToRoot leaves attaching the view to the fragment machinery,
        // which adds the returned view to container itself.
        this.settingsView = inflater.inflate(R.layout.settings_fragment, container, false);
        settingsView.setDrawingCacheEnabled(true);

        // One UserSettings instance is shared by every listener created below, so they all read
        // and write through the same object.
        final UserSettings userSettings = new UserSettings(getActivity());

        final LinearLayout flightModeSettingsContainer = (LinearLayout) settingsView.findViewById(ViewIds.flightModeSettings);
        final LinearLayout weekendSettingsContainer = (LinearLayout) settingsView.findViewById(ViewIds.weekendSettingsContainer);

        // The observer is taken from the flight-mode container because that is the view whose
        // laid-out height the listener needs.
        ViewTreeObserver vto = flightModeSettingsContainer.getViewTreeObserver();

        final SettingsItem settingsNightModeItem = (SettingsItem) settingsView.findViewById(ViewIds.settingsNightMode);
        settingsNightModeItem.setChecked(userSettings.isNightModeEnabled());

        // The field initializer sets -1, so on a fresh fragment the listener is attached. Once
        // something stores a measured height, later onCreateView calls skip it.
        if (flightModeSettingsHeight == -1) {
            SettingsLayoutListener layoutListener = new SettingsLayoutListener(this, flightModeSettingsContainer, weekendSettingsContainer, userSettings);
            Logger.debug("SettingsFragment: attaching OnGlobalLayoutListener, flightModeSettingsHeight="+flightModeSettingsHeight+"...");
            vto.addOnGlobalLayoutListener(layoutListener);
        }


        settingsNightModeItem.setOnValueChangedListener(new NightModeListener(this, userSettings, flightModeSettingsContainer));

        setupTimeButton(settingsView, ViewIds.dayStartsButton, new DayStartsProvider(this, userSettings));
        setupTimeButton(settingsView, ViewIds.dayEndsButton, new DayEndsProvider(this, userSettings));


        // Unlike the other items, the weekend item is kept in a field, so it outlives this method.
        this.weekendSettingsItem = (SettingsItem) settingsView.findViewById(ViewIds.weekendSettings);
        this.weekendSettingsItem.setChecked(userSettings.isWeekendSettingsEnabled());
        // The weekend listener gets both containers, because turning weekend times on or off
        // changes how much of the flight-mode area is shown.
        this.weekendSettingsItem.setOnValueChangedListener(new WeekendSettingsListener(this, userSettings, flightModeSettingsContainer, weekendSettingsContainer));

        setupTimeButton(settingsView, ViewIds.dayStartsButtonWeekend, new WeekendDayStartsProvider(this, userSettings));
        setupTimeButton(settingsView, ViewIds.dayEndsButtonWeekend, new WeekendDayEndsProvider(this, userSettings));

        SettingsItem useMotorolaHackSettingsItem = (SettingsItem) settingsView.findViewById(ViewIds.settingsMotorolaHack);
        // Both casts assume the host activity is MainActivity. Any other host would throw
        // ClassCastException here.
        boolean proVersionEnabled = ((MainActivity)getActivity()).isProVersionEnabled();
        final boolean proVersionActive = ((MainActivity) getActivity()).isProVersionActive();
        Logger.debug("onCreateView: proVersionEnabled="+proVersionEnabled);

        boolean motorolaHackNotAvailable = !MotorolaHack.isAvailable();
        boolean proVersionNotEnabled = !proVersionEnabled;

        Logger.debug("motorolaHackNotAvailable="+motorolaHackNotAvailable+"/"+proVersionNotEnabled);

        // The Motorola row is hidden unless both conditions hold: the pro version is enabled and
        // MotorolaHack reports availability. Analytics records 0 or 1 to match. Its checked state
        // and listener are still set below even when hidden.
        if ((proVersionNotEnabled || motorolaHackNotAvailable)) {
            Analytics.setCustomValue("motorola_hack_available", 0L);
            useMotorolaHackSettingsItem.setVisibility(View.GONE);
        } else {
            Analytics.setCustomValue("motorola_hack_available", 1L);
        }
        boolean useMotorolaHack = userSettings.isMotorolaHackEnabled();
        Logger.debug("Setting motorola hack to "+useMotorolaHack);
        useMotorolaHackSettingsItem.setChecked(useMotorolaHack);
        useMotorolaHackSettingsItem.setOnValueChangedListener(new MotorolaHackListener(this, userSettings));

        SettingsItem useFahrenheitsSettingsItem = (SettingsItem) settingsView.findViewById(ViewIds.settingsUseFahrenheit);
        boolean useFahrenheits = userSettings.isUseFahrenheit();
        Logger.debug("Setting fahrenheits to "+useFahrenheits);
        useFahrenheitsSettingsItem.setChecked(useFahrenheits);
        useFahrenheitsSettingsItem.setOnValueChangedListener(new FahrenheitListener(this, userSettings));

        // The item shows opt-out, so its checked state is the inverse of NetworkAccess.isAllowed.
        boolean networkOptOut = !NetworkAccess.isAllowed(userSettings);
        SettingsItem settingsNetworkOptOutItem = (SettingsItem) settingsView.findViewById(ViewIds.settingsNetworkOptOut);
        settingsNetworkOptOutItem.setOnValueChangedListener(new NetworkOptOutListener(this, userSettings));
        settingsNetworkOptOutItem.setChecked(networkOptOut);

        String versionString = getAppVersion();
        SettingsItem settingsAboutItem = (SettingsItem) settingsView.findViewById(ViewIds.settingsAbout);
        // The version from getAppVersion is inserted at the %1$s placeholder. It is "?" when the
        // package lookup fails.
        settingsAboutItem.setSettingsSummary(String.format("Copyright \u00a9 2012, 2013 by Jane Doe\nVersion %1$s\nhttp://widget.example",versionString));

        SettingsItem settingsBuyPro = (SettingsItem) settingsView.findViewById(ViewIds.settingsBuyPro);
        // The buy-pro row is hidden only when pro is enabled but not active. In every other
        // combination it stays visible with its click listener.
        if (proVersionEnabled && !proVersionActive) {
            settingsBuyPro.setVisibility(View.GONE);
        }

        settingsBuyPro.setItemClicked(new BuyProClickListener(this));

        SettingsItem settingsTranslate = (SettingsItem) settingsView.findViewById(ViewIds.settingsTranslate);
        String currentLang = getString(StringResources.lang_code);
        // A language code of "--" selects the generic help-translate summary. Any other code is
        // formatted into the summary that asks for corrections in that language.
        if (currentLang.equals("--")) {
            settingsTranslate.setSettingsSummary(getString(R.string.settings_fragment_setting_help_translate_summary));
        } else {
            settingsTranslate.setSettingsSummary(getString(R.string.settings_fragment_setting_help_translate_summary_corrections, currentLang));
        }

        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchWiFi, StringResources.settings_fragment_night_mode_wifi_toggle, "wifi", false);
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchBackgroundSync, StringResources.settings_fragment_night_mode_bkg_sync_toggle, "background_sync", false);
        // The flight-mode and APN rows pass alwaysDisabled when the platform toggle is
        // unsupported. setupPowerSavingSwitch then hides them without wiring a listener.
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchFlightMode, StringResources.settings_fragment_night_mode_flight_mode_toggle, "flight_mode", !FlightModeToggle.isSupported());
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchBluetooth, StringResources.settings_fragment_night_mode_bluetooth_toggle, "bluetooth", false);
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchMuted, StringResources.settings_fragment_night_mode_mute_toggle, "mute", false);
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchNotification, StringResources.settings_fragment_display_notification, "displayNotification", false);
        setupPowerSavingSwitch(userSettings, settingsView, ViewIds.powerSavingModeSwitchApn, StringResources.settings_fragment_disable_network_data, "apnData", !ApnToggle.isSupported(getActivity()));

        return settingsView;
    }

    /**
     * The parameters shadow the fields of the same names. The resize target is the first height
     * when isChecked and the second otherwise.
     */
    private void animateLayout(LinearLayout flightModeSettingsContainer, int flightModeSettingsHeight, int weekendSettingsHeight, boolean isChecked) {
        flightModeSettingsContainer.startAnimation(new ResizeAnimation(flightModeSettingsContainer, isChecked ? flightModeSettingsHeight : weekendSettingsHeight, true));
    }

    /**
     * Returns the full flight-mode height when weekend settings are on. Otherwise the weekend
     * block's height is subtracted. For example, 300 and 120 give 300 when on and 180 when off.
     */
    private int calculateHeight(UserSettings settings) {
        if (settings.isWeekendSettingsEnabled()) {
            return flightModeSettingsHeight;
        } else {
            return flightModeSettingsHeight - weekendSettingsHeight;
        }
    }

    /**
     * -1 means "not measured yet". Both values are meaningful only after a layout pass has stored
     * real pixel heights.
     */
    private int flightModeSettingsHeight = -1;
    private int weekendSettingsHeight = -1;
    private SettingsItem weekendSettingsItem;

    /**
     * Convenience overload that reads and writes switch state through a default
     * PowerSavingValueProvider.
     */
    static void setupPowerSavingSwitch(UserSettings us, View view, int id, int resId, String key, boolean alwaysDisabled) {
        setupPowerSavingSwitch(us, view, id, resId, key, alwaysDisabled, new PowerSavingValueProvider());
    }

    /**
     * When alwaysDisabled is true the row is hidden and the method returns before looking up any
     * child views, so a hidden row gets no label, state or listener. Otherwise the label is styled
     * to match the stored value.
     */
    static void setupPowerSavingSwitch(UserSettings us, View view, int id, int resId, String key, boolean alwaysDisabled, SwitchValueProvider valueProvider) {
        View lwc = view.findViewById(id);
        if (alwaysDisabled) {
            lwc.setVisibility(View.GONE);
            return;
        }
        TextView label = (TextView) lwc.findViewById(ViewIds.powerSavingModeSwitchLabel);
        label.setText(resId);
        CompoundButton compoundButton = (CompoundButton) lwc.findViewById(ViewIds.powerSavingModeSwitchToggle);
        boolean activeValue = valueProvider.isEnabled(us, key);
        // The checked state is set before the change listener is attached, so putting in the
        // stored value does not fire the listener and write it back.
        compoundButton.setChecked(activeValue);
        LabelStyler.applyState(label, activeValue);
        compoundButton.setOnCheckedChangeListener(new SwitchCheckedListener(valueProvider, us, key, label));
    }

    private String getAppVersion() {
        // "?" is the fallback shown when the package manager cannot find this app's own package.
        String versionString = "?";
        try {
            PackageInfo pi = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionString = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore and continue
        }
        return versionString;
    }

    private void setupTimeButton(View root, int resId, final TimeValueProvider valueProvider) {
        Button button = (Button) root.findViewById(resId);
        // The provider value is cast to Integer and unboxed, so a null or non-Integer value would
        // throw here.
        button.setText(formatTime((Integer) valueProvider.getValue()));
        // The listener receives the button and its id, so it can update this same button's text
        // after a new time is picked.
        button.setOnClickListener(new TimeButtonClickListener(this, resId, valueProvider, button));
    }

    /**
     * Treats time as minutes since midnight and formats it with the device's 12- or 24-hour
     * setting. For example, 450 gives hour 7 and minute 30, shown as 7:30 or 7:30 AM. The fixed
     * date only carries the hour and minute. Because Calendar is lenient by default, 1500 rolls
     * over to 01:00 on the next day.
     */
    public String formatTime(int time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2012, 1, 1, time / 60, time % 60);
        return DateFormat.getTimeFormat(getActivity()).format(calendar.getTime());
    }
}
