package levelplaybinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.R

/**
 * The views of the LevelPlay native ad banner's layout (native_ad_banner): its root and the ad
 * label.
 */
class NativeAdBannerBinding private constructor(val root: View, val adLabel: TextView) {
    companion object {
        /** Inflates the layout into the parent (attached when attachToParent is set). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeAdBannerBinding {
            val root = inflater.inflate(R.layout.native_ad_banner, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            val adLabel = root.findViewById<TextView>(R.id.adLabel)
                ?: throw NullPointerException("Missing required view with ID: adLabel")
            return NativeAdBannerBinding(root, adLabel)
        }
    }
}
