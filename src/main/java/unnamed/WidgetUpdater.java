package unnamed;

/**
 * What redraws the home-screen widgets from the battery states (BitTrie's widget updater, kind 0).
 */
public interface WidgetUpdater {
    void updateAllWidgets(BatteryConfigGroup regularConfig, BatteryConfigGroup dockConfig, boolean assumeServiceStopped);
}
