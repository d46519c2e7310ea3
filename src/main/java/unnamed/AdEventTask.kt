package unnamed

/**
 * Writes an event about a rewarded ad: its placement and the screen. Kind tells the callers apart
 * (1: the ad was requested); every kind writes the same attributes.
 */
class AdEventTask(private val name: String, private val screen: AdSize2, kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        ActionHelper.putAdInfo(argument as AttributeMap, name, AdFormat.REWARDED_AD.toString(), screen)
        return Unit
    }
}
