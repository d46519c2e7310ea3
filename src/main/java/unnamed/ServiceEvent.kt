package unnamed

/**
 * Writes a finished ad initialization (kind 0): how long it took and the id it was started for.
 */
class ServiceEvent(kind: Int, private val elapsedMillis: Long, private val appId: String) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        attributes.put(ActionKeys.ELAPSED, elapsedMillis)
        attributes.put(StringKeys.APP_ID, appId)
        return Unit
    }
}
