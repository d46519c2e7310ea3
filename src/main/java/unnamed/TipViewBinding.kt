package unnamed

import android.view.View

/**
 * The views of view_tip (BackgroundWorkTipView). [layoutKind] numbers the layout they were bound
 * from, as the caller passes it.
 */
class TipViewBinding(
    @JvmField val root: View,
    @JvmField val fixButton: View,
    @JvmField val icon: View,
    @JvmField val description: View,
    @JvmField val title: View,
    @JvmField val layoutKind: Int,
)
