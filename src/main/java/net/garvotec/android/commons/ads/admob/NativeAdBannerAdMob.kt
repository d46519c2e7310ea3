/*
 * Shows an AdMob native ad inside a FrameLayout built from an inflated binding. bindNativeAd fills
 * the asset views from the ad, registers each one with the binding's native ad view, and then
 * hands the ad to that view. destroyAd releases the ad again. onMeasure limits the height to the
 * screen when the parent sets no limit, and clamps it to the parent's bound otherwise.
 */
package net.garvotec.android.commons.ads.admob

import adconfig.AdFlags
import admobbinding.NativeAdBannerBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class NativeAdBannerAdMob @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view at construction, so every child view exists
     * before any bind call.
     */
    private val binding = NativeAdBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun destroyAd() {
        binding.nativeAdView.destroy()
    }

    fun bindNativeAd(nativeAd: Any) {
        val adView = binding.nativeAdView ?: throw IllegalArgumentException("NativeAdView is null")
        // The parameter is untyped, so any object that is not an AdMob NativeAd makes this cast
        // throw ClassCastException.
        val ad = nativeAd as com.google.android.gms.ads.nativead.NativeAd

        val icon: Drawable? = ad.icon?.drawable
        val media = ad.mediaContent
        // Media counts as available only when content exists and AdFlags is enabled.
        val isMediaAvailable = media != null && AdFlags.isEnabled()
        val hasMainImage = media?.mainImage != null
        // A main image alone still selects the media branch, even with AdFlags disabled. Content
        // with no main image and the flag off falls through to the icon, which is shown only if
        // the ad has one.
        val hasMedia = isMediaAvailable

        binding.headlineView.apply {
            this.text = ad.headline
            adView.headlineView = this
        }

        // Media or icon visibility
        if (hasMainImage || hasMedia) {
            binding.mediaView.apply {
                setMediaContent(media)
                visibility = View.VISIBLE
                adView.mediaView = this
            }
            binding.iconView.visibility = View.GONE
        } else {
            binding.mediaView.visibility = View.GONE
            if (icon != null) {
                binding.iconView.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(icon)
                    adView.iconView = this
                }
            } else {
                binding.iconView.visibility = View.GONE
            }
        }

        // Body
        binding.bodyView.apply {
            // Clearing the text as well as hiding the view stops a banner rebound with a new ad
            // from showing the previous ad's body.
            if (ad.body == null) {
                visibility = View.GONE
                text = ""
            } else {
                visibility = View.VISIBLE
                text = ad.body
            }
            adView.bodyView = this
        }

        // Rating bar
        binding.ratingBar.apply {
            // A missing star rating hides the bar and also resets it to 0 for the same reason.
            if (ad.starRating == null) {
                visibility = View.GONE
                rating = 0.0f
            } else {
                visibility = View.VISIBLE
                rating = ad.starRating!!.toFloat()
            }
            adView.starRatingView = this
        }

        // CTA button
        binding.callToActionView.apply {
            text = ad.callToAction
            adView.callToActionView = this
        }

        // This runs last, after every asset view has been assigned to adView, so the ad is
        // attached with its views in place.
        adView.setNativeAd(ad)
        requestLayout()
    }

    var adLabelText: String
        get() = binding.adLabel.text.toString()
        set(value) {
            binding.adLabel.text = value
        }


    /**
     * Looks up the resource id as a string and stores it through adLabelText.
     */
    fun setAdLabelText(id: Int) {
        adLabelText = context.getString(id)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var adjustedHeightSpec = heightMeasureSpec

        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
            // Fallback to screen height if parent doesn't specify
            val screenHeight = context.resources.displayMetrics.heightPixels
            // With a display 2400 px tall, the spec becomes AT_MOST 2400 instead of an unbounded
            // height.
            adjustedHeightSpec = MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthMeasureSpec, adjustedHeightSpec)

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthStr = modeToString(widthMode)
            val heightStr = modeToString(heightMode)
            val adjHeightSize = MeasureSpec.getSize(adjustedHeightSpec)
            val adjHeightStr = modeToString(MeasureSpec.getMode(adjustedHeightSpec))

            // Values gathered for debug output only
            measuredWidth
            measuredHeight
            binding.nativeAdView.measuredWidth
            binding.nativeAdView.measuredHeight
            binding.mediaView.visibility
            binding.mediaView.measuredWidth
            binding.mediaView.measuredHeight
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            // Clamps only when the parent's bound is positive and smaller than the measured
            // height. AT_MOST 300 with a measured 450 gives 300, while a bound of 0 leaves the
            // height unchanged.
            if (heightSize in 1..<measuredHeight) {
                setMeasuredDimension(measuredWidth, heightSize)
            }
        }
    }

    /**
     * Unknown modes fall back to the raw integer.
     */
    fun modeToString(mode: Int) = when (mode) {
        MeasureSpec.AT_MOST -> "AT_MOST"
        MeasureSpec.EXACTLY -> "EXACTLY"
        MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
        else -> mode.toString()
    }

    companion object Companion {
        private const val TAG = "NativeAdBannerAdMob"
    }
}
