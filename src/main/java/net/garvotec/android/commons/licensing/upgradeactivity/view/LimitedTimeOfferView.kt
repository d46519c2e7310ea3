package net.garvotec.android.commons.licensing.upgradeactivity.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.util.Calendar
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import unnamed.ActionClickCallback
import unnamed.BatteryLog
import unnamed.R
import unnamed.StringResources
import unnamed.ViewLimitedTimeOfferBinding

/**
 * A view that displays a promotional/offer banner with pricing details, discount percentage,
 * product information, and call-to-action button. This view is designed to highlight special
 * sales or limited-time offers to users.
 *
 * The view supports XML attributes for customizing various aspects like background color,
 * text color, and borders using the `Widget_Licensing_LimitedTimeOfferView` style.
 *
 * Key features:
 * - Displays original and discounted pricing with strike-through formatting
 * - Shows discount percentage and expiration date dynamically formatted
 * - Provides customizable background, border, and accent colors via XML attributes
 * - Contains a buy button with click callback support
 * - Supports ripple effects on the container
 *
 * Example XML usage:
 * ```xml
 * <net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferView
 *     android:id="@+id/limited_time_offer_view"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:padding="16dp"
 *     android:layout_marginHorizontal="16dp" />
 * ```
 *
 * @see R.styleable.LimitedTimeOfferView
 */
@Suppress("DEPRECATION")
class LimitedTimeOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.limitedTimeOfferViewStyle,
    defStyleRes: Int = R.style.Widget_Licensing_LimitedTimeOfferView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = LayoutInflater.from(context).inflate(R.layout.view_limited_time_offer, this).let {
        ViewLimitedTimeOfferBinding.bind(it)
    }

    /**
     * Sets the click callback for the buy now button.
     */
    var onBuyNowClicked: ActionClickCallback? = null
        set(value) {
            field = value
            // The listener reads the value captured when set, so assigning null leaves a listener
            // on the button that does nothing when clicked.
            binding.btnBuyNow.setOnClickListener { value?.invoke() }
        }

    /**
     * Sets the date until which the offer is valid.
     */
    var offerValidUntil: LocalDate = LocalDate(1970, 1, 1)
        set(value) {
            // The description is rebuilt on every change; until this is set, it uses the
            // 1970-01-01 default.
            field = value
            updateOfferText()
        }

    /**
     * Resource ID of the discounted product name.
     */
    var discountedProductLabelResId: Int = StringResources.sku_platinum_edition_title
        set(value) {
            field = value
            updateOfferText()
        }

    /**
     * Original price (before discount).
     */
    var originalPrice: String = ""
        set(value) {
            field = value
            binding.tvOriginalPrice.text = value
            // A blank value hides the whole price group.
            binding.priceIsKnownGroup.isVisible = value.isNotBlank()
        }

    /**
     * Discounted price.
     */
    var discountedPrice: String = ""
        set(value) {
            field = value
            binding.tvNewPrice.text = value
            binding.priceIsKnownGroup.isVisible = value.isNotBlank()
        }

    /**
     * Sets the discount percentage.
     */
    var discountPct: Int = ZERO
        set(value) {
            field = value
            updateOfferText()
        }

    /**
     * Runs after the property initializers, so binding already exists when the setters below use
     * it.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LimitedTimeOfferView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Extract all color values
            val backgroundColor = getColor(
                R.styleable.LimitedTimeOfferView_backgroundColor,
                0xFFFFFBF5.toInt()
            ) // Warm cream background
            val borderColor = getColor(
                R.styleable.LimitedTimeOfferView_borderColor,
                0xFFFFCC80.toInt()
            ) // Light orange border
            // This default has alpha 0x20 and fits in a signed Int; the opaque 0xFF… defaults
            // above and below exceed Int.MAX_VALUE, so they need toInt().
            val rippleColor = getColor(
                R.styleable.LimitedTimeOfferView_rippleColor,
                0x20E65100
            ) // Translucent orange ripple
            val badgeBackgroundColor = getColor(R.styleable.LimitedTimeOfferView_badgeBackgroundColor, 0xFFE65100.toInt()) // Orange badge
            val badgeTextColor = getColor(R.styleable.LimitedTimeOfferView_badgeTextColor, 0xFFFFFFFF.toInt()) // White text
            val buttonBackgroundColor = getColor(R.styleable.LimitedTimeOfferView_buttonBackgroundColor, 0xFFE65100.toInt()) // Orange button
            val buttonTextColor = getColor(R.styleable.LimitedTimeOfferView_buttonTextColor, 0xFFFFFFFF.toInt()) // White text
            val discountedPriceColor = getColor(R.styleable.LimitedTimeOfferView_discountedPriceColor, 0xFFE65100.toInt()) // Orange price
            val originalPriceColor = getColor(R.styleable.LimitedTimeOfferView_originalPriceColor, 0xFF757575.toInt()) // Gray price

            val arrowColor = getColor(R.styleable.LimitedTimeOfferView_arrowColor, 0xFFE65100.toInt()) // Orange arrow
            val descriptionTextColor = getColor(R.styleable.LimitedTimeOfferView_descriptionTextColor, 0xFF212121.toInt()) // Dark gray text

            val badgeIconUtf8 = getString(R.styleable.LimitedTimeOfferView_badgeIconUtf8)
            val badgeText = getString(R.styleable.LimitedTimeOfferView_badgeText)

            // Every attribute must be read before this point, because the TypedArray cannot be
            // used after it is recycled.
            recycle()

            // Apply colors to components

            // Root container background and border
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
                // Converts 2dp to whole pixels, e.g. density 2.75 gives 5.5, truncated to a 5px
                // stroke.
                setStroke((context.resources.displayMetrics.density * 2f).toInt(), borderColor)
                // Truncated to whole pixels before use, e.g. density 2.625 gives 31.5, so the
                // radius is 31px.
                cornerRadius = (12f * context.resources.displayMetrics.density).toInt().toFloat()
            }

            // Create ripple drawable for root container
            binding.rootContainer.background = RippleDrawable(
                ColorStateList.valueOf(rippleColor),
                backgroundDrawable,
                null
            )

            // Badge background
            val badgeBackgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(badgeBackgroundColor)
                // The 16dp radius is also truncated to whole pixels.
                cornerRadius = (16f * context.resources.displayMetrics.density).toInt().toFloat()
            }
            binding.tvSpecialOfferBadge.background = badgeBackgroundDrawable
            binding.tvSpecialOfferBadge.setTextColor(badgeTextColor)

            // Button styling
            binding.btnBuyNow.backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)
            binding.btnBuyNow.setTextColor(buttonTextColor)

            // Text colors
            binding.tvNewPrice.setTextColor(discountedPriceColor)
            binding.tvOriginalPrice.setTextColor(originalPriceColor)
            binding.tvSpacer.imageTintList = ColorStateList.valueOf(arrowColor)
            binding.viewSpecialOfferText.setTextColor(descriptionTextColor)

            // Apply text content
            val data = badgeIconUtf8 ?: ""
            val text = badgeText ?: context.getString(R.string.view_special_offer_title)
            // The icon is prefixed with a single space only when the attribute gives a non-empty
            // value; otherwise only the text is shown.
            binding.tvSpecialOfferBadge.text = if (data.isNotEmpty()) {
                "$data $text"
            } else {
                text
            }

            binding.tvOriginalPrice.apply {
                // Combining with or keeps the flags already on the paint while adding
                // strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Set default values when in edit mode so we can see what we are doing
            if (isInEditMode) {
                originalPrice = "299.99 CZK"
                discountedPrice = "199.99 CZK"
                discountPct = 50
                // The offer date is tomorrow; Calendar.MONTH is zero-based, hence the +1 for
                // LocalDate.
                offerValidUntil = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.let { calendar ->
                    LocalDate(
                        year = calendar[Calendar.YEAR],
                        month = calendar[Calendar.MONTH] + 1,
                        day = calendar[Calendar.DATE],
                    )
                }
            }
        }
    }

    /**
     * Updates the detailed description text with the current offer parameters:
     * the discounted product name, the discount percentage and the long-formatted
     * date until which the offer is valid.
     */
    @OptIn(kotlin.time.ExperimentalTime::class)
    private fun updateOfferText() {
        // Midnight at the start of the date in the device's current zone, as epoch millis, is
        // formatted in the device's long date style.
        val freshFormattedValidityDate =
            DateFormat.getLongDateFormat(context).format(offerValidUntil.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds())
        // The argument order must match the resource's placeholders: product name, then the
        // percentage as an integer, then the date.
        val updatedFormattedString = context.getString(
            R.string.view_special_offer_text,
            context.getString(discountedProductLabelResId),
            discountPct,
            freshFormattedValidityDate
        )
        // The resource ID is logged as its number and not as a resolved name.
        BatteryLog.debug("Text is %s, created from %s, %d, %s", updatedFormattedString, discountedProductLabelResId, discountPct, offerValidUntil)
        binding.viewSpecialOfferText.text = updatedFormattedString
    }

    companion object {
        /**
         * Default for discountPct until a caller sets a real percentage.
         */
        const val ZERO = 0
    }
}
