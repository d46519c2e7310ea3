package unnamed

/**
 * Writes a rewarded ad load that threw (kind 1): placement, screen and the exception's class and
 * message (at most 100 characters). AdShowFailureEvent writes a failed show the same way.
 */
open class AdErrorEventParams(
    kind: Int,
    private val name: String,
    private val screen: AdSize2,
    private val errorClass: String,
    private val errorMessage: String?,
) : ActionFunction {

    constructor(kind: Int, name: String, screen: AdSize2, error: Throwable) :
        this(kind, name, screen, error.javaClass.name, error.message)

    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        ActionHelper.putAdInfo(attributes, name, AdFormat.REWARDED_AD.toString(), screen)
        attributes.put(StringKeys.ERROR_CLASS, errorClass)
        attributes.put(StringKeys.ERROR_MESSAGE, (errorMessage ?: "").take(100))
        return Unit
    }
}
