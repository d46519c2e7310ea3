package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Runs after a power saving switch changed. Kind 5 is the mute switch: muting needs the
 * Do Not Disturb access, so turning it on opens that settings screen while the access is missing.
 */
public final class FragmentActionDispatcher {
    public final PowerSavingSettingsFragment fragment;
    public final int kind;

    public FragmentActionDispatcher(PowerSavingSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onSwitchChanged(boolean checked) {
        Context context = fragment.requireActivity();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (checked && manager != null && !manager.isNotificationPolicyAccessGranted()) {
            fragment.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }
    }
}
