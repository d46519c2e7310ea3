package unnamed

import com.google.android.gms.ads.AdError

/**
 * Writes a rewarded ad that failed to show (kind 2): placement, screen and the ad SDK's error.
 */
class AdShowFailureEvent(kind: Int, private val name: String, private val screen: AdSize2, private val error: AdError) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        ActionHelper.putAdInfo(attributes, name, AdFormat.REWARDED_AD.toString(), screen)
        attributes.put(StringKeys.ERROR_CLASS, error.javaClass.name)
        attributes.put(StringKeys.ERROR_MESSAGE, (error.message ?: "").take(100))
        return Unit
    }
}
