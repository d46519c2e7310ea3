/*
 * Wraps a billing error code and an optional cause; KeyBuilder.join builds the message.
 */
package net.garvotec.android.commons.licensing.upgradeactivity.exceptions

import androidx.annotation.Keep
import unnamed.KeyBuilder

@Keep
class BillingErrorException(errorCode: Int, error: Throwable?)
    : Exception(KeyBuilder.join(errorCode, "Billing error code: "), error)
