package unnamed

import com.android.billingclient.api.ProductDetails
import java.util.Locale

/** A product's price: the amount in units of the currency (4.99) and the ISO currency code. */
interface OfferPrice {
    fun amount(): Double
    fun currency(): String
}

/** Sample prices for the layout editor: kind 0 is 4.00 USD, any other kind 3.00 USD. */
class PreviewPrice(private val kind: Int) : OfferPrice {
    override fun amount(): Double = if (kind == 0) 4.0 else 3.0
    override fun currency(): String = "USD"
}

object SkuPrices {
    /** The one-time price Play Billing gave for the product, or null when it gave none. */
    @JvmStatic
    fun of(details: ProductDetails): OfferPrice? {
        val offer = details.oneTimePurchaseOfferDetails ?: return null
        return object : OfferPrice {
            override fun amount(): Double = offer.priceAmountMicros / 1_000_000.0
            override fun currency(): String = offer.priceCurrencyCode
        }
    }

    /** The price of the SKU among the known prices; fails when Play Billing gave none for it. */
    @JvmStatic
    fun priceFor(sku: String, prices: Map<String, OfferPrice>): OfferPrice = prices.getValue(sku)
}

object Strings {
    /** Two decimals in the device's locale: 3.0 gives "3.00" (or "3,00"). */
    @JvmStatic
    fun formatAmount(amount: Double): String = String.format(Locale.getDefault(), "%.2f", amount)
}

object PriceFormat {
    /** "3.00 USD": the formatted amount, then the currency code. */
    @JvmStatic
    fun format(amount: String, currency: String): String = "$amount $currency"
}
