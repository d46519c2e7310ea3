/*
 * Shows a limited special offer as a sentence naming the product, the discount and the end date,
 * with an original price and a discounted price beside it. The constructor inflates the layout,
 * checks that each expected child exists, and keeps the needed ones in a SpecialOfferBinding. Each
 * of the three offer properties rebuilds the whole sentence in its setter, so setting all three
 * formats the text three times. Property initializers do not run setters, so the layout's own text
 * stays until a caller sets one of these properties.
 */
package net.garvotec.android.apps.reborn.view

import android.content.Context
import android.graphics.Paint
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import java.util.Date
import unnamed.ErrorUtils
import unnamed.R
import unnamed.SpecialOfferBinding
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Reusable view to inform user about a limited special offer.
 */
class SpecialOfferView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, after the property defaults. No setter runs before that, so every setter
     * can use binding.
     */
    private val binding: SpecialOfferBinding

    @StringRes
    var discountedProductResId: Int = StringResources.sku_platinum_edition_title
        set(value) {
            field = value
            // refreshOfferText reads all three offer properties, so the new product title is
            // combined with the current discount and end date.
            refreshOfferText()
        }

    var discountPct: Int = 0
        set(value) {
            field = value
            refreshOfferText()
        }

    /**
     * Epoch milliseconds, because refreshOfferText passes it to Date(Long) and formats it with the
     * device's long date format.
     */
    var offerValidUntil: Long = 0L
        set(value) {
            field = value
            refreshOfferText()
        }

    /**
     * Both price setters toggle the same group. The prices show only while both are non-blank,
     * so a blank value in either hides both prices.
     */
    var originalPrice: String = ""
        set(value) {
            // The backing field is assigned before the visibility check because the check reads
            // originalPrice. For example, originalPrice "9.99" with discountedPrice still ""
            // leaves the group GONE.
            field = value
            (binding.tvOriginalPrice as TextView).text = value
            (binding.group as Group).visibility = if (StringUtils.isBlank(originalPrice) || StringUtils.isBlank(discountedPrice)) View.GONE else View.VISIBLE
        }

    var discountedPrice: String = ""
        set(value) {
            // Assigning the field first lets the check see the new discounted price, so this is
            // the setter that makes the group VISIBLE once both prices are non-blank.
            field = value
            (binding.tvNewPrice as TextView).text = value
            (binding.group as Group).visibility = if (StringUtils.isBlank(originalPrice) || StringUtils.isBlank(discountedPrice)) View.GONE else View.VISIBLE
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_special_offer, this)
        // The lookups whose results are discarded only assert that the layout contains those
        // views.
        requireChildView(ViewIds.imageView, this) as ImageView
        val group = requireChildView(ViewIds.priceIsKnownGroup, this) as Group
        val tvNewPrice = requireChildView(ViewIds.tvNewPrice, this) as TextView
        val tvOriginalPrice = requireChildView(ViewIds.tvOriginalPrice, this) as TextView
        requireChildView(ViewIds.tvSpacer, this) as ImageView
        requireChildView(ViewIds.tvSpecialOfferLabel, this) as TextView
        val viewSpecialOfferText = requireChildView(ViewIds.viewSpecialOfferText, this) as TextView
        binding = SpecialOfferBinding(
            this,
            group,
            tvNewPrice,
            tvOriginalPrice,
            viewSpecialOfferText,
            5
        )
        // The OR keeps the flags the layout already set and adds strike-through to the original
        // price.
        tvOriginalPrice.paintFlags =
            tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // Looks up a child view, failing when the layout does not contain it
    private fun requireChildView(id: Int, root: View): View {
        val view = ViewFinder.findChild(id, root)
        // The throw means the method never returns null, whatever ErrorUtils.fail does after
        // reporting the resource name.
        if (view == null) {
            ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            throw NullPointerException()
        }
        return view
    }

    /**
     * Fills the format string with the product title, the discount as an integer and the formatted
     * end date, in that order. For example, discountPct 30 becomes the number 30 in the sentence.
     */
    private fun refreshOfferText() {
        (binding.viewSpecialOfferText as TextView).text =
                context.getString(
                    StringResources.view_special_offer_text,
                    context.getString(discountedProductResId),
                    discountPct,
                    DateFormat.getLongDateFormat(context)
                        .format(Date(offerValidUntil))
                )

    }
}
