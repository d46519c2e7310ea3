/*
 * Shows a limited-time offer banner with an icon, a title, an offer text and a close button inside
 * a ConstraintLayout. At construction it inflates its layout and applies colors from XML
 * attributes. In the layout editor it also fills in a sample offer. showOffer builds the text from
 * a label, the discount percentage and the formatted discounted price, then attaches the close
 * button's listener. Each color setter looks up its child view by id on every call.
 */
package net.garvotec.android.commons.licensing.upgradeactivity.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ActionClickCallback
import unnamed.ClickDispatcher2
import unnamed.OfferPrice
import unnamed.PreviewPrice
import unnamed.PriceFormat
import unnamed.R
import unnamed.StringResources
import unnamed.Strings
import unnamed.ViewIds

class LimitedTimeOfferBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onDismissButtonClicked: ActionClickCallback? = null

    init {
        inflate(context, R.layout.view_limited_time_offer_banner, this)
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LimitedTimeOfferBannerView, 0, 0)
            try {
                // The background is always set when attributes are present, falling back to the
                // emphasized recycler background color. The other colors change only when their
                // attribute is given.
                setBackgroundColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_bgColor, ContextCompat.getColor(context, R.color.colorRecyclerViewBackgroundEmphasized)))
                if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_iconFgColor)) {
                    setIconForegroundColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_iconFgColor, 0))
                }
                if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_iconBgColor)) {
                    setIconBackgroundColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_iconBgColor, 0))
                }
                if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor)) {
                    setTextColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor, 0))
                }
                if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_titleColor)) {
                    // The title and the close button fall back to the text color when their own
                    // attribute is absent. When neither attribute is set, they keep the layout's
                    // colors.
                    setTitleColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_titleColor, 0))
                } else {
                    if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor)) {
                        setTitleColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor, 0))
                    }
                }
                if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_closeButtonColor)) {
                    setCloseButtonColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_closeButtonColor, 0))
                } else {
                    if (a.hasValue(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor)) {
                        setCloseButtonColor(a.getColor(R.styleable.LimitedTimeOfferBannerView_ltoBanner_textColor, 0))
                    }
                }
            } catch (e: Throwable) {
                if (isInEditMode) {
                    e.printStackTrace()
                } else {
                    throw e
                }
            } finally {
                a.recycle()
            }
        }
        // Sample offer shown in the layout editor preview
        if (isInEditMode) {
            showOffer(StringResources.sku_platinum_edition_title, PreviewPrice(0), PreviewPrice(1))
        }
    }

    fun showOffer(labelStringId: Int, original: OfferPrice, discounted: OfferPrice) {
        val textView = findViewById<TextView>(ViewIds.offerText)
        val context = context
        val origPrice = original.amount()
        val origCurrency = original.currency()
        val newPrice = discounted.amount()
        val newCurrency = discounted.currency()
        // Kotlin's assert only runs when JVM assertions are enabled. Otherwise a currency mismatch
        // passes unnoticed, and the discounted currency is the one shown.
        assert(newCurrency == origCurrency)
        // Discount as a whole percent, truncated by toInt: an original of 20 and a discounted
        // price of 15 give 100 - 75 = 25.
        val percentage = (100 - 100 * newPrice / origPrice).toInt()
        val text = context.getString(StringResources.lto_text, context.getString(labelStringId),
                percentage, PriceFormat.format(Strings.formatAmount(newPrice), newCurrency))
        textView.text = text
        // The listener is set again on every call, replacing the previous one.
        findViewById<View>(ViewIds.btnClose).setOnClickListener(ClickDispatcher2(this, 25))
    }

    /**
     * Tints the close icon with one color for every state.
     */
    fun setCloseButtonColor(color: Int) {
        findViewById<ImageView>(ViewIds.btnClose).imageTintList = ColorStateList.valueOf(color)
    }

    fun setIconBackgroundColor(color: Int) {
        findViewById<ImageView>(ViewIds.ltoBannerIconView).setBackgroundColor(color)
    }

    fun setIconForegroundColor(color: Int) {
        findViewById<ImageView>(ViewIds.ltoBannerIconView).imageTintList = ColorStateList.valueOf(color)
    }

    fun setTextColor(color: Int) {
        findViewById<TextView>(ViewIds.offerText).setTextColor(color)
    }

    fun setTitleColor(color: Int) {
        findViewById<TextView>(ViewIds.offerTitle).setTextColor(color)
    }

}
