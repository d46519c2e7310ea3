package unnamed

import com.android.billingclient.api.ProductDetails

/** One product's details as Play Billing returned them, keyed by product ID in BillingManager. */
class ProductDetailsHolder(val details: ProductDetails)

/** The value type of BillingManager.productDetailsView. */
typealias ProductDetailsSource = ProductDetailsHolder
