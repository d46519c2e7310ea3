/*
 * Builds the power saving settings screen: it inflates the layout, binds a master switch, four
 * time buttons and several feature switches to ConfigHelper settings, and attaches change
 * listeners. Time buttons show minutes formatted as a local clock time, with the weekday and
 * weekend pairs served by TimeSettingAccessor kinds 0 to 3. A global layout listener is registered
 * only while dayStartMinutes keeps its -1 initial value.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import net.garvotec.android.apps.reborn.settings.SettingsItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PowerSavingSettingsFragment extends Fragment {

    public static final Logger LOG = LoggerFactory.getLogger(PowerSavingSettingsFragment.class);

    public View view;
    /**
     * -1 marks the minute fields as not yet set.
     */
    public int dayStartMinutes = -1;
    public int dayEndMinutes = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.logScreen(getActivity(), "Power Saving Settings Fragment");
        final View view = inflater.inflate(R.layout.fragment_power_saving_settings, container, false);

        this.view = view;
        final ConfigHelper settings = ConfigHelper.getInstance(getActivity());

        final LinearLayout nightModeSettings = (LinearLayout) view.findViewById(ViewIds.flightModeSettings);
        final LinearLayout weekendSettingsContainer = (LinearLayout) view
            .findViewById(ViewIds.weekendSettingsContainer);

        final ViewTreeObserver observer = nightModeSettings.getViewTreeObserver();

        SettingsItem powerSavingModesSwitch = (SettingsItem) view.findViewById(ViewIds.settingsNightMode);
        // The master switch starts from the "flight_mode" setting, read with false as the default
        // argument.
        powerSavingModesSwitch.setChecked(settings.getBoolean("flight_mode", false));

        // Skipped once dayStartMinutes differs from -1.
        if (dayStartMinutes == -1) {
            observer.addOnGlobalLayoutListener(new PowerSavingLayoutListener(settings, this, nightModeSettings, weekendSettingsContainer));
        }

        powerSavingModesSwitch.setOnValueChangedListener(new FetchContinuation(6, this, settings, nightModeSettings));

        // Accessor kinds follow the buttons: 0 day start, 1 day end, and below, 2 and 3 for the
        // weekend start and end buttons.
        bindTimeButton(view, ViewIds.dayStartsButton, new TimeSettingAccessor(this, settings, 0));
        bindTimeButton(view, ViewIds.dayEndsButton, new TimeSettingAccessor(this, settings, 1));

        final SettingsItem powerSavingsWeekendSettings = (SettingsItem) view.findViewById(ViewIds.weekendSettings);
        powerSavingsWeekendSettings.setChecked(settings.isWeekendSettingsEnabled());

        powerSavingsWeekendSettings.setOnValueChangedListener(new WeekendSettingsChangeListener(settings, this, nightModeSettings, weekendSettingsContainer));

        bindTimeButton(view, ViewIds.dayStartsButtonWeekend, new TimeSettingAccessor(this, settings, 2));
        bindTimeButton(view, ViewIds.dayEndsButtonWeekend, new TimeSettingAccessor(this, settings, 3));

        // The sixth argument is computed per switch: here it is true when
        // WifiStateHelper.isEnabled returns false.
        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchWiFi, StringResources.settings_fragment_night_mode_wifi_toggle,
            "wifi", !new WifiStateHelper(getContext()).isEnabled(), null);

        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchBackgroundSync, StringResources.settings_fragment_night_mode_bkg_sync_toggle,
            "background_sync", false, null);

        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchFlightMode, StringResources.settings_fragment_night_mode_flight_mode_toggle,
            "flight_mode", true, null);

        final BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // True unless the device runs below API level S and has a default Bluetooth adapter; on S
        // and newer it is always true.
        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchBluetooth, StringResources.settings_fragment_night_mode_bluetooth_toggle,
            "bluetooth",
            !(Build.VERSION.SDK_INT < Build.VERSION_CODES.S && defaultAdapter != null), null);

        // Only the mute switch passes a callback as the last argument; the others pass null.
        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchMuted, StringResources.settings_fragment_night_mode_mute_toggle,
            "mute", false, new FragmentActionDispatcher(this, 5));

        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchNotification, StringResources.settings_fragment_display_notification,
            "displayNotification", false, null);

        // True when ApnSupport.isAvailable returns false.
        KeyBuilder.bindSwitch(settings, view, ViewIds.powerSavingModeSwitchApn, StringResources.settings_fragment_disable_network_data,
            "apnData", !ApnSupport.isAvailable(), null);
        return view;
    }

    public final void bindTimeButton(View view, int buttonId, TimeSettingAccessor clickListener) {
        final Button dayStartsButton = (Button) view.findViewById(buttonId);
        // The label starts from the accessor's minutes; the click listener is given the id, the
        // accessor and the button itself.
        dayStartsButton.setText(formatMinutes(clickListener.getMinutes().intValue()));
        dayStartsButton.setOnClickListener(new TimeButtonClickListener(this, buttonId, clickListener, dayStartsButton));
    }

    public final String formatMinutes(int minutes) {
        Calendar nowTime = Calendar.getInstance();
        // Only hour and minute matter: 450 minutes becomes 7:30, which getTimeFormat renders in
        // the device's 12- or 24-hour style, e.g. 7:30 AM or 07:30.
        nowTime.set(2012, 0, 1, minutes / 60, minutes % 60);
        return DateFormat.getTimeFormat(getActivity()).format(nowTime.getTime());
    }
}
