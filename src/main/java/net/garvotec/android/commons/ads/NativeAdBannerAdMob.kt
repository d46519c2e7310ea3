/*
 * Hosts an AdMob native ad layout inside a FrameLayout. The constructor inflates that layout
 * without attaching it, adds it as a child, and collects the NativeAdView root and its headline,
 * secondary text, icon, media, rating, call-to-action and label views in a RemoteConfigFetcher
 * binding. nativeAd and bindToSdk are public slots that this class only stores. onMeasure bounds
 * the height when the parent leaves it open, and crops the measured height to the parent's limit
 * when the content is taller. The ad label text can be set as a string or as a string resource.
 */
package net.garvotec.android.commons.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRatingBar
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import unnamed.DefaultSdkBinder
import unnamed.ErrorUtils
import unnamed.R
import unnamed.RemoteConfigFetcher
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Layout for displaying AdMob Native Ads.
 */
class NativeAdBannerAdMob @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val TAG = "NativeAdBannerAdMob"
        fun logMeasureSpec(mode: Int) {
            when (mode) {
                View.MeasureSpec.EXACTLY -> "EXACTLY"
                View.MeasureSpec.AT_MOST -> "AT_MOST"
                View.MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
                else -> "UNKNOWN: $mode"
            }
        }
    }

    var nativeAd: NativeAd? = null

    val binding: RemoteConfigFetcher

    init {
        // With attachToRoot false, inflate returns the inflated root itself. That is why the view
        // can be cast to NativeAdView below and has to be added with addView.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_native_ad_banner, this, false
        )
        this.addView(view)
        // The lookups search the inflated root, which already sits under this view after addView.
        this.binding = RemoteConfigFetcher(
            requireChildView(ViewIds.ad_notification_view, view) as TextView,
            requireChildView(ViewIds.cta, view) as Button,
            requireChildView(ViewIds.icon, view) as ImageView,
            requireChildView(ViewIds.media_view, view) as MediaView,
            view as NativeAdView,
            requireChildView(ViewIds.primary, view) as TextView,
            requireChildView(ViewIds.rating, view) as AppCompatRatingBar,
            requireChildView(ViewIds.secondary, view) as TextView
        )
    }

    /**
     * Public, so code of the app (Java too) can replace the default binder.
     */
    var bindToSdk: (NativeAdView, NativeAd) -> Unit = DefaultSdkBinder(6)

    // Looks up a child view, failing when the layout does not contain it
    private fun requireChildView(id: Int, root: View): View {
        val view = ViewFinder.findChild(id, root)
        if (view == null) {
            ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            throw NullPointerException()
        }
        return view
    }

    /**
     * Caps the measured height to the given height when the height mode is AT_MOST or EXACTLY.
     * Any other height mode is measured against the display height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // An UNSPECIFIED height is replaced by AT_MOST the display height, so with heightPixels
        // 2000 the content is measured no taller than 2000. heightMode keeps the original mode, so
        // this case skips the cap below.
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                context.resources.displayMetrics.heightPixels,
                MeasureSpec.AT_MOST
            )
        }

        // resolve measured width and height
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            MeasureSpec.getSize(widthMeasureSpec)
            logMeasureSpec(MeasureSpec.getMode(widthMeasureSpec))
            logMeasureSpec(heightMode)
            MeasureSpec.getSize(newHeightMeasureSpec)
            logMeasureSpec(MeasureSpec.getMode(newHeightMeasureSpec))
            this.measuredWidth
            this.measuredHeight
        }
        // Only AT_MOST and EXACTLY carry a real height limit from the parent.
        val shouldHide =
            heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY
        // True when 1 <= heightSize < measuredHeight. For example, AT_MOST 300 with content
        // measured at 450 crops the height to 300. A size of 0 never crops. With EXACTLY,
        // FrameLayout already measures to heightSize, so in practice the cap applies under
        // AT_MOST.
        val tooLong = heightSize in 1 until this.measuredHeight
        if (shouldHide && tooLong) {
            setMeasuredDimension(this.measuredWidth, heightSize)
        }
    }

    /**
     * Convenience property for getting / setting the ad label text.
     */
    var adLabelText: String
        get() {
            // Returns the label's current text, including text the layout set at inflation.
            return (binding.adNotificationView as TextView).text.toString()

        }
        set(value) {
            (binding.adNotificationView as TextView).text = value
        }

    /**
     * Sets the ad label text.
     * @param resId string resource to use.
     */
    fun setAdLabelText(@StringRes resId: Int) {
        // Resolves the resource now and goes through the adLabelText setter, so later locale
        // changes do not update the label.
        adLabelText = context.getString(resId)
    }
}
