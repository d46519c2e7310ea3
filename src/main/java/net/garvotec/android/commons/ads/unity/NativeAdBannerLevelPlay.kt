package net.garvotec.android.commons.ads.unity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import levelplaybinding.NativeAdBannerBinding

/**
 * View that hosts a Unity LevelPlay [LevelPlayNativeAd] inside a native ad banner layout.
 *
 * Remember to call [destroyAd] when the banner is no longer visible to prevent leaks.
 */
class NativeAdBannerLevelPlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NativeAdBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var adLabelText: String
        get() = binding.adLabel.text.toString()
        set(value) {
            binding.adLabel.text = value
        }

    /**
     * Stays uninitialized until an ad is assigned. destroyAd checks this first.
     */
    lateinit var adToBeDestroyed: LevelPlayNativeAd

    fun setAdLabelText(id: Int) {
        adLabelText = context.getString(id)
    }

    /**
     * Releases resources associated with the currently bound Unity ad.
     */
    fun destroyAd() {
        // Without this check, calling before any assignment would throw
        // UninitializedPropertyAccessException. With it, the call is a no-op.
        if (::adToBeDestroyed.isInitialized) {
            adToBeDestroyed.destroyAd()
        }
    }

    /**
     * Releases resources associated with the currently bound Unity ad.
     */
    fun destroy() {
        // Same effect as destroyAd, so it is safe to call before an ad is set.
        this.destroyAd()
    }
}
