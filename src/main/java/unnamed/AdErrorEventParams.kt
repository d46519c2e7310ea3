package unnamed

/**
 * Writes a rewarded ad load that threw (kind 1): placement, screen and the exception.
 */
class AdErrorEventParams(kind: Int, private val name: String, private val screen: AdSize2, private val error: Throwable) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        ActionHelper.putAdInfo(attributes, name, AdFormat.REWARDED_AD.toString(), screen)
        attributes.put(StringKeys.ERROR_CLASS, error.javaClass.name)
        attributes.put(StringKeys.ERROR_MESSAGE, (error.message ?: "").take(100))
        return Unit
    }
}
