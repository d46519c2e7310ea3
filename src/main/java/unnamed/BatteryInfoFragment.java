/*
 * Shows battery status in a fragment. onCreateView inflates the layout, wires click handlers,
 * styles the PercentView renderer from theme attributes, registers a settings observer, builds the
 * battery receiver and posts a delayed setup task. onResume registers the battery receiver and a
 * state receiver for radio and mode changes, then asks for a fresh battery stats broadcast;
 * onPause unregisters both receivers. The settings observer lives from onCreateView until
 * onDestroy. onResume relies on onCreateView having set batteryReceiver first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.components.PercentView;
import net.garvotec.android.apps.reborn.intents.SendUsBatteryStatsIntent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryInfoFragment extends Fragment {
    public static final Logger LOG = LoggerFactory.getLogger(BatteryInfoFragment.class);
    /**
     * Created in onCreateView from the view and the resolved colors and width; registered in
     * onResume and unregistered in onPause.
     */
    public BatteryInfoFragmentReceiver batteryReceiver;
    /**
     * A new instance is created on every onResume, and onPause unregisters whichever instance is
     * stored here at that time.
     */
    public StateReceiver stateReceiver;
    public PercentView percentView;
    public TextView timeToCompleteLabel;
    public TextView timeToCompleteValue;
    public TextView delta1PercentValue;
    public TextView chargingForValue;
    public TextView delta1PercentTitle;
    public TextView temperatureValue;
    public TextView chargingForLabel;
    public final SimpleLock lock = new SimpleLock(0);
    public SettingsObserver settingsObserver;
    public final TextFormatter remainingTimeFormatter = new RemainingTimeFormatter();
    public final ValueCache cache = new ValueCache();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        // Records the screen view each time the view is created, before inflation.
        Analytics.logScreen(activity, "Battery Info Fragment");
        View view = inflater.inflate(R.layout.battery_fragment, container, false);
        this.percentView = (PercentView) view.findViewById(ViewIds.batteryFragmentPercentView);
        // The same dispatcher instance is attached to both the percent view and the battery usage
        // button.
        ClickDispatcher dispatcher = new ClickDispatcher(3, this, activity);
        this.percentView.setOnClickListener(dispatcher);
        view.findViewById(ViewIds.batteryFragmentBatteryUsageButton).setOnClickListener(dispatcher);
        View appWidgetAdd = view.findViewById(ViewIds.batteryFragmentAddWidget);
        // The add-widget button is shown (View.VISIBLE, 0) only when widgets can be added;
        // otherwise it is removed from layout (View.GONE, 8).
        if (WidgetSupport.canAddWidgets(requireContext())) {
            appWidgetAdd.setVisibility(0);
            appWidgetAdd.setOnClickListener(new ClickDispatcher2(this, 3));
        } else {
            appWidgetAdd.setVisibility(8);
        }

        Logger logger = ThemeUtils.LOG;
        TypedValue tv = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.palette_text_color, tv, true);
        int textColor = tv.data;
        TypedValue primaryColorTv = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.palette_primary_color, primaryColorTv, true);
        int primaryColor = primaryColorTv.data;
        float density = this.getResources().getDisplayMetrics().density;
        // Converts one density-independent pixel to pixels, truncated toward zero; e.g. a density
        // of 2.75 gives 2, and any density below 1.0 gives 0.
        int lineWidth = (int) ((float) 1 * density);
        int lineColor = ThemeUtils.resolveThemeAttribute(activity, R.attr.palette_battery_info_line_color);
        int flashColor = ThemeUtils.resolveThemeAttribute(activity, R.attr.palette_battery_info_flash_color);
        ClassicRenderer config = this.percentView.renderer;
        // With a transparent theme background the renderer gets color 0, which is fully
        // transparent; otherwise it uses the card background color.
        if (ThemeFlags.transparentBackground) {
            config.backgroundColor = 0;
        } else {
            config.backgroundColor = ThemeUtils.resolveThemeAttribute(activity, R.attr.palette_card_background_color);
        }
        config.progressColor = lineColor;
        config.textColor = textColor;
        config.iconColor = flashColor;
        float strokeWidth = (float) lineWidth;
        // The shadow offsets equal the line width in pixels, so they scale with screen density,
        // although the shadow itself stays disabled here.
        config.shadowEnabled = false;
        config.shadowColor = 805306368;
        config.shadowDx = strokeWidth;
        config.shadowDy = strokeWidth;
        config.shadowRadius = 2.0F;

        this.timeToCompleteValue = (TextView) view.findViewById(ViewIds.timeToCompleteValue);
        this.temperatureValue = (TextView) view.findViewById(ViewIds.temperatureValue);
        // Registered here; any previous one is unregistered first, and the last one in onDestroy.
        if (this.settingsObserver != null) {
            BrightnessObserver previous = this.settingsObserver;
            previous.context.getContentResolver().unregisterContentObserver(previous);
        }
        this.settingsObserver = new SettingsObserver(this, activity, new Handler());
        this.settingsObserver.register();
        // Takes the text color, primary color and line width resolved above, so it must come after
        // the theme lookups; onResume registers this instance.
        this.batteryReceiver = new BatteryInfoFragmentReceiver(this, view, textColor, primaryColor, lineWidth);
        this.timeToCompleteLabel = (TextView) view.findViewById(ViewIds.timeToCompleteLabel);
        FragmentActivity currentActivity = this.getActivity();
        // Defers further setup until 200 ms after the view is returned, passing the activity held
        // at this moment, which can be null if the fragment is detached.
        view.postDelayed(new ArgRunnable(2, this, view, currentActivity), 200L);
        return view;
    }

    @Override
    public final void onDestroy() {
        // Relies on onCreateView having created the observer. Clearing the field afterwards means
        // a later onCreateView sees null and does not unregister the same observer a second time.
        BrightnessObserver observer = this.settingsObserver;
        ContentResolver resolver = observer.context.getContentResolver();
        resolver.unregisterContentObserver(observer);
        this.settingsObserver = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The activity can be null after the fragment is detached, and then both unregistrations
        // are skipped.
        Context context = this.getActivity();
        if (this.batteryReceiver != null && context != null) {
            Logger3.debug("[BICR] Unregistering battery info receiver in BatteryInfoFragment");
            this.getActivity().unregisterReceiver(this.batteryReceiver);
        }
        if (this.stateReceiver != null && context != null) {
            context.unregisterReceiver(this.stateReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        var activity = requireActivity();
        Logger3.debug("[BICR] Registering battery info receiver in BatteryInfoFragment");
        // The receiver is registered before the stats request is sent, so the reply broadcast can
        // reach it.
        ContextHelper.registerReceiver(activity, this.batteryReceiver, BatteryInfoChangedReceiver.batteryStatsFilter, 2);
        Logger3.debug("[BICR] Asking SendUsBatteryStatsIntent from BatteryInfoFragment");
        ContextHelper.sendIntent(activity, new SendUsBatteryStatsIntent(activity));
        // Listens for Wi-Fi, Bluetooth and airplane-mode changes, along with the app's own
        // night-mode, sync, mute-all and APN broadcasts.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("net.example.android.reborn.beta.action.NIGHT_MODE_STATE_CHANGED");
        filter.addAction("android.intent.action.AIRPLANE_MODE");
        filter.addAction("net.example.android.reborn.beta.action.KBG_SYNC_STATE_CHANGED");
        filter.addAction("net.example.android.reborn.beta.action.MUTE_ALL_STATE_CHANGED");
        filter.addAction("net.example.android.reborn.beta.action.APN_STATUS_CHANGED");
        StateReceiver receiver = new StateReceiver(this, activity);
        this.stateReceiver = receiver;
        ContextHelper.registerReceiver(activity, receiver, filter, 2);
    }
}
