package unnamed;

/**
 * Why the app's notifications cannot be shown: the notification permission is missing, or the
 * user turned the app's notifications off.
 */
public enum NotificationStatus {
    MISSING_PERMISSION,
    NOTIFICATIONS_DISABLED
}
