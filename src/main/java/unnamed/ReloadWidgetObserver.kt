package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity

/**
 * Shows or hides a widget configuration screen's paid options again whenever the screen comes
 * back (after the upgrade screen or a rewarded ad), from the current purchase and reward unlock.
 */
class ReloadWidgetObserver(private val activity: AbstractAddWidgetActivity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        AbstractAddWidgetActivity.setPaidOptionsVisible(activity.contentView, !SharedUtils.isPaidFeatureLocked(activity))
    }
}
