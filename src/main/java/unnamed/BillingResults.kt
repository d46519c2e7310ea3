package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** "responseCode=3, debugMessage=..." for the log. */
fun BillingResult.format(): String = "responseCode=$responseCode, debugMessage=$debugMessage"

/** The product a one-time purchase bought; an in-app purchase holds exactly one. */
val Purchase.sku: String
    get() = products.first()
