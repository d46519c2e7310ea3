/*
 * Shows the device battery level, a second dock battery level, the time to charge and the
 * temperature. onCreateView binds the views, registers a BatteryMonitor with a
 * BatteryInfoListener, reads the current levels from the application's BatteryStats and draws them
 * once through updateBatteryInfoCircle. Later readings come in through updateBatteryInfo, which
 * does nothing until onCreateView has bound percentView. A dock level of -1 means no dock circle
 * is shown, and refresh unregisters the monitor.
 */
package net.garvotec.android.apps.reborn.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.components.PercentView;

import unnamed.BatteryUsageClickListener;
import unnamed.BatteryInfoListener;
import unnamed.BatteryMonitor;
import unnamed.DockPercentRenderer;
import unnamed.BatteryStats;
import unnamed.Logger;
import unnamed.R;
import unnamed.TemperatureFormatter;
import unnamed.BatteryTimeFormatter;
import unnamed.ViewIds;

public class BatteryFragment extends Fragment {


    private TemperatureFormatter temperatureFormatter = new TemperatureFormatter();
    private BatteryTimeFormatter chargeTimeFormatter = new BatteryTimeFormatter();
    private PercentView percentView;
    private TextView timeToChargeView;
    private TextView temperatureView;
    private PercentView secondaryPercentView;
    private AbstractRebornBatteryWidgetApplication application;

    public BatteryFragment() {
    }

    /**
     * Registered in onCreateView and unregistered only in refresh.
     */
    BatteryMonitor batteryMonitor = new BatteryMonitor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("### onCreateView called...");
        View batteryFragment = inflater.inflate(R.layout.battery_fragment, container, false);
        batteryFragment.setDrawingCacheEnabled(true);

        Button batteryUsageButton = (Button) batteryFragment.findViewById(R.id.batteryFragmentBatteryUsage);
        batteryUsageButton.setOnClickListener(new BatteryUsageClickListener(this));

        percentView = (PercentView) batteryFragment.findViewById(ViewIds.batteryFragmentPercentView);
        timeToChargeView = (TextView) batteryFragment.findViewById(R.id.timeToBeChagedTv);
        temperatureView = (TextView) batteryFragment.findViewById(R.id.temperatureTv);

        int batteryLevel;
        int dockedBatteryLevel;

        application = (AbstractRebornBatteryWidgetApplication) getActivity().getApplication();

        final boolean registerReceiver = false;
        batteryMonitor.register(getActivity(), new BatteryInfoListener(this, batteryFragment), registerReceiver);

        BatteryStats batteryStats = application.getBatteryStats();
        batteryLevel = batteryStats.getLevel();

        BatteryStats dockStats = application.getDockBatteryStats();
        // -1 is the value for "no dock", and updateBatteryInfoCircle hides the dock circle when it
        // sees it.
        if (dockStats.isAvailable()) {
            dockedBatteryLevel = dockStats.getLevel();
        } else {
            dockedBatteryLevel = -1;
        }

        Logger.debug("Getting current level from application stats: " + batteryLevel);

        secondaryPercentView = (PercentView) batteryFragment.findViewById(ViewIds.batteryFragmentPercentViewSecondary);
        secondaryPercentView.setRenderer(new DockPercentRenderer());
        // The charging flags for both the device and the dock are the inverse of their
        // isDischarging values.
        updateBatteryInfoCircle(percentView, batteryLevel, secondaryPercentView, dockedBatteryLevel, dockStats.isAvailable(),
                batteryStats.getTemperature(), !batteryStats.isDischarging(), !dockStats.isDischarging());

        Logger.debug("### Battery fragment returned view " + batteryFragment);
        return batteryFragment;
    }

    /**
     * The arguments are passed on in the order updateBatteryInfoCircle expects, and calls made
     * before onCreateView has bound percentView are dropped.
     */
    public void updateBatteryInfo(int currentBatteryLevel, boolean batteryCharging, int currentDockBatteryLevel,
            boolean dockCharging, boolean dockInfoAvailable, float batteryTemperature) {
        if (percentView != null)
            updateBatteryInfoCircle(percentView, currentBatteryLevel, secondaryPercentView, currentDockBatteryLevel,
                    dockInfoAvailable, batteryTemperature, batteryCharging, dockCharging);
    }

    private void updateBatteryInfoCircle(PercentView percentViewMain, int currentBatteryLevel,
            PercentView percentViewDock, int currentDockBatteryLevel, boolean dockInfoAvailable,
            float batteryTemperature, boolean batteryCharging, boolean dockCharging) {
        Logger.debug("updateBatteryInfoCircle: " + currentBatteryLevel + "/" + currentDockBatteryLevel);
        // Setting the progress is skipped when the circle already shows the new level.
        if (percentViewMain.getPercent() != currentBatteryLevel) {
            percentViewMain.setProgressPercent(currentBatteryLevel, currentBatteryLevel);
        }
        percentViewMain.setShowCharging(batteryCharging);
        boolean dockPercentToBeDisplayed = currentDockBatteryLevel != -1;

        try {
            // Margins are given in density-independent units: 5 dp on each side, which is 10 px at
            // density 2. When a dock circle is shown, the right margin widens to 100 dp (200 px at
            // that density) to leave room for it. The casts require the main circle's parent to be
            // a FrameLayout, and any exception here skips the text updates below and is only
            // logged.
            float displayDensity = getResources().getDisplayMetrics().density;
            int v = (int) (5 * displayDensity);
            if (!dockPercentToBeDisplayed) {
                percentViewDock.setVisibility(View.GONE);
                percentViewDock.setProgressPercent(currentDockBatteryLevel, currentDockBatteryLevel);
                percentViewDock.setShowCharging(dockCharging);
                ((FrameLayout.LayoutParams) percentViewMain.getLayoutParams()).setMargins(v, v, v, v);
            } else {
                ((FrameLayout.LayoutParams) percentViewMain.getLayoutParams()).setMargins(v, v, (int) (displayDensity
                        * 100), v);
                // The dock circle is made visible and updated only when its percent differs from
                // the new level; if dock info is unavailable, it shows -2 instead of the level.
                if (percentViewDock.getPercent() != currentDockBatteryLevel) {
                    percentViewDock.setVisibility(View.VISIBLE);
                    int dockPercent = dockInfoAvailable ? currentDockBatteryLevel : -2;
                    percentViewDock.setProgressPercent(dockPercent, dockPercent);
                } else {
                    Logger.debug("percentViewDock.percent <=> dockPercentToBeDisplayed " + percentViewDock.getPercent() + "<=>"
                            + currentDockBatteryLevel);
                }

            }
            Resources r = getResources();
            // The time to charge uses the charging time from the application's stats rather than a
            // parameter, together with the level and charging flag passed in.
            long chargingTime = application.getBatteryStats().getChargingTime();
            timeToChargeView.setText(chargeTimeFormatter.formatTimeToCharge(currentBatteryLevel, chargingTime, batteryCharging, r));
            temperatureView.setText(temperatureFormatter.format(getActivity(), r, batteryTemperature));
        } catch (Exception e) {
            Logger.debug("updateBatteryInfoCircle failed: " + e);
        }

    }


    /**
     * Stops the monitor registered in onCreateView, and nothing in this class registers it again
     * afterwards.
     */
    public void refresh() {
        batteryMonitor.unregister();
    }
}
