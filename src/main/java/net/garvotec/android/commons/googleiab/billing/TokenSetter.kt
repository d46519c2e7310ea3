package net.garvotec.android.commons.googleiab.billing

import com.android.billingclient.api.BillingFlowParams

/**
 * Sets the offer token on the product details params builder.
 */
val TokenSetter: (BillingFlowParams.ProductDetailsParams.Builder, String) -> Unit = { builder, token ->
    builder.setOfferToken(token)
}
