package unnamed

import com.android.billingclient.api.BillingClient

/**
 * The product IDs BillingManager queries and the type they are sold as: one-time products
 * (in-app), the SKUs of this app.
 */
class SkuList(skus: Array<String>) {
    val productIds: List<String> = skus.toList()
    val productType: String = BillingClient.ProductType.INAPP
}

/** BillingManager's name for its product list. */
typealias ProductConfig = SkuList
