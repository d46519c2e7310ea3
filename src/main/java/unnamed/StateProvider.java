package unnamed;

/**
 * A provider of the app's state to the screens that show it (e.g. NotificationDisabledInfo, whether
 * the app's notifications are turned off).
 */
public interface StateProvider {
}
