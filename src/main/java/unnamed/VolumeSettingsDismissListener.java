/*
 * On dialog dismissal, stops the volume observer's content updates and, when an activity holder
 * was given, finishes the VolumeSettingsActivity it holds.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.DialogInterface;

import net.garvotec.android.apps.reborn.activities.VolumeSettingsActivity;

public final class VolumeSettingsDismissListener implements DialogInterface.OnDismissListener {
    public final ContentResolver resolver;
    public final VolumeObserver observer;
    public final ActivityHolder activityRef;

    public VolumeSettingsDismissListener(
            ContentResolver resolver, VolumeObserver observer, ActivityHolder activityRef) {
        this.resolver = resolver;
        this.observer = observer;
        this.activityRef = activityRef;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The observer is unregistered on every dismissal, whether or not an activity holder is
        // present.
        resolver.unregisterContentObserver(observer);
        // Only finishing depends on the holder; its owner is cast to VolumeSettingsActivity, so an
        // owner of another type throws ClassCastException.
        if (activityRef != null) {
            ((VolumeSettingsActivity) activityRef.owner).finish();
        }
    }
}
