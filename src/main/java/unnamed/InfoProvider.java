package unnamed;

/**
 * A provider of an info item the app can show the user (e.g. NotificationDisabledInfo).
 */
public interface InfoProvider {
}
