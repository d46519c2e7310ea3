package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stores a notification setting that was changed on the notification settings screen, then
 * rebuilds the screen's preview. Kind 12 stores the chart switch in the given ConfigHelper; kind
 * 13 hands the value to the given writer.
 */
public final class SettingsChangeListener implements OnValueChangedListener {
    public final int kind;
    public final Object target;
    public final NotificationSettingsFragment fragment;

    public SettingsChangeListener(int kind, Object target, NotificationSettingsFragment fragment) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(Object value) {
        if (kind == 12) {
            ((ConfigHelper) target).putBoolean("showChartInNotificationArea", (Boolean) value);
        } else {
            ((Function1) target).invoke(value);
        }
        fragment.updatePreview();
    }
}
