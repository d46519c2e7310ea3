package unnamed

import com.android.billingclient.api.Purchase

/** The user's purchases and the known prices by SKU, as one value for the screens. */
data class InAppPurchasesInfo(val purchases: List<Purchase>, val prices: Map<String, OfferPrice>)
