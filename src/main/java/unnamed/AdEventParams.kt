package unnamed

/**
 * Writes a rewarded ad that did not arrive in time (kind 3): placement, screen and the reason.
 */
class AdEventParams(private val name: String, private val screen: AdSize2, kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        ActionHelper.putAdInfo(attributes, name, AdFormat.REWARDED_AD.toString(), screen)
        attributes.put(StringKeys.REASON, "timeout")
        return Unit
    }
}
