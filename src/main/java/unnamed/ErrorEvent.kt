package unnamed

/**
 * Writes a failure (kind 1: ad initialization failed): the exception's class and its message,
 * cut to 100 characters.
 */
class ErrorEvent(private val error: Throwable, kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        attributes.put(StringKeys.ERROR_CLASS, error.javaClass.name)
        attributes.put(StringKeys.ERROR_MESSAGE, (error.message ?: "").take(100))
        return Unit
    }
}
